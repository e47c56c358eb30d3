package net.quavorix.timeboat.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewBinding.CreateMethod
import com.device.ui.viewBinding.viewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.imlaidian.utilslibrary.utils.LogUtil
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import net.quavorix.timeboat.R
import net.quavorix.timeboat.adapter.RemindAdapterJava
import net.quavorix.timeboat.data.DbManager
import net.quavorix.timeboat.data.bean.RemindBean
import net.quavorix.timeboat.databinding.ActivityAlarmListLayoutBinding
import net.quavorix.timeboat.modules.notify.NotifyManager
import net.quavorix.timeboat.ui.dialog.PromptDialog

class RemindActivity : BaseActivity() {

    private val remindBinding by viewBinding(ActivityAlarmListLayoutBinding::class.java, CreateMethod.BIND)
    private var recyclerView: SwipeRecyclerView? = null
    private var adapter: RemindAdapterJava? = null

    private var list: MutableList<RemindBean>? = null

    private val TAG = this::class.java.simpleName
    override fun initBindView() {
    remindBinding.alarmListTitleBar.titleBarName.text = this.getString(R.string.item_device_set_name2)
        bindClickView(remindBinding.alarmListTitleBar.titleBarBackArrow)
        recyclerView = findViewById(R.id.alarmRecyclerView)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.addItemDecoration(DefaultItemDecoration(Color.TRANSPARENT))
        // The adapter keeps this same list instance, so initAlarmData clears and refills it in
        // place rather than assigning a new list, which would leave the adapter showing stale
        // rows.
        list = mutableListOf()
        adapter = RemindAdapterJava(this, list)
        recyclerView?.adapter = adapter
        // pos indexes the shared list, and data is cast to Boolean as the new on/off state. The
        // toggled bean is written straight to the database so the switch survives a reload.
        adapter?.setOnCommBackDataListener { pos, data ->
            list?.get(pos)?.isOpen = data as Boolean
            DbManager.getInstance().updateRemind(list?.get(pos))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_alarm_list_layout
    }

    override fun initData() {
        super.initData()

        // Reminders load before any permission prompt, so the list fills even if a dialog covers
        // it.
        initAlarmData()
        checkPermission()
    }

    private fun initAlarmData() {
        list?.clear()

        list?.addAll(DbManager.getInstance().getAllRemind())

        adapter?.refreshData(-1)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.title_bar_back_arrow -> {
                this.finish()
            }
            else -> {}
        }

    }

    private fun checkPermission(){
        // The request runs when either SMS or contacts is missing. With both already granted, only
        // the notification listener state is checked.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.RECEIVE_SMS
            ) != PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            XXPermissions.with(this)
                .permission(arrayOf(Permission.RECEIVE_SMS, Permission.READ_CONTACTS))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant shows no dialog, so the listener check runs only once
                        // both permissions are held.
                        if (all) {
                            val enabled = NotifyManager.getInstance().isNotificationListenerEnabled()
                            LogUtil.i(TAG, "发送通知 permission enabled = $enabled")
                            if(!enabled){
                                showNotifyDialog(1, getString(R.string.notify_permission_title), getString(R.string.notify_permission_content))
                            }
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        LogUtil.i(TAG, "发送通知 onDenied never:$never")
                        // Only a permanent denial leads to a dialog, and a plain denial shows
                        // nothing. If the notification listener is still off, that prompt goes
                        // first. Otherwise the user is sent to the app detail page to grant SMS
                        // and contacts by hand.
                        if(never){
                            val enabled = NotifyManager.getInstance().isNotificationListenerEnabled()
                            if(!enabled){
                                showNotifyDialog(1, getString(R.string.notify_permission_title), getString(R.string.notify_permission_content))
                            }else{
                                showNotifyDialog(2, getString(R.string.sms_permission_title), getString(R.string.sms_permission_content))
                            }
                        }
                    }
                })
        }else{
            val enabled = NotifyManager.getInstance().isNotificationListenerEnabled()
            LogUtil.i(TAG, "发送通知 enabled = $enabled")
            if(!enabled){
                showNotifyDialog(1, getString(R.string.notify_permission_title), getString(R.string.notify_permission_content))
            }
        }
    }

    // type 1 opens the notification listener settings, type 2 the app detail settings
    private fun showNotifyDialog(type: Int, title: String, content: String){
        val promptDialog = PromptDialog(this)
        promptDialog.setTitle(title)
        promptDialog.setContent(content)
        promptDialog.setOnClickListener { v ->
            when (v.id) {
                R.id.dialog_prompt_btn_confirm -> {
                    // The dialog is dismissed before leaving for the settings screen, so it is not
                    // still showing on return.
                    promptDialog.dismiss()
                    if(type == 1){
                        NotifyManager.getInstance().gotoNotificationListenerSetting()
                    }else if(type == 2){
                        NotifyManager.getInstance().gotoAppDetailSettingPage()
                    }
                }
                R.id.dialog_prompt_btn_cancel -> {
                    promptDialog.dismiss()
                }
                else -> {}
            }
        }
        promptDialog.showDialog()
    }
}
