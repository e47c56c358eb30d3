/*
 * Mutable Serializable settings holder for a custom dial; unlike ContactsBean, it is not persisted
 * via LitePal.
 */
package net.quavorix.timeboat.data.bean

import java.io.Serializable

class DialCustomBean : Serializable {
    var id: Int = 0
    var watchId: String = ""
    var shape: Int = 0
    var width: Int = 0
    var height: Int = 0
    var cropType: Int = 0
    var clockColor: Int = 0
    /**
     * Unlike the other Int fields, clockPosition and typeface default to nonzero values.
     */
    var clockPosition: Int = 2
    var typeface: Int = 1
    var imgUrl: String = ""
    var download: Boolean = false
    var select: Boolean = false
    var upgradeType: Int = 0
    var dialAddress: String = ""
    var radius: Int = 0

    override fun toString(): String {
        // Quotes string fields, so an empty watchId shows as ''.
        return "DialCustomBean(id=$id, watchId='$watchId', shape=$shape, width=$width, height=$height, cropType=$cropType, clockColor=$clockColor, clockPosition=$clockPosition, typeface=$typeface, imgUrl='$imgUrl', download=$download, select=$select, upgradeType=$upgradeType, dialAddress='$dialAddress', radius=$radius)"
    }


}
