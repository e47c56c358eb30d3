/*
 * Holds a get-or-set type code, a result state and a switch value.
 */
package com.fenvevel.blalable.blebean

class ContactEvent(var type: Int, var state: Int, var switch: Int) {
    override fun toString(): String {
        return "HandLightEvent(type=$type, state=$state, switch=$switch})"
    }

    companion object {
        const val type_get = 0
        const val type_set = 1
        /**
         * Type and state both use 0 and 1, so the field read decides the meaning.
         */
        const val STATE_SUCCESS = 0
        const val STATE_FAILED = 1
    }
}
