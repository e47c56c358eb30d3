package net.quavorix.timeboat.provide.event

import net.quavorix.timeboat.data.bean.SportBean

/**
 * 睡眠数据通知
 */
class SleepEvent(var sleep: SportBean)
