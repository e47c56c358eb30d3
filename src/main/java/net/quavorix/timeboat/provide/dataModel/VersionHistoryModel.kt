/*
 * Serializable holder for a single version download address, empty until assigned.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class VersionHistoryModel : Serializable {


    /**
     * 版本下载地址
     */
    var url: String = ""

}
