// Stand-in for the Qiniu Android SDK (not served): hears how an upload ended.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** response is the server's JSON answer when the upload succeeded, else null. */
    void complete(String key, ResponseInfo info, JSONObject response);
}
