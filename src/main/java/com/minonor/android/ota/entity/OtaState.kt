package com.minonor.android.ota.entity

/** Transfer progress, 0.0 to 1.0. */
class OtaState(val progress: Float) {
    override fun toString(): String = "OtaState(progress=$progress)"
}
