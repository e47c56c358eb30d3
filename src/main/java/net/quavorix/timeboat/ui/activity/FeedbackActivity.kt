/*
 * Gathers feedback text from two fields and a checkbox, saves the text through FeedbackHandler,
 * then has the view model produce a zip file and upload it. A click on the submit button starts
 * the chain: validation, a loading dialog, zipLogcatFolder emitting a file path, a token request
 * for that file's name, and finally uploadToQiniu once the token arrives through the
 * qiniuTokenInfo observer. The mutable uploadFilePath is what links the zip callback to the later
 * token callback. Only a non-null upload response closes the screen; the other outcomes handled
 * here dismiss the dialog and show a failure toast.
 */
package net.quavorix.timeboat.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import com.device.ui.baseUi.baseActivity.BaseActivity
import com.device.ui.viewModel.viewStatus.VmResult
import com.device.ui.viewModel.viewStatus.VmState
import com.wellevo.library.common.utils.LogUtils
import com.hjq.shape.view.ShapeEditText
import com.imlaidian.utilslibrary.utils.LogUtil
import com.imlaidian.utilslibrary.utils.UToast
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import net.quavorix.timeboat.R
import net.quavorix.timeboat.provide.dataModel.QiniuTokenInfo
import net.quavorix.timeboat.provide.viewModel.FeedbackViewModel
import net.quavorix.timeboat.ui.utils.FeedbackHandler

class FeedbackActivity : BaseActivity() {
    private val TAG = this.javaClass.simpleName

    private val feedbackViewModel: FeedbackViewModel by viewModels()

    /**
     * Limit on the trimmed length of the first field. The counter displays it and the submit click
     * enforces it, but typing past it is not blocked.
     */
    private val SIGNATURE_MAX = 500

    /**
     * Written by the zip observer's onNext and read when the token arrives. It is cleared at the
     * start of each submit.
     */
    private var uploadFilePath = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initBindView() {
        findViewById<View>(R.id.feedback_title_bar).findViewById<TextView>(R.id.title_bar_name)
            .text = getString(R.string.about_feedback_tv)
        bindClickView(findViewById<View>(R.id.feedback_title_bar).findViewById<ImageView>(R.id.title_bar_back_arrow))

        bindClickView(findViewById<TextView>(R.id.feedback_btn))


        // Recounts after every edit using trimmed text, so "  hi " shows "2 / 500".
        findViewById<ShapeEditText>(R.id.feedback_et1).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.feedback_et_tv).text =
                    "${findViewById<ShapeEditText>(R.id.feedback_et1).text.toString().trim().length} / $SIGNATURE_MAX"
            }
        })
    }

    override fun startObserve() {
        super.startObserve()
        // Holds the callbacks that the observer below calls for each state. The loading and
        // complete callbacks do nothing.
        val result = VmResult<QiniuTokenInfo>().apply {
            onAppLoading = {

            }

            onAppSuccess = {
                LogUtil.d(TAG, "qiniuToken=${it?.token}")
                if (it!!.token.isNotEmpty() && it.key.isNotEmpty()) {
                    feedbackViewModel.uploadToQiniu(
                        uploadFilePath,
                        it.key,
                        it.token
                    ) { key, info, response ->
                        LogUtils.i(TAG, "key:$key, info:$info, response:$response")

                        // Dialog and toast work is posted to the UI thread, because the thread
                        // that runs this callback is decided inside the view model.
                        runOnUiThread {
                            dismissLoadingDialog()

                            // Success depends only on the response being non-null. The key and
                            // info values are only logged.
                            if (response != null) {
                                UToast.showShortToast(getString(R.string.feedback_upload_log_succeed))
                                finish()
                            } else {
                                UToast.showShortToast(getString(R.string.feedback_upload_log_failed))
                            }
                        }
                    }
                } else {
                    dismissLoadingDialog()
                    UToast.showShortToast(getString(R.string.feedback_upload_log_failed))
                }
            }

            onAppComplete = {
            }

            onAppError = { msg, _ ->
                LogUtil.d(TAG, "qiniuTokenInfo error=$msg")
                dismissLoadingDialog()
                UToast.showShortToast(getString(R.string.feedback_upload_log_failed))
            }
        }
        // Dispatch each state change to the matching callback of the result holder
        feedbackViewModel.qiniuTokenInfo.observe(this) { vmState ->
            when (vmState) {
                is VmState.Loading -> result.onAppLoading()

                is VmState.Success -> {
                    // Both Success and Error also fire onAppComplete right after their own
                    // callback.
                    result.onAppSuccess(vmState.data)
                    result.onAppComplete()
                }

                is VmState.Error -> {
                    result.onAppError(vmState.msg, vmState.errorCode)
                    result.onAppComplete()
                }

                else -> {}
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun widgetClick(v: View) {
        super.widgetClick(v)
        when (v.id) {
            R.id.title_bar_back_arrow -> {
                finish()
            }

            R.id.feedback_btn -> {
                // A trimmed length of 501 is refused here, before the emptiness check runs.
                if (findViewById<ShapeEditText>(R.id.feedback_et1).text.toString().trim().length > SIGNATURE_MAX) {
                    UToast.showShortToast(getString(R.string.feedback_toast1))
                    return
                }

                // Refuses only when both fields are empty and the checkbox is unchecked.
                // Whitespace-only text passes, because isNullOrEmpty does not trim.
                if (findViewById<ShapeEditText>(R.id.feedback_et1).text.isNullOrEmpty() && findViewById<ShapeEditText>(R.id.feedback_et2).text.isNullOrEmpty() && !findViewById<AppCompatCheckBox>(R.id.feedback_cb).isChecked) {
                    UToast.showShortToast(getString(R.string.feedback_toast2))
                    return
                }

                val loadingTxt = getString(R.string.feedback_loading_txt)
                showLoadingDialog(loadingTxt)

                // Clears the last attempt's path so an earlier file is not uploaded by mistake.
                uploadFilePath = ""

                // If create returns null, nothing is saved, but the zip step below still runs.
                FeedbackHandler.create(this)?.saveToSDCard(
                    findViewById<ShapeEditText>(R.id.feedback_et1).text.toString(),
                    findViewById<ShapeEditText>(R.id.feedback_et2).text.toString()
                )

                // The checkbox state is passed on to the zip step. Its emitted path drives the
                // token request.
                feedbackViewModel.zipLogcatFolder(findViewById<AppCompatCheckBox>(R.id.feedback_cb).isChecked,
                    object : Observer<String> {
                        override fun onSubscribe(d: Disposable) {}

                        override fun onNext(t: String) {
                            uploadFilePath = t
                            // Takes the text after the last slash, so "/a/b/log.zip" gives
                            // "log.zip". With no slash, lastIndexOf gives -1 and the whole path is
                            // used.
                            val fileName =
                                uploadFilePath.substring(uploadFilePath.lastIndexOf("/") + 1)
                            LogUtils.i(TAG, "uploadFilePath=$uploadFilePath, fileName=$fileName")

                            // The reply comes back through the qiniuTokenInfo observer set up in
                            // startObserve, which then reads uploadFilePath.
                            feedbackViewModel.qiniuToken(2, fileName)
                        }

                        // A failed zip ends the chain, so no token is requested.
                        override fun onError(e: Throwable) {
                            dismissLoadingDialog()

                            UToast.showShortToast(getString(R.string.feedback_upload_log_failed))
                        }

                        override fun onComplete() {}
                    })
            }
        }
    }
}
