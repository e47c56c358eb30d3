/*
 * Contact row persisted with LitePal and passed between components as Serializable.
 */
package net.quavorix.timeboat.data.bean

import java.io.Serializable

import org.litepal.crud.LitePalSupport

class ContactsBean : LitePalSupport(), Serializable {
    var id: Int = 0
    var avatar: String? = null
    var name: String = ""
    var phone: String = ""
    var isCheck: Boolean = false

    fun saveOrUpdate() {
        // Same name and phone updates the existing row; otherwise inserts one.
        super.saveOrUpdate("name = ? and phone = ?", name, phone)
    }
}
