package net.quavorix.timeboat.provide.event

import net.quavorix.timeboat.data.bean.SportBean

/**
 * 运动数据通知
 */
class SportEvent(var sports: List<SportBean>)
