package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

/** One watch face of the backend's catalogue (for a watch type or product class/type); the file is at downloadUrl. */
class DialInfoBean : Serializable {
    var dialId = 0
    var dialName = ""
    var packageType = ""
    var pdClass = 0
    var pdType = 0
    var hot = 0
    var downloadUrl = ""
    var fileSize = 0
}
