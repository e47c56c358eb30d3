/*
 * Immutable serializable record of one release entry; flags such as beta and forceUpgrade are held
 * as Int values.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class VersionHistoryItem(val beta:Int,val crc:String,val downloadUrl:String,val forceUpgrade:Int,val newVersion:Int,val packageType:String,val type:Int,val versionDEC:String,val versionName:String): Serializable
