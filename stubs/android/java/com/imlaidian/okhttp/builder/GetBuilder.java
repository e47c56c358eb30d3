// Stand-in for com.imlaidian.okhttp (not served): a GET request with query parameters.
package com.imlaidian.okhttp.builder;

import com.imlaidian.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    private final Map<String, Object> params = new LinkedHashMap<>();

    /** Query parameters, sent as String.valueOf(value); a null value sends the bare name. */
    public GetBuilder params(Map<String, ?> params) {
        this.params.clear();
        this.params.putAll(params);
        return this;
    }

    @Override
    public RequestCall build() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            Object value = param.getValue();
            urlBuilder.addQueryParameter(param.getKey(), value == null ? null : String.valueOf(value));
        }
        Request request = new Request.Builder().url(urlBuilder.build()).headers(buildHeaders()).get().build();
        return new RequestCall(request);
    }
}
