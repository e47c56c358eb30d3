/*
 * Looks up the display name of the contact whose number matches a given phone number, by querying
 * the contacts provider's phone-lookup filter URI, and offers one lazily created shared instance.
 */
package net.quavorix.timeboat.modules.notify

import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import net.quavorix.timeboat.TimeBoatApplication

class ContactsUtils {
    fun numberToName(phoneNum: String?): String?{
        // Stays empty when no contact matches or the query throws, so callers get an empty string
        // rather than null.
        var name = ""
        var phoneCursor: Cursor? = null
        try {
            val resolver = TimeBoatApplication.getTimeBoatApplication().applicationContext.contentResolver
            val uri = Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(phoneNum)
            )

            phoneCursor = resolver.query(
                    uri,
                    arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME),
                    null,
                    null,
                    null
            )

            if (phoneCursor != null && phoneCursor.moveToFirst()) {
                name = phoneCursor.getString(
                        phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // Runs after both success and failure, so a cursor that was opened is closed even when
            // reading it throws.
            phoneCursor?.close()
        }

        return name
    }

    companion object{
        val instance: ContactsUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ContactsUtils() }
    }
}
