/*
 * Runs Twitter sign-in through one shared instance. initSdk configures the Twitter SDK with auth
 * credentials and debug logging, and registerToTwitter starts authorization from an activity and
 * stores the caller's listener. The hosting activity must pass its onActivityResult here so the
 * stored TwitterAuthClient can finish the flow. On success the listener receives the access token
 * and secret joined by "&"; unRegisterListen drops the listener so later results are discarded.
 */
package net.quavorix.timeboat.managerUtlis

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.wellevo.library.common.utils.GlobalContext
import com.wellevo.library.common.utils.LogUtils
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient

/**
 * 推特第三方登录类
 */
class ThirdTwitterLoginManager {

    private val TAG = javaClass.simpleName

    /**
     * Replaced on every registerToTwitter call; while null, a successful authorization is logged
     * but reported to no one.
     */
    var listen: ThirdCodeListen? = null

    /**
     * Must be the same client that started authorize, because onActivityResult hands the returned
     * intent to it.
     */
    private var twitterAuthClient:TwitterAuthClient? = null

    companion object {
        val instance: ThirdTwitterLoginManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ThirdTwitterLoginManager()
        }
    }

    fun initSdk() {
        val context = GlobalContext.getInstance().context
        // Uses the application-wide context from GlobalContext, so this does not depend on any
        // activity.
        val config = TwitterConfig.Builder(context).logger(DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(TwitterAuthConfig("YOUR_TWITTER_API_KEY", "YOUR_TWITTER_API_SECRET"))
                .debug(true).build()
        Twitter.initialize(config)
    }

    //注册到推特
    fun registerToTwitter(activity: Activity, wxlisten: ThirdCodeListen) {
        this.listen=wxlisten

        // Cancels a pending authorization from an earlier call before a new client replaces the
        // reference.
        if(twitterAuthClient!=null){
            twitterAuthClient?.cancelAuthorize()
        }

        twitterAuthClient = TwitterAuthClient()
        twitterAuthClient?.authorize(activity, object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>?) {
                val authToken = result?.data?.authToken
                LogUtils.i(TAG,"authorize success");
                val twitterAccessToken=authToken?.token
                if(listen!=null){
                    // Token "abc" with secret "xyz" gives "abc&xyz"; a null result or authToken is
                    // interpolated as "null&null".
                    listen?.getCode("$twitterAccessToken&${authToken?.secret}")
                }
            }
            // Failures are only logged; the listener is never called, so callers get no failure
            // signal.
            override fun failure(exception: TwitterException?) {
                exception?.printStackTrace()
                LogUtils.i(TAG, "exception = $exception")
            }
        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Does nothing until registerToTwitter has created a client.
        twitterAuthClient?.onActivityResult(requestCode,resultCode,data)
    }
    fun unRegisterListen() {
        this.listen = null
    }

    interface ThirdCodeListen {
        fun getCode(code: String)
    }
}
