package com.fenvevel.blalable.blebean

/**
 * data is untyped; callers cast it by checking measureType and sportType, so both must match its
 * contents.
 */
class EventMqttPayload(
    var deviceAddress: String,
    var type:Int, //0 =收到初始化  1 = 个人设置  2 = 测量 3 = 运动 4=实时数据 5 = 测量实时数据
    var measureType:Int,//1 = 心率  2 = 体温 3 = 血氧 4 = 血压 5 = 步数
    var sportType:Int,
    var didUser:Boolean,
    var data:Any?//json ，类型根据measureType 和 sportType去判断转
  ) {
    companion object {
        const val type_init = 0
        const val type_device = 1
        const val type_measure = 2
        const val type_sport = 3
        const val type_mqtt_realtime = 4
        const val type_measure_realtime = 5


        const val measure_type_xl = 1
        const val measure_type_temp = 2
        const val measure_type_xy = 3
        const val measure_type_bp = 4
        const val measure_type_step = 5

    }
}
