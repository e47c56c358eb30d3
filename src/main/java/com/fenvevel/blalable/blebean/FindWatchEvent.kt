/*
 * Wraps one start-or-stop state code, held in reassignable static fields.
 */
package com.fenvevel.blalable.blebean

class FindWatchEvent(var state: Int) {
    companion object {
        @JvmField
        var STATE_STOP = 0
        @JvmField
        var STATE_START = 1
    }
}
