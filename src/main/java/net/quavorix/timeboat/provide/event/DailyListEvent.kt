package net.quavorix.timeboat.provide.event

import net.quavorix.timeboat.data.bean.SportBean

/**
 * 日常数据列表更新通知
 */
class DailyListEvent (var type:Int,var dailys: List<SportBean>)
