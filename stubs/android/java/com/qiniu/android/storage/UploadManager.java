// Stand-in for the Qiniu Android SDK (not served; it uploads to Qiniu's cloud). The file goes in one
// multipart POST (Qiniu's form upload: fields token, key when given, the options' params, and file) over
// okhttp to uploadUrl, the backend stand-in's address. The handler is called on the main looper with a
// ResponseInfo from the HTTP status and the JSON answer (null unless the upload succeeded).
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    /** Where files are posted; set it (or the system property qiniu.upload.url) to point at the stand-in server. */
    public static volatile String uploadUrl = System.getProperty("qiniu.upload.url", "http://127.0.0.1:8080/qiniu/upload");

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(String filePath, String key, String token, UpCompletionHandler completionHandler,
                    UploadOptions options) {
        // Unlike the Qiniu SDK, which sends a CRC32 of the file when checkCrc is set, this stub
        // never reads checkCrc.
        UploadOptions opts = options != null ? options : new UploadOptions(null, null, false, null, null);
        String url = uploadUrl;
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile() || token == null || token.isEmpty()) {
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.InvalidArgument,
                    file == null || !file.isFile() ? "file not found: " + filePath : "no token", url), null);
            return;
        }
        // The cancellation signal is checked only here, before the request goes out; the Qiniu SDK
        // also checks it while the upload is running.
        if (opts.cancellationSignal != null && opts.cancellationSignal.isCancelled()) {
            finish(completionHandler, key, new ResponseInfo(ResponseInfo.Cancelled, "cancelled", url), null);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token);
        if (key != null) body.addFormDataPart("key", key);
        for (Map.Entry<String, String> param : opts.params.entrySet()) {
            body.addFormDataPart(param.getKey(), param.getValue());
        }
        body.addFormDataPart("file", key != null ? key : file.getName(),
                RequestBody.create(file, MediaType.parse(opts.mimeType)));
        Request request = new Request.Builder().url(url).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(completionHandler, key, new ResponseInfo(ResponseInfo.NetworkError, e.toString(), url), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                int status = response.code();
                response.close();
                JSONObject json = null;
                String error = null;
                if (status == 200) {
                    try {
                        json = new JSONObject(text);
                    } catch (Exception e) {
                        error = "bad response: " + text;
                    }
                } else {
                    error = text.isEmpty() ? response.message() : text;
                }
                // Progress is reported once, as 1.0 after a successful upload; the Qiniu SDK
                // reports progress step by step as the file is sent.
                if (json != null && opts.progressHandler != null) {
                    mainHandler.post(() -> opts.progressHandler.progress(key, 1.0));
                }
                finish(completionHandler, key, new ResponseInfo(status, error, url), json);
            }
        });
    }

    private void finish(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        if (handler != null) mainHandler.post(() -> handler.complete(key, info, response));
    }
}
