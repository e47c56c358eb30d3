/*
 * Serializable, mutable ad record; every field defaults to zero or an empty string.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class AdInfoModel : Serializable {
    var adType = 0
    var adText = ""
    var adRes = 0
    var adUrl = ""
    var duration = 0
    var orderNumber = 0
}
