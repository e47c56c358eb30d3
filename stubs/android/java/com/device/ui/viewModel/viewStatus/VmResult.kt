// Stand-in for the com.device.ui library (not served): the callbacks a screen gives for one request's states.
package com.device.ui.viewModel.viewStatus

import androidx.lifecycle.Observer

/**
 * Callers set the callbacks as properties (`onAppSuccess = { }`), through DSL calls (`onAppSuccess { }`)
 * or Java-style setters (`setOnAppSuccess { }`); all three write the same callback.
 */
class VmResult<T> {
    @set:JvmName("assignOnAppLoading")
    var onAppLoading: () -> Unit = {}

    @set:JvmName("assignOnAppSuccess")
    var onAppSuccess: (T?) -> Unit = {}

    @set:JvmName("assignOnAppError")
    var onAppError: (String, Int) -> Unit = { _, _ -> }

    @set:JvmName("assignOnAppComplete")
    var onAppComplete: () -> Unit = {}

    fun onAppLoading(block: () -> Unit) {
        onAppLoading = block
    }

    fun onAppSuccess(block: (T?) -> Unit) {
        onAppSuccess = block
    }

    fun onAppError(block: (String, Int) -> Unit) {
        onAppError = block
    }

    fun onAppComplete(block: () -> Unit) {
        onAppComplete = block
    }

    fun setOnAppLoading(block: () -> Unit) = onAppLoading(block)

    fun setOnAppSuccess(block: (T?) -> Unit) = onAppSuccess(block)

    fun setOnAppError(block: (String, Int) -> Unit) = onAppError(block)

    fun setOnAppComplete(block: () -> Unit) = onAppComplete(block)

    /** Loading calls onAppLoading; Success and Error call their callback, then onAppComplete. */
    fun vmObserver(): Observer<VmState<T>> = Observer { state ->
        when (state) {
            is VmState.Loading -> onAppLoading.invoke()
            is VmState.Success -> {
                onAppSuccess.invoke(state.data)
                onAppComplete.invoke()
            }
            is VmState.Error -> {
                onAppError.invoke(state.msg, state.errorCode)
                onAppComplete.invoke()
            }
        }
    }
}
