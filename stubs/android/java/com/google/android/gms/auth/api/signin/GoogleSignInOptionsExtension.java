// Stand-in for Google Sign-In (not served): extra access (scopes) asked for with a sign-in.
package com.google.android.gms.auth.api.signin;

import java.util.List;

public interface GoogleSignInOptionsExtension {
    List<String> getImpliedScopes();
}
