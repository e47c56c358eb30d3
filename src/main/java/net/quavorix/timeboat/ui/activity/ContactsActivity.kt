/*
 * Keeps a locally stored contact list and marks one row as the active contact that goes to the
 * connected BLE device, along with an on/off switch flag. A row tap (select) or a delete tap
 * records the intended change in contactSetPosition and contactNewPosition and calls setContact.
 * The list and database only change when a type 1 ContactEvent reports success, unless the device
 * is disconnected, in which case the change is applied at once. Both paths use the same index
 * rules, so the three position fields must be set before each setContact call. A type 0 reply to
 * the getContact request in initData sets the switch.
 */
package net.quavorix.timeboat.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenvevel.blalable.BleOperateManager
import com.fenvevel.blalable.blebean.ContactEvent
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.imlaidian.utilslibrary.utils.LogUtil
import com.imlaidian.utilslibrary.utils.UToast

import net.quavorix.timeboat.R
import net.quavorix.timeboat.adapter.ContactsAdapter
import net.quavorix.timeboat.data.bean.ContactsBean
import net.quavorix.timeboat.listeners.OnCommItemClickListener
import net.quavorix.timeboat.provide.viewModel.ContactsViewModel
import net.quavorix.timeboat.ui.utils.MmkvUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

class ContactsActivity : BaseActivity() {
    private val TAG = javaClass.simpleName
    private val contactsViewModel by viewModels<ContactsViewModel>()

    private var adapter: ContactsAdapter? = null
    private var list: MutableList<ContactsBean> = ArrayList()
    /**
     * Index of the row whose isCheck is true, or -1 when none is active; every select or delete
     * must keep it in step with the shifted list.
     */
    private var contactPosition = -1
    /**
     * Pending outcome: -100 means select or resend, so the reply unchecks contactPosition and
     * checks contactSetPosition; an index of 0 or more is the row that takes over after the active
     * one is deleted; -1 means no row is left.
     */
    private var contactNewPosition = 0
    /**
     * Row being selected or deleted; -1 when the pending contact is not from the list.
     */
    private var contactSetPosition = 0
    /**
     * Switch state, sent to the device as 1 or 0 in every setContact call.
     */
    private var contactSwitch = false

    /**
     * A null view means the delete control was tapped; a non-null view means the row itself was
     * tapped to select it.
     */
    private val onItemClick =
        OnCommItemClickListener { position, view ->
            if (view == null) {
                if (contactPosition == position) {//删除
                    contactSetPosition = position
                    // The replacement is the first row unless the first row is the one deleted, in
                    // which case it is the second row. Example: deleting active row 2 of 3 gives
                    // 0; deleting active row 0 of 3 gives 1; deleting the only row gives -1.
                    contactNewPosition = if (position > 0) {
                        0
                    } else {
                        if (list.size > 1) {
                            1
                        } else {
                            -1
                        }
                    }

                    // When connected, nothing changes locally here; onMessageEvent applies the
                    // same steps once the device confirms.
                    if (BleOperateManager.getInstance().isConnected) {
                        showLoadingDialog("")
                        if (contactNewPosition >= 0) {
                            BleOperateManager.getInstance().setContact(
                                if (contactSwitch) 1 else 0,
                                list[contactNewPosition].name,
                                list[contactNewPosition].phone
                            )
                        } else {
                            // Sending empty name and phone clears the device's contact when the
                            // last row is removed.
                            BleOperateManager.getInstance()
                                .setContact(if (contactSwitch) 1 else 0, "", "")
                        }
                    } else {
                        if (contactNewPosition >= 0) {
                            list[contactNewPosition].isCheck = true
                            list[contactNewPosition].saveOrUpdate()
                        }

                        if (contactSetPosition >= 0) {
                            list[contactSetPosition].delete()
                            list.removeAt(contactSetPosition)
                            adapter?.notifyDataSetChanged()
                        }

                        // Removing row 0 shifts the former row 1 down to index 0. For example,
                        // with 3 rows and active row 0 deleted, row 1 is checked and then becomes
                        // row 0.
                        if (contactNewPosition == 1) {
                            contactNewPosition = 0
                        }
                        contactPosition = contactNewPosition
                    }
                } else {
                    // Deleting a row above the active one shifts the active index down by one, so
                    // the checked row stays the same.
                    if (position < contactPosition) {
                        contactPosition -= 1
                    }
                    list[position].delete()
                    list.removeAt(position)
                    adapter?.notifyDataSetChanged()
                }
            } else {
                // Tapping the row that is already active sends nothing.
                if (contactPosition == position) {
                    return@OnCommItemClickListener
                }
                contactSetPosition = position
                contactNewPosition = -100

                if (BleOperateManager.getInstance().isConnected) {
                    showLoadingDialog("")
                    BleOperateManager.getInstance().setContact(
                        if (contactSwitch) 1 else 0,
                        list[contactSetPosition].name,
                        list[contactSetPosition].phone
                    )
                } else {
                    // Offline selection does at once what onMessageEvent does on success: uncheck
                    // the old row, check the new one, and persist both.
                    if (contactPosition >= 0 && list.size != 0) {
                        list[contactPosition].isCheck = false
                        adapter?.notifyItemChanged(contactPosition)
                        list[contactPosition].saveOrUpdate()
                    }
                    if (contactSetPosition >= 0 && list.size != 0) {
                        list[contactSetPosition].isCheck = true
                        adapter?.notifyItemChanged(contactSetPosition)
                        list[contactSetPosition].saveOrUpdate()
                    }
                    contactPosition = contactSetPosition
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initBindView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun initBindView() {
        EventBus.getDefault().register(this)
        list.addAll(LitePal.findAll(ContactsBean::class.java))

        adapter = ContactsAdapter(this@ContactsActivity, list)
        findViewById<RecyclerView>(R.id.contacts_recyclerview).adapter = adapter

        if (list.isEmpty()) {
            contactPosition = -1
        } else {
            // If more than one stored row is checked, the last one wins.
            for (i in list.indices) {
                if (list[i].isCheck) {
                    contactPosition = i
                }
            }
        }

        adapter?.setOnItemClick(onItemClick)

        findViewById<View>(R.id.contacts_title).findViewById<TextView>(R.id.title_bar_name).text =
            getString(R.string.device_setting_contacts)
        findViewById<View>(R.id.contacts_title).findViewById<AppCompatImageView>(R.id.title_bar_right_icon).visibility =
            View.VISIBLE
        findViewById<View>(R.id.contacts_title).findViewById<AppCompatImageView>(R.id.title_bar_right_icon).setImageResource(
            R.mipmap.contacts_add
        )

        val mBack = findViewById<View>(R.id.contacts_title).findViewById<ImageView>(R.id.title_bar_back_arrow)
        bindClickView(mBack)
        val mImgAdd = findViewById<View>(R.id.contacts_title).findViewById<AppCompatImageView>(R.id.title_bar_right_icon)
        bindClickView(mImgAdd)

        val b: Button = findViewById(R.id.contact_edit_send)
        bindClickView(b)
    }

    override fun initData() {
        super.initData()

        // The device answers with a type 0 ContactEvent, which sets the switch in onMessageEvent.
        BleOperateManager.getInstance().getContact()
        findViewById<SwitchCompat>(R.id.contacts_switch)?.setOnCheckedChangeListener { button, isChecked ->
            if (!button.isPressed) {
                return@setOnCheckedChangeListener
            }
            contactSwitch = isChecked
            // The current contact is resent with the new flag. contactSetPosition equals
            // contactPosition, so the -100 reply unchecks and rechecks the same row.
            contactSetPosition = contactPosition
            contactNewPosition = -100
            showLoadingDialog("")

            if (contactSetPosition >= 0) {
                BleOperateManager.getInstance().setContact(
                    if (contactSwitch) 1 else 0,
                    list[contactSetPosition].name,
                    list[contactSetPosition].phone
                )
            } else {
                // With no active row, the typed name and phone fields are sent instead, even if
                // they are empty.
                BleOperateManager.getInstance().setContact(
                    if (contactSwitch) 1 else 0,
                    findViewById<EditText>(R.id.contact_edit_name_et).text.toString().trim(),
                    findViewById<EditText>(R.id.contact_edit_phone_et).text.toString().trim()
                )
            }
        }
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v.id) {
            R.id.title_bar_back_arrow -> {
                finish()
            }

            R.id.title_bar_right_icon -> {
                // Request code 0 is the one onActivityResult checks for when the picked contact
                // comes back.
                startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 0)
            }

            R.id.contact_edit_send -> {
                val n = findViewById<EditText>(R.id.contact_edit_name_et).text.toString().trim()
                val p = findViewById<EditText>(R.id.contact_edit_phone_et).text.toString().trim()
                // Input is only sent when both fields are non-empty after trimming; otherwise the
                // click does nothing.
                if (n.isNotEmpty() && p.isNotEmpty()) {
                    showLoadingDialog("")
                    contactSwitch = true
                    // A typed contact is no row of the list: the reply only unchecks the active row.
                    contactSetPosition = -1
                    contactNewPosition = -100
                    BleOperateManager.getInstance().setContact(if (contactSwitch) 1 else 0, n, p)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns null data, so nothing is added.
        if (data == null) {
            return
        }

        if (requestCode == 0) {
            val uri = data.data as Uri
            val contactsBean = contactsViewModel.getContact(this, uri)

            // An entry with the same name and phone as an existing row is dropped, so repeated
            // picks create no duplicates.
            for (i in list.indices) {
                if (contactsBean.name == list[i].name && contactsBean.phone == list[i].phone) {
                    return
                }
            }

            // New rows are added unchecked at the end, which leaves contactPosition valid.
            list.add(contactsBean)
            adapter?.notifyItemInserted(list.size - 1)
            contactsBean.saveOrUpdate()
        }
    }

    /**
     * Runs on the main thread, so it can update views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ContactEvent) {
        LogUtil.i(TAG, "onMessageEvent ${event.javaClass.simpleName} event:$event")
        // Type 0 is the reply to getContact, and only a state of 0 updates the switch. Type 1 is
        // the reply to setContact and ends the loading dialog started before each send.
        if (event.type == 0) {
            if (event.state == 0) {
                contactSwitch = event.switch == 1
                findViewById<SwitchCompat>(R.id.contacts_switch).isChecked = contactSwitch
            }
        } else if (event.type == 1) {
            dismissLoadingDialog()
            if (event.state == 0) {
                //保存更新联系人时间
                MmkvUtils.saveUpdateContactTime(System.currentTimeMillis())

                // This is the select, switch or typed-send case, and it repeats the offline
                // selection steps from onItemClick.
                if (contactNewPosition == -100) {
                    if (contactPosition >= 0 && list.size != 0) {
                        list[contactPosition].isCheck = false
                        adapter?.notifyItemChanged(contactPosition)
                        list[contactPosition].saveOrUpdate()
                    }
                    if (contactSetPosition >= 0 && list.size != 0) {
                        list[contactSetPosition].isCheck = true
                        adapter?.notifyItemChanged(contactSetPosition)
                        list[contactSetPosition].saveOrUpdate()
                    }
                    contactPosition = contactSetPosition
                } else {
                    if (contactNewPosition >= 0 && list.size != 0) {
                        list[contactNewPosition].isCheck = true
                        list[contactNewPosition].saveOrUpdate()
                    }
                    if (contactSetPosition >= 0 && list.size != 0) {
                        list[contactSetPosition].delete()
                        list.removeAt(contactSetPosition)
                        adapter?.notifyDataSetChanged()
                    }

                    if (contactNewPosition == 1) {
                        contactNewPosition = 0
                    }
                    contactPosition = contactNewPosition
                }
            } else {
                // On failure the list, the database and the position fields are left as they were,
                // so the screen still shows the last confirmed state.
                UToast.showShortToast(getString(R.string.toast_set_failed))
            }
        }
    }

    /**
     * BaseActivity inflates this layout before initBindView looks up its views.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_contacts
    }
}
