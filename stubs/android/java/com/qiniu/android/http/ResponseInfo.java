// Stand-in for the Qiniu Android SDK (not served): the outcome of an upload request.
package com.qiniu.android.http;

public final class ResponseInfo {
    /** statusCode when no HTTP answer came (network error). */
    public static final int NetworkError = -1;
    /** statusCode when the upload was cancelled before sending. */
    public static final int Cancelled = -2;
    /** statusCode when the file could not be read or the token is empty. */
    public static final int InvalidArgument = -4;

    public final int statusCode;
    public final String error;
    public final String host;

    public ResponseInfo(int statusCode, String error, String host) {
        this.statusCode = statusCode;
        this.error = error;
        this.host = host;
    }

    public boolean isOK() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", host:" + host + ", error:" + error + "}";
    }
}
