// Stand-in for the Facebook SDK (not served). There is no Graph API host here: executeAsync answers on
// the main looper with a failed response.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final String graphPath;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                        Callback callback) {
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public void executeAsync() {
        if (callback == null) return;
        GraphResponse response = new GraphResponse(null, "no Graph API host for " + graphPath);
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }
}
