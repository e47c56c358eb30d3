// Stand-in for Google Sign-In (not served): a signed-in account and the scopes it granted.
package com.google.android.gms.auth.api.signin;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final Set<String> grantedScopes;

    public GoogleSignInAccount(String id, String email, Set<String> grantedScopes) {
        this.id = id;
        this.email = email;
        this.grantedScopes = new LinkedHashSet<>(grantedScopes);
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Scopes are plain strings here, unlike the real class's Scope objects.
     */
    public Set<String> getGrantedScopes() {
        return Collections.unmodifiableSet(grantedScopes);
    }
}
