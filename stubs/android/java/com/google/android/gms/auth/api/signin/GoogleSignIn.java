// Stand-in for Google Sign-In (not served; it needs Google Play services and Google's servers). A
// sign-in answers with a stand-in account whose id is the static setting standInAccountId (null: the
// user cancels); the account keeps the scopes the sign-in asked for and is stored on the device.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public final class GoogleSignIn {
    /** The id of the account a sign-in answers with; null makes the sign-in fail as cancelled. */
    public static volatile String standInAccountId;
    /** The e-mail given to that account when the sign-in asks for it. */
    public static volatile String standInEmail;

    static GoogleSignInOptions pendingOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
    static zbn pendingStore;

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return zbn.zbc(context).getSavedAccount();
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** Completes the sign-in started with GoogleSignInClient.getSignInIntent; data is not read. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = standInAccountId;
        if (id == null || pendingStore == null) {
            return Tasks.forException(new ApiException(ApiException.SIGN_IN_CANCELLED, "sign-in cancelled"));
        }
        GoogleSignInOptions options = pendingOptions;
        GoogleSignInAccount account = new GoogleSignInAccount(id, options.requestEmail ? standInEmail : null,
                new LinkedHashSet<>(options.scopes));
        pendingStore.saveAccount(account);
        return Tasks.forResult(account);
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null && account.getGrantedScopes().containsAll(extension.getImpliedScopes());
    }

    /** The stand-in user grants at once: the account gains the scopes and no screen is started. */
    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account,
                                          GoogleSignInOptionsExtension extension) {
        Set<String> scopes = new LinkedHashSet<>(account.getGrantedScopes());
        scopes.addAll(extension.getImpliedScopes());
        zbn.zbc(activity).saveAccount(new GoogleSignInAccount(account.getId(), account.getEmail(), scopes));
    }

    /** The signed-in account, or a placeholder account holding the extension's scopes. */
    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        GoogleSignInAccount account = getLastSignedInAccount(context);
        if (account != null) return account;
        return new GoogleSignInAccount("<<default account>>", null, new LinkedHashSet<>(extension.getImpliedScopes()));
    }
}
