/*
 * Wraps one start-or-stop state code; the codes are reassignable static fields.
 */
package com.fenvevel.blalable.blebean

class FindPhoneEvent(var state: Int) {
    companion object {
        @JvmField
        var STATE_STOP = 0
        @JvmField
        var STATE_START = 1
    }
}
