// Stand-in for com.imlaidian.okhttp (not served): the common part of the request builders.
package com.imlaidian.okhttp.builder;

import com.imlaidian.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Map<String, String> headers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T url(String url) {
        this.url = url;
        return self();
    }

    /** Replaces the headers set so far. */
    public T headers(Map<String, String> headers) {
        this.headers = new LinkedHashMap<>(headers);
        return self();
    }

    public T addHeader(String key, String value) {
        headers.put(key, value);
        return self();
    }

    protected Headers buildHeaders() {
        return Headers.of(headers);
    }

    public abstract RequestCall build();
}
