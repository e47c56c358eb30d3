// Stand-in for com.imlaidian.okhttp (not served): a POST request whose body is one string.
package com.imlaidian.okhttp.builder;

import com.imlaidian.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private static final MediaType TEXT_PLAIN = MediaType.get("text/plain;charset=utf-8");

    private String content = "";
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    /** The body's type; null keeps text/plain;charset=utf-8. */
    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body = RequestBody.create(content, mediaType == null ? TEXT_PLAIN : mediaType);
        Request request = new Request.Builder().url(url).headers(buildHeaders()).post(body).build();
        return new RequestCall(request);
    }
}
