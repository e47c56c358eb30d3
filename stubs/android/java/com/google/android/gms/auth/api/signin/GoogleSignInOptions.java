// Stand-in for Google Sign-In (not served): what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import java.util.ArrayList;
import java.util.List;

public final class GoogleSignInOptions {
    /**
     * This default holds no scopes, whereas the real default sign-in asks for the basic profile
     * scope.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, new ArrayList<>());

    final boolean requestEmail;
    final List<String> scopes;

    private GoogleSignInOptions(boolean requestEmail, List<String> scopes) {
        this.requestEmail = requestEmail;
        this.scopes = scopes;
    }

    public static final class Builder {
        private boolean requestEmail;
        private final List<String> scopes = new ArrayList<>();

        public Builder(GoogleSignInOptions options) {
            requestEmail = options.requestEmail;
            scopes.addAll(options.scopes);
        }

        public Builder addExtension(GoogleSignInOptionsExtension extension) {
            scopes.addAll(extension.getImpliedScopes());
            return this;
        }

        public Builder requestEmail() {
            requestEmail = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(requestEmail, new ArrayList<>(scopes));
        }
    }
}
