// Stand-in for com.imlaidian.okhttp (not served): a callback receiving the response body as text.
package com.imlaidian.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
