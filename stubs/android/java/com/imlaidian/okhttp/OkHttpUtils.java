// Stand-in for com.imlaidian.okhttp (not served): a small request builder over OkHttp 4.
package com.imlaidian.okhttp;

import com.imlaidian.okhttp.builder.GetBuilder;
import com.imlaidian.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient client;

    /** The one OkHttpClient all requests go through. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
