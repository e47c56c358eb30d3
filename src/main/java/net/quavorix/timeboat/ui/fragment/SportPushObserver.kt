/*
 * Forwards each VmState from the observed source to the VmResult callback that matches it, so
 * loading, success and error reach separate handlers.
 */
package net.quavorix.timeboat.ui.fragment

import androidx.lifecycle.Observer
import com.device.ui.viewModel.viewStatus.VmResult
import com.device.ui.viewModel.viewStatus.VmState

class SportPushObserver<T>(private val result: VmResult<T>) : Observer<VmState<T>> {
    override fun onChanged(it: VmState<T>) {
        when (it) {
            is VmState.Loading -> {
                result.onAppLoading.invoke()
            }
            is VmState.Success -> {
                result.onAppSuccess.invoke(it.data)
                // onAppComplete follows both Success and Error but not Loading, closing out one
                // request.
                result.onAppComplete.invoke()
            }
            is VmState.Error -> {
                result.onAppError.invoke(it.msg, it.errorCode)
                result.onAppComplete.invoke()
            }
        }
    }
}
