/*
 * Carries one MQTT status record: a status, request and response code plus optional sport info
 * text, and the companion holds response constants numbered 1 to 5.
 */
package net.quavorix.timeboat.modules.mqtt

/**
 *
 *
 * MQTT状态
 *
 */
class MqttStatus {

    companion object {
        val RSP_CONNECTING = 1
        var RSP_CONNECTED = 2
        var RSP_CONNECT_FAILURE = 3
        var RSP_DISCONNECTING = 4
        var RSP_DISCONNECTED = 5
    }

    //状态
    var mStatus = 0
    //请求
    var reqCode = 0
    //返回
    var rspCode = 0
    //运动状态
    var sportInfo: String? = null


    constructor(mStatus: Int,reqCode:Int,rspCode: Int, sportInfo: String?) {
        this.mStatus = mStatus
        this.reqCode = reqCode
        this.rspCode = rspCode
        this.sportInfo = sportInfo
    }

    /**
     * Leaves every code at 0 and sportInfo null.
     */
    constructor()
}
