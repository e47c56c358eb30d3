// Stand-in for the com.device.ui library (not served): the state of one view-model request.
package com.device.ui.viewModel.viewStatus

sealed class VmState<out T> {
    object Loading : VmState<Nothing>()

    data class Success<out T>(val data: T?) : VmState<T>()

    data class Error(val msg: String, val errorCode: Int) : VmState<Nothing>()
}
