/*
 * Routes feedback work through one lazily built repository: zipping logcat output, fetching a
 * Qiniu upload token, and uploading a file. Only the token request posts its state to LiveData;
 * zipping and uploading report straight to the caller's callback.
 */
package net.quavorix.timeboat.provide.viewModel

import androidx.lifecycle.MutableLiveData
import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState
import com.qiniu.android.storage.UpCompletionHandler
import io.reactivex.Observer
import net.quavorix.timeboat.provide.dataModel.QiniuTokenInfo
import net.quavorix.timeboat.ui.repository.QiniuRepository

class FeedbackViewModel : BaseViewModel() {
    private val qiniuRepository by lazy { QiniuRepository() }

    /** 七牛token */
    val qiniuTokenInfo = MutableLiveData<VmState<QiniuTokenInfo>>()
    
    /**
     * Results reach only the passed Observer.
     */
    fun zipLogcatFolder(allLogcat:Boolean,callback: Observer<String>){
        qiniuRepository.zipLogcatFolder(allLogcat,callback)
    }

    /** 七牛token */
    fun qiniuToken(type: Int, fileName: String) {
        // Observers of qiniuTokenInfo receive this request's state.
        launchVmRequest(
            { qiniuRepository.qiniuToken(type, fileName) },
            qiniuTokenInfo
        )
    }

    fun uploadToQiniu(
        filePath: String,
        qiniuKey: String,
        qiniuToken: String,
        handler: UpCompletionHandler
    ) {
        // The caller supplies the token.
        qiniuRepository.uploadToQiniu(filePath, qiniuKey, qiniuToken, handler)
    }

}
