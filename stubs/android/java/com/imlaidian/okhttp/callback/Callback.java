// Stand-in for com.imlaidian.okhttp (not served): the result callback of a RequestCall.
package com.imlaidian.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Turns a successful (2xx) response into the result; runs on OkHttp's dispatcher thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** Runs on the main thread for a failed call, a non-2xx status or a parse failure. */
    public abstract void onError(Call call, Exception e, int id);

    /** Runs on the main thread with the parsed result. */
    public abstract void onResponse(T response, int id);
}
