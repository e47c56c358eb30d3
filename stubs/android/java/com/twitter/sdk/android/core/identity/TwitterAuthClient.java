// Stand-in for Twitter Kit's authorization (not served; it needs the Twitter app or Twitter's web login).
// authorize starts an intent for result (TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE); when the activity
// passes the result to onActivityResult, RESULT_OK answers with the token and secret of the static
// settings standInToken/standInSecret (null token: failure), any other result is a failure.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public static final String ACTION_AUTHORIZE = "com.twitter.sdk.android.AUTHORIZE";

    /** The OAuth token an authorization answers with; null makes it fail. */
    public static volatile String standInToken;
    /** The OAuth token secret it answers with. */
    public static volatile String standInSecret;

    private Callback<TwitterSession> pending;

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (pending != null) {
            callback.failure(new TwitterException("Authorize already in progress"));
            return;
        }
        pending = callback;
        activity.startActivityForResult(new Intent(ACTION_AUTHORIZE), TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE);
    }

    /** Forgets the running authorization; its callback is not called. */
    public void cancelAuthorize() {
        pending = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE || pending == null) return;
        Callback<TwitterSession> callback = pending;
        pending = null;
        String token = standInToken;
        if (resultCode == Activity.RESULT_OK && token != null) {
            callback.success(new Result<>(new TwitterSession(new TwitterAuthToken(token, standInSecret))));
        } else {
            callback.failure(new TwitterException("Authorize failed."));
        }
    }
}
