package net.quavorix.timeboat.provide.event

import net.quavorix.timeboat.data.bean.SportBean

/**
 * 数据更新通知
 */
class DailyEvent (var daily: SportBean)
