package com.fenvevel.blalable.blebean

/**
 * state carries STATE_SUCCESS or STATE_FAILED after the goal is sent. targets is set only on the
 * reply to getUserTarget: the watch's goals by setUserTarget's tags (1 step, 2 distance, 3 calories,
 * 4 stand, 5 sport minutes, 7 rope skipping, 8 sit-ups).
 */
class TargetSetEvent @JvmOverloads constructor(var state: Int, var targets: Map<Int, Int>? = null) {

    companion object {
        const val STATE_SUCCESS = 0 // 运动目标发送成功
        const val STATE_FAILED = 1 // 运动目标发送失败
    }
}
