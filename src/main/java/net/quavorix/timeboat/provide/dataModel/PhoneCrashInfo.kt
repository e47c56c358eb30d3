/*
 * Gathers app version, device and OS details plus exception text; every field is nullable and
 * starts null.
 */
package net.quavorix.timeboat.provide.dataModel

class PhoneCrashInfo {
    var versionName: String? = null
    var versionCode: String? = null
    var osVersion: String? = null//操作系统
    var sdkVersion: String? = null//系统版本
    var manufacture: String? = null//手机制造商
    var model: String? = null//手机型号
    var cpuAbi: String? = null//设备架构
    var exception: String? = null
}
