// Stand-in for the Qiniu Android SDK (not served): an upload token "accessKey:signature:policy", where
// policy is URL-safe base64 of a JSON object.
package com.qiniu.android.storage;

import android.util.Base64;

import org.json.JSONObject;

public final class UpToken {
    public final String token;
    public final String accessKey;
    public final JSONObject policy;

    private UpToken(String token, String accessKey, JSONObject policy) {
        this.token = token;
        this.accessKey = accessKey;
        this.policy = policy;
    }

    /** Null when the token is not of that form. */
    public static UpToken parse(String token) {
        if (token == null) return null;
        String[] parts = token.split(":");
        if (parts.length != 3) return null;
        try {
            byte[] json = Base64.decode(parts[2], Base64.URL_SAFE | Base64.NO_WRAP);
            return new UpToken(token, parts[0], new JSONObject(new String(json, "UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }
}
