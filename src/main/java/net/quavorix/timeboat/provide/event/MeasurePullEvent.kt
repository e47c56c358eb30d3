package net.quavorix.timeboat.provide.event

import net.quavorix.timeboat.data.bean.MeasureRealBean

/**
 * 测量数据拉取通知
 */
class MeasurePullEvent (var measure:MeasureRealBean)
