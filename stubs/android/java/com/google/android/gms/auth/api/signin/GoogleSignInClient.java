// Stand-in for Google Sign-In (not served): starts a sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.zbn;

public final class GoogleSignInClient {
    /** The action of the sign-in screen's intent (nothing answers it here: the caller's result decides). */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The intent to start for a result; the options are kept for getSignedInAccountFromIntent. */
    public Intent getSignInIntent() {
        GoogleSignIn.pendingOptions = options;
        GoogleSignIn.pendingStore = zbn.zbc(context);
        return new Intent(ACTION_SIGN_IN);
    }
}
