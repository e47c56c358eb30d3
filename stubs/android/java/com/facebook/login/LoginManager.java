// Stand-in for the Facebook SDK's login (not served; it needs Facebook's app or web login). A login
// starts an intent for result (request code LOGIN_REQUEST_CODE); when the activity hands the result to
// its CallbackManager, RESULT_OK answers with the stand-in token of the static setting standInToken
// (null: the login is refused), any other result is a cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 64206;
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";

    /** The access token a login answers with; null makes it fail with FacebookAuthorizationException. */
    public static volatile String standInToken;
    /** The user id of that token. */
    public static volatile String standInUserId;

    private static final LoginManager INSTANCE = new LoginManager();

    private Collection<String> pendingPermissions = new ArrayList<>();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) {
                callback.onCancel();
                return;
            }
            String token = standInToken;
            if (token == null) {
                callback.onError(new FacebookAuthorizationException("login refused"));
                return;
            }
            AccessToken accessToken = new AccessToken(token, standInUserId, new LinkedHashSet<>(pendingPermissions));
            AccessToken.setCurrentAccessToken(accessToken);
            callback.onSuccess(new LoginResult(accessToken));
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        pendingPermissions = new ArrayList<>(permissions);
        Intent intent = new Intent(ACTION_LOGIN).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
