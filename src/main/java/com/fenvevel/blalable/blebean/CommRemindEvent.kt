/*
 * Pairs a reminder type code with a success or failure state code.
 */
package com.fenvevel.blalable.blebean

class CommRemindEvent(var type: Int, var state: Int) {

    companion object {
        const val type_outsit = 0 // 久坐
        const val type_disturb = 1 // 勿扰
        const val type_drink = 2 // 喝水
        const val type_hand_light = 3 // 翻腕亮屏
        /**
         * Unlike the type codes, these are reassignable static fields.
         */
        @JvmField
        var STATE_SUCCESS = 0
        @JvmField
        var STATE_FAILED = 1
    }
}
