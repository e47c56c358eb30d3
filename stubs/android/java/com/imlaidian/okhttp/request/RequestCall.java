// Stand-in for com.imlaidian.okhttp (not served): one built request, run asynchronously with results on the main looper.
package com.imlaidian.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.imlaidian.okhttp.OkHttpUtils;
import com.imlaidian.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final int ID = 0;

    private final Request request;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Enqueues the request on OkHttp's dispatcher. A 2xx response is parsed there and delivered
     * to onResponse on the main looper; failures, non-2xx statuses and parse errors go to onError.
     */
    public synchronized <T> void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        call = OkHttpUtils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, ID));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        IOException e = new IOException("request failed, response's code is: " + r.code());
                        main.post(() -> callback.onError(call, e, ID));
                        return;
                    }
                    T result = callback.parseNetworkResponse(r, ID);
                    main.post(() -> callback.onResponse(result, ID));
                } catch (Exception e) {
                    main.post(() -> callback.onError(call, e, ID));
                }
            }
        });
    }

    public synchronized void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
