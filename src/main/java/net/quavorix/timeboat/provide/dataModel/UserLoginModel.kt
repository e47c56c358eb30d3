/*
 * Serializable login result holding account identity, token and profile fields, each with an
 * empty, zero or null default.
 */
package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

class UserLoginModel : Serializable {

    var username: String = ""

    var phone: String = ""

    var token: String = ""

    var userUUID: String = ""

    var openId:String?=null
    var isNewUser:Int=0
    var nickname:String?=null
    var avatarUrl:String?=null
    var gender:Int=0
    /**
     * Weight is held as text, unlike the Int height.
     */
    var weight:String=""
    var birthday:String?=null
    var height:Int=0

}
