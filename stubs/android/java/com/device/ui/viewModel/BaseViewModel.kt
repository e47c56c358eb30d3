// Stand-in for the com.device.ui library (not served): the base of the app's view models.
package com.device.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.device.ui.viewModel.viewStatus.VmState
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /** Main-thread scope of this view model, cancelled when it is cleared. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Runs [block] on the main thread in this view model's scope. */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit): Job = scope.launch { block() }

    override fun onCleared() {
        scope.cancel()
    }

    /**
     * Posts Loading, runs [block], then posts Success(data) when the response is a success, else
     * Error(msg, code). A null response or an exception is posted as an Error with code -1.
     */
    fun <T> launchVmRequest(block: suspend () -> HttpResponseModel<T>?, liveData: MutableLiveData<VmState<T>>) {
        launchOnUI {
            liveData.value = VmState.Loading
            try {
                val response = block()
                liveData.value = when {
                    response == null -> VmState.Error("no response", -1)
                    response.isSuccess -> VmState.Success(response.data)
                    else -> VmState.Error(response.msg ?: "", response.code)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                liveData.value = VmState.Error(e.message ?: e.toString(), -1)
            }
        }
    }
}
