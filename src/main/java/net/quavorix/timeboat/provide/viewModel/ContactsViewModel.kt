/*
 * Reads phone contacts from the Android contacts provider into ContactsBean objects. It can return
 * every phone-data row, or only the first row behind a given Uri. Both methods query the content
 * resolver on the calling thread. They copy the display name and number, then close the cursor
 * before returning.
 */
package net.quavorix.timeboat.provide.viewModel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState
import net.quavorix.timeboat.data.bean.ContactsBean
import net.quavorix.timeboat.provide.dataModel.DeviceOtaBean

class ContactsViewModel: BaseViewModel() {

    private val TAG = javaClass.simpleName

    var contactsData = MutableLiveData<VmState<DeviceOtaBean>>()


    //获取所有联系人
    @SuppressLint("Range")
    fun getContactList(context: Context):List<ContactsBean>{
        //创建一个集合，存放联系人信息的对象类型
        val contactList: MutableList<ContactsBean> = ArrayList<ContactsBean>()
        //准备好Uri
        val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        //查询数据
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        //判断是否为空指针异常
        if (cursor != null && cursor.moveToFirst()) {
            // Each row of the Phone table is one number, so a contact with two numbers produces
            // two ContactsBean entries with the same name.
            do {
                val contactsBean = ContactsBean()
                //名字
                contactsBean.name =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                //号码
                contactsBean.phone =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                contactList.add(contactsBean)
            } while (cursor.moveToNext())
        }
        // The cursor is closed whether or not it held rows; a null cursor skips the loop and the
        // close.
        if (cursor != null) {
            cursor.close()
        }
        // The list is empty when the query returns null or no rows.
        return contactList
    }

    //获取指定联系人
    @SuppressLint("Range")
    fun getContact(context: Context, uri: Uri):ContactsBean{
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        // The bean is created before the query, so a null or empty result still returns it, with
        // name and phone left at ContactsBean's defaults.
        val contactsBean = ContactsBean()
        // Only the first row is read. The Uri's rows must carry the Phone DISPLAY_NAME and NUMBER
        // columns, since getColumnIndex gives -1 for a missing column.
        if (cursor != null && cursor.moveToFirst()) {
            contactsBean.name =
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            contactsBean.phone =
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
        }
        if (cursor != null) {
            cursor.close()
        }
        return contactsBean
    }

}
