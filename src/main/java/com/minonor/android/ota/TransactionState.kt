package com.minonor.android.ota

/** Phase of a CoroutineOta transaction. */
enum class TransactionState {
    IDLE,
    OPENING,
    RUNNING
}
