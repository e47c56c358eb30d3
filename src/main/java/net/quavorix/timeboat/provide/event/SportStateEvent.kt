package net.quavorix.timeboat.provide.event

import net.quavorix.timeboat.data.bean.SportBean

/**
 * 运动状态数据通知
 */
class SportStateEvent (var type:Int,var index:Int,var sports: List<SportBean>,var allSports:List<SportBean>)
