package net.quavorix.timeboat.provide.dataModel

import java.io.Serializable

/**
 * UserHeight	用户身高
 * UserID		用户ID
 * UserName		用户姓名
 * UserTargetWeight	目标体重
 * UserWeight		用户体重
 * hasEdit		是否编辑过个人信息
 */
class UserInfoBean(var hasEdit:Int,var userAvatar:String,var userBirthday:String,
                        var  userHeight:Int,var userID:String,var userName:String,
                        var userSex:Int,var userSignature:String,var userTargetWeight:Int,var userWeight:Int):Serializable {

    /**
     * Not in the constructor; it stays an empty string until set after construction.
     */
    var userSession:String=""

    var expireTime:Long=0
}
