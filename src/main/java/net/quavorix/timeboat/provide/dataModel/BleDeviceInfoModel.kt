package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

/**
 * The bound watch as the legacy backend calls name it (pref "ble_device_info"): imei is the id its records are
 * uploaded under (the watch's address), mac its address, name its advertised name.
 */
class BleDeviceInfoModel(var imei: String = "", var mac: String = "", var name: String = "") : Serializable
