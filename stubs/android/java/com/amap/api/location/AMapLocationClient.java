// Stand-in for the AMap location SDK (not served; it locates through AMap's servers). There is no
// network fix here: a client delivers the fixes pushed with the static deliver(AMapLocation) (by tests
// and the start command) to its listeners while it is started.
package com.amap.api.location;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private static final List<AMapLocationClient> STARTED = new CopyOnWriteArrayList<>();

    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) throw new IllegalArgumentException("context is null");
    }

    /** Hands the fix to every started client, on the caller's thread. */
    public static void deliver(AMapLocation location) {
        for (AMapLocationClient client : STARTED) {
            client.onLocation(location);
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        if (!STARTED.contains(this)) STARTED.add(this);
    }

    public void stopLocation() {
        STARTED.remove(this);
    }

    public boolean isStarted() {
        return STARTED.contains(this);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void onLocation(AMapLocation location) {
        if (option.isOnceLocation()) stopLocation();
        for (AMapLocationListener listener : listeners) {
            listener.onLocationChanged(location);
        }
    }
}
