package com.minonor.android.ota.entity

/**
 * OtaManager results, called on a background thread. onInitialError: the transfer could not
 * start (no device, connection or OTA service missing). Otherwise onStateChanged reports progress
 * and onFinish ends the run, whether it succeeded (progress 1.0) or not.
 */
interface OtaCallback {
    fun onInitialError(errorMessage: String)

    fun onStateChanged(state: OtaState)

    fun onFinish()
}
