/*
 * Carries one mutable camera state code taken from the companion constants.
 */
package com.fenvevel.blalable.blebean

class CameraEvent(var state: Int) {
    companion object{
        const val STATE_OPEN = 1
        const val STATE_CLOSE = 0
        const val STATE_TAKEN = 2
    }
}
