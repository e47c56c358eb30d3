/*
 * Drives Facebook login and hands the resulting access token to a listener. initSdk sets up the
 * SDK with the application context. registerCallback hooks login results to a fresh
 * CallbackManager. registerToFacebook stores the listener, clears any session and starts login.
 * The caller must call registerCallback before logging in and pass activity results to the
 * returned CallbackManager, or no result reaches the listener. unRegisterListen detaches the
 * listener, so results that arrive after it are dropped.
 */
package net.quavorix.timeboat.managerUtlis

import android.app.Activity
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.wellevo.library.common.utils.LogUtils
import net.quavorix.timeboat.TimeBoatApplication

/**
 * @description: Facebook 登录管理类
 */
class ThirdFacebookLoginManager {
    private val TAG = javaClass.simpleName
    /**
     * Replaced on each registerCallback call.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * While this is null, successful logins are silently ignored.
     */
    var listen: ThirdCodeListen? = null

    companion object {
        val instance: ThirdFacebookLoginManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ThirdFacebookLoginManager()
        }
    }

    /**
     * Run this before the other Facebook calls.
     */
    fun initSdk() {
        FacebookSdk.sdkInitialize(TimeBoatApplication.getTimeBoatApplication())
        AppEventsLogger.activateApp(TimeBoatApplication.getTimeBoatApplication()
        )
    }

    /**
     * 注册回调
     */
    fun registerCallback(): CallbackManager {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Passes the raw access token string to the listener.
                    listen?.getCode(result.accessToken.token)
                }

                // Cancellation does not notify the listener.
                override fun onCancel() {
                }

                override fun onError(exception: FacebookException) {
                    exception.printStackTrace()
                    // On an authorization error with a token still present, logging out clears the
                    // stale session before the next attempt.
                    if (exception is FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut()
                        }
                    }
                }
            })
        // Safe to unwrap because the field was assigned just above.
        return callbackManager!!
    }

    /**
     * Asynchronously requests picture, name and id for the token's user. It only logs the response
     * and returns nothing to callers.
     */
    fun getUserInfo(accessToken : AccessToken){
        val parameters = Bundle()
        parameters.putString("fields", "picture,name,id")
/* make the API call */
        GraphRequest(
            accessToken,
            "/me",
            parameters,
            HttpMethod.GET,
            GraphRequest.Callback { response ->
                /* handle the result */
                LogUtils.i(TAG, "response = ${response.jsonObject}")
            }
        ).executeAsync()
    }

    fun registerToFacebook(activity: Activity, wxlisten: ThirdCodeListen) {
        listen = wxlisten

        // Logging out first drops any cached session, so the user always goes through the login
        // flow again.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email","public_profile"))
    }

    fun unRegisterListen() {
        listen = null
    }

    public interface ThirdCodeListen {
        fun getCode(code: String)
    }
}
