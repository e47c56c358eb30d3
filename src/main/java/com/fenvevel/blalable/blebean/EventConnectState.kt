package com.fenvevel.blalable.blebean

/**
 * 连接状态事件
 */
class EventConnectState(var isConnect: Boolean) {

}
