/*
 * Reports, as one state code, whether sending the sport target succeeded.
 */
package com.fenvevel.blalable.blebean

class TargetSetEvent(var state: Int) {

    companion object {
        const val STATE_SUCCESS = 0 // 运动目标发送成功
        const val STATE_FAILED = 1 // 运动目标发送失败
    }
}
