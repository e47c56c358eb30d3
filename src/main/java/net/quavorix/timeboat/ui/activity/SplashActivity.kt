/*
 * Splash screen that starts loading an article list and, when an access token is stored, the
 * user's info, then waits two seconds before choosing a path. If SettingInfoManager reports a
 * first entry into the app, it shows a full-width privacy dialog that cannot be cancelled.
 * Otherwise it goes straight on. Going on requests notification permission on API 33 and above,
 * opens MainActivity whatever the outcome, and finishes the splash.
 */
package net.quavorix.timeboat.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewModel.viewStatus.VmResult
import com.device.ui.viewModel.viewStatus.VmState
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.imlaidian.utilslibrary.utils.SharedPreferencesUtil
import com.imlaidian.utilslibrary.utils.UToast
import net.quavorix.timeboat.R
import net.quavorix.timeboat.managerUtlis.SettingInfoManager
import net.quavorix.timeboat.provide.dataModel.ArticleBean
import net.quavorix.timeboat.provide.viewModel.AboutAppViewModel
import net.quavorix.timeboat.provide.viewModel.LoginViewModel
import net.quavorix.timeboat.ui.dialog.PrivacyDialogView

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    private val TAG = "SplashActivity"

    private val loginViewModel: LoginViewModel by viewModels()
    private val aboutAppViewModel : AboutAppViewModel by viewModels()
    override fun initBindView() {

    }

    override fun startObserve() {
        super.startObserve()
        // These callbacks only adapt the observed states below. Success is the only one that does
        // any work.
        val result = VmResult<List<ArticleBean>>().apply {
            onAppLoading = {

            }

            // The article list can arrive before or after the dialog exists. If it arrives first,
            // no refresh happens here.
            onAppSuccess = {
                if (privacyDialog != null) {
                    launchOnUI {
                        privacyDialog?.refreshUrl(SettingInfoManager.getInstance().privacy_policy)
                    }
                }
            }

            onAppError = { msg, errorCode ->

            }

            onAppComplete = {

            }
        }
        // Success and Error are each followed by onAppComplete. Any other state is ignored.
        aboutAppViewModel.articleListData.observe(this@SplashActivity, Observer<VmState<List<ArticleBean>>> { state ->
            when (state) {
                is VmState.Loading -> result.onAppLoading()
                is VmState.Success -> {
                    result.onAppSuccess(state.data)
                    result.onAppComplete()
                }
                is VmState.Error -> {
                    result.onAppError(state.msg, state.errorCode)
                    result.onAppComplete()
                }
                else -> {}
            }
        })
    }

    override fun initDataFromThread() {
        super.initDataFromThread()
        // Requests start here so their results can arrive while the splash delay is still running.
        aboutAppViewModel.getArticleList()
        SettingInfoManager.getInstance().checkLocalInfo()
        // User info is requested only when a non-empty access token is stored.
        if (SettingInfoManager.getInstance().isAccessTokenNotEmpty()) {
            loginViewModel.requestUserInfo()
        }
    }

    override fun initData() {
        // The posted runnable is never removed. If the activity finishes within the 2000 ms, the
        // guard below stops the dialog or navigation from running on a dead activity.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isFinishing || isDestroyed) return@postDelayed
            if (SettingInfoManager.getInstance().isFirstIntoApp()) {
                showAgree()
            } else {
                goNext()
            }
        }, 2000)
    }

    var privacyDialog : PrivacyDialogView? = null
    /**
     * The dialog is kept in a field so that the article-list success callback can refresh its
     * privacy URL.
     */
    private fun showAgree() {
        privacyDialog = PrivacyDialogView(
            this@SplashActivity,
            R.style.edit_AlertDialog_style
        )
        privacyDialog?.apply {
            show()
            // Cancelling is off, so the user must agree or decline to close the dialog.
            this.setCancelable(false)
            setOnPrivacyListener { isAgree: Boolean ->
                privacyDialog?.dismiss()
                if (isAgree) {
                    // Only agreement writes this flag. Declining shows a toast and finishes the
                    // activity without writing it.
                    SharedPreferencesUtil.getInstance().setBoolean("first_in_to_app", false)
                    goNext()
                } else { //不同意
                    UToast.showLongToast(getString(R.string.splash_toast))
                    finish()
                }
            }
        }
        // The width is changed after show(). If the dialog has no window, lp stays null and
        // setAttributes is skipped through the safe call.
        val dialogWindow = privacyDialog?.getWindow()
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            lp = dialogWindow.getAttributes()
        } //获取对话框当前的参数值
        val d: DisplayMetrics = resources.displayMetrics // 获取屏幕宽、高用
        lp?.width = d.widthPixels //宽度设置为屏幕
        dialogWindow?.setAttributes(lp)
    }

    private fun goNext() {
        // Both granted and denied lead to goHome, so refusing notifications never blocks entry
        // into the app.
        if(Build.VERSION.SDK_INT >=  Build.VERSION_CODES.TIRAMISU) { //33
            XXPermissions.with(this)
                .permission(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        goHome()
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        goHome()
                    }
                })
        }else{
            goHome()
        }
    }

    private fun goHome() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        // Finishing keeps the splash out of the back stack behind MainActivity.
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.welcome_activity
    }
}
