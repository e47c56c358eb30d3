package net.quavorix.timeboat.provide.viewModel

import androidx.lifecycle.MutableLiveData
import com.device.ui.viewModel.BaseViewModel
import com.device.ui.viewModel.viewStatus.VmState
import com.imlaidian.utilslibrary.dataModel.HttpResponseModel
import net.quavorix.timeboat.managerUtlis.SettingInfoManager
import net.quavorix.timeboat.provide.dataModel.LoginStatusEvent
import net.quavorix.timeboat.provide.dataModel.UserInfoBean
import net.quavorix.timeboat.ui.repository.UserLoginRepository
import org.greenrobot.eventbus.EventBus

/**
 * The account: verification codes, sign-in (phone, e-mail, third party), the profile, sign-out and deletion.
 * A signed-in user is stored through SettingInfoManager (which also writes the login the legacy calls send)
 * and announced with LoginStatusEvent(1); sign-out and deletion clear it and announce LoginStatusEvent(0).
 */
class LoginViewModel : BaseViewModel() {
    private val userLoginRepository by lazy { UserLoginRepository() }

    /** A verification code was sent (sms or e-mail). */
    val sendCodeData = MutableLiveData<VmState<Any>>()
    /** The user signed in. */
    val loginData = MutableLiveData<VmState<UserInfoBean>>()
    /** The stored user's profile was read again. */
    val userInfoData = MutableLiveData<VmState<UserInfoBean>>()
    /** The profile was changed. */
    val updateUserData = MutableLiveData<VmState<Any>>()
    /** The user signed out. */
    val logoutData = MutableLiveData<VmState<Any>>()
    /** The account was deleted. */
    val deleteUserData = MutableLiveData<VmState<Any>>()

    fun sendSms(phone: String, type: Int) {
        launchVmRequest({ userLoginRepository.sendSms(phone, type) }, sendCodeData)
    }

    fun sendEmailCode(email: String, type: Int) {
        launchVmRequest({ userLoginRepository.sendEmailCode(email, type) }, sendCodeData)
    }

    fun phoneLogin(phone: String, code: String) {
        launchVmRequest({ signedIn(userLoginRepository.phoneLogin(phone, code)) }, loginData)
    }

    fun emailLogin(email: String, code: String) {
        launchVmRequest({ signedIn(userLoginRepository.emailLogin(email, code)) }, loginData)
    }

    /** code: the platform's token (Facebook access token, Twitter "token&secret"). */
    fun oauthLogin(code: String, platform: Int) {
        launchVmRequest({ signedIn(userLoginRepository.oauthLogin(code, platform)) }, loginData)
    }

    /** Refreshes the stored user from the backend (at start, when a session is stored). */
    fun requestUserInfo() {
        launchVmRequest({
            val response = userLoginRepository.getUserInfo()
            if (response.isSuccess && response.data != null) {
                SettingInfoManager.getInstance().refreshUserInfo(response.data)
            }
            response
        }, userInfoData)
    }

    /** Changes the profile, then stores it as the backend now has it. */
    fun updateUserInfo(userName: String?, userAvatar: String?, userSex: Int, userBirthday: String?, userHeight: Int,
                       userWeight: Int, userSignature: String?, userTargetWeight: Int) {
        launchVmRequest({
            val response = userLoginRepository.updateUserInfo(userName, userAvatar, userSex, userBirthday,
                userHeight, userWeight, userSignature, userTargetWeight)
            if (response.isSuccess) {
                val info = userLoginRepository.getUserInfo()
                if (info.isSuccess && info.data != null) {
                    SettingInfoManager.getInstance().refreshUserInfo(info.data)
                }
            }
            response
        }, updateUserData)
    }

    fun logout() {
        launchVmRequest({ signedOut(userLoginRepository.logout()) }, logoutData)
    }

    fun deleteUser() {
        launchVmRequest({ signedOut(userLoginRepository.deleteUser()) }, deleteUserData)
    }

    private fun signedIn(response: HttpResponseModel<UserInfoBean>): HttpResponseModel<UserInfoBean> {
        if (response.isSuccess && response.data != null) {
            SettingInfoManager.getInstance().refreshUserInfo(response.data)
            EventBus.getDefault().post(LoginStatusEvent(1))
        }
        return response
    }

    private fun signedOut(response: HttpResponseModel<Any>): HttpResponseModel<Any> {
        if (response.isSuccess) {
            SettingInfoManager.getInstance().refreshUserInfo(null)
            EventBus.getDefault().post(LoginStatusEvent(0))
        }
        return response
    }
}
