/*
 * Shows whether one third-party health service, chosen by the "appType" extra, is bound, and lets
 * the user bind it, open it or unbind it. Only type 1 has behaviour, and it is backed by
 * ThirdGoogleFitManager. initData reads the type and sets the title, status text and unbind button
 * from isConnectGoogle, and widgetClick starts a connect or a disconnect. The outcome arrives
 * either through the disconnect callback or through onActivityResult after sign-in. Both paths
 * update the same status text and unbind-button visibility, and each dismisses the loading dialog
 * shown before its request.
 */
package net.quavorix.timeboat.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.device.ui.baseUi.baseActivity.BaseActivity
import com.wellevo.library.common.utils.LogUtils
import com.hjq.permissions.XXPermissions
import com.imlaidian.utilslibrary.utils.UToast

import kotlinx.android.synthetic.main.activity_third_party.*

import net.quavorix.timeboat.R
import net.quavorix.timeboat.managerUtlis.ThirdGoogleFitManager

class ThirdPartyActivity : BaseActivity() {

    private val TAG = javaClass.simpleName

    /**
     * Service type taken from the launching intent; 0 means the extra was missing, and
     * onActivityResult only processes sign-in results when it is 1.
     */
    private var appType = 0

    override fun initBindView() {
        // Starts in the unbound state; initData replaces it with the real connection state only
        // for a known type.
        third_party_btn_unbind.visibility = View.GONE
        third_party_status.text = getString(R.string.third_party_status_unbind)
        bindClickView(third_party_title.findViewById<ImageView>(R.id.title_bar_back_arrow))
        bindClickView(third_party_layout)
        bindClickView(third_party_btn_unbind)
    }

    override fun initData() {
        super.initData()

        // A missing extra yields 0, which closes the screen at once; any value other than 0 or 1
        // leaves the default unbound view with no title set.
        appType = intent.getIntExtra("appType", 0)
        if (appType == 0) {
            finish()
            return
        }

        when(appType) {
            1 -> {
                third_party_title.findViewById<TextView>(R.id.title_bar_name).text = getString(R.string.third_party_googlefit)
                third_party_appname.text = getString(R.string.third_party_googlefit)
                // The bound state is read once here, so the screen reflects the connection at the
                // time the data is initialised.
                if (ThirdGoogleFitManager.instance.isConnectGoogle()) {
                    third_party_status.text = getString(R.string.third_party_status_bind)
                    third_party_btn_unbind.visibility = View.VISIBLE
                } else {
                    third_party_status.text = getString(R.string.third_party_status_unbind)
                    third_party_btn_unbind.visibility = View.GONE
                }
            }
            else -> {
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when(v.id) {
            R.id.title_bar_back_arrow -> finish()
            R.id.third_party_layout -> {
                // Asks for activity-recognition permission first, then branches on whether Google
                // is already connected: connected opens the Fit app, otherwise a sign-in starts.
                XXPermissions.with(this)  .permission(
                        arrayOf("android.permission.ACTIVITY_RECOGNITION"),
                        )
                    .request { permissions, all ->
                        if (ThirdGoogleFitManager.instance.isConnectGoogle()) {
                            // Open the Google Fit app once the account is connected
                            val name = ComponentName("com.google.android.apps.fitness", "com.google.android.apps.fitness.shared.container.MainActivity")
                            val intent = Intent()
                            intent.component = name
                            // NEW_TASK lets the fitness app open in its own task instead of on
                            // this activity's back stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        } else {
                            showLoadingDialog(getString(R.string.third_party_toast1))
                            // The sign-in result is expected to come back through
                            // onActivityResult, which dismisses this loading dialog and updates
                            // the status.
                            ThirdGoogleFitManager.instance.connectGoogle(this)
                        }
                    }
            }
            R.id.third_party_btn_unbind -> {
                showLoadingDialog(getString(R.string.third_party_toast4))
                // The dialog is dismissed on every callback, but only code 2 with a Boolean
                // message changes anything: true switches to unbound and hides the button, false
                // only shows a failure toast.
                ThirdGoogleFitManager.instance.disConnectGoogle(this) { code, msg ->
                    dismissLoadingDialog()
                    // Code 2 reports the result of the sign-out
                    if (code == 2 && msg is Boolean) {
                        if (msg) {
                            third_party_status.text = getString(R.string.third_party_status_unbind)
                            third_party_btn_unbind.visibility = View.GONE
                            UToast.showShortToast(getString(R.string.third_party_toast5))
                        } else {
                            UToast.showShortToast(getString(R.string.third_party_toast6))
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.i(TAG, "onActivityResult requestCode: $requestCode resultCode: $resultCode")
        // Dismissed before the result is checked, so a cancelled sign-in does not leave the dialog
        // showing; in that case the status and button stay as they were and no toast appears.
        dismissLoadingDialog()
        if (resultCode == RESULT_OK) {
            if (appType == 1) {
                // handleSignInResult judges the sign-in from requestCode and data; true shows the
                // bound state and the unbind button, false shows a failure toast.
                if (ThirdGoogleFitManager.instance.handleSignInResult(this, requestCode, data)) {
                    third_party_status.text = getString(R.string.third_party_status_bind)
                    third_party_btn_unbind.visibility = View.VISIBLE
                    UToast.showShortToast(getString(R.string.third_party_toast2))
                } else {
                    UToast.showShortToast(getString(R.string.third_party_toast3))
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_third_party
    }
}
