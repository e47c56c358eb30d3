package net.quavorix.timeboat.provide.dataModel

/**
 * X 轴时间值
 */
class XAxisValueModel(var id:Int,var time:String)
