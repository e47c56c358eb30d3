// Stand-in for Google Sign-In's internal account store (not served; the obfuscated class the app calls to
// sign out locally: zbc(Context) gets the store, zbd() clears it). Keeps the signed-in account in
// SharedPreferences.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashSet;
import java.util.Set;

public final class zbn {
    private final SharedPreferences prefs;

    private zbn(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static zbn zbc(Context context) {
        return new zbn(context.getApplicationContext());
    }

    /** Signs out: forgets the stored account. */
    public void zbd() {
        prefs.edit().clear().apply();
    }

    public GoogleSignInAccount getSavedAccount() {
        String id = prefs.getString("id", null);
        if (id == null) return null;
        return new GoogleSignInAccount(id, prefs.getString("email", null), prefs.getStringSet("scopes", new HashSet<>()));
    }

    public void saveAccount(GoogleSignInAccount account) {
        Set<String> scopes = new HashSet<>(account.getGrantedScopes());
        prefs.edit().putString("id", account.getId()).putString("email", account.getEmail())
                .putStringSet("scopes", scopes).apply();
    }
}
