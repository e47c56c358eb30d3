/*
 * Wraps one shared AMap location client so callers can request the phone's position and receive it
 * as a LatLng. getLatLng() builds the client on first use and starts it; the client then calls
 * onLocationChanged(), which forwards a successful fix to the listener. Set the listener before
 * the fix arrives, or the fix is dropped.
 */
package net.quavorix.timeboat.managerUtlis;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.wellevo.library.common.utils.GlobalContext;
import com.wellevo.library.common.utils.LogUtils;

import net.quavorix.timeboat.listeners.OnCommItemClickListener;

/**
 * The phone's position through the AMap location client: each getLatLng() asks for one fix; when it comes the
 * listener gets onItemClick(0, LatLng).
 */
public class LocationAddressManager implements AMapLocationListener {
    private static final String TAG = "LocationAddressManager";
    private static final LocationAddressManager INSTANCE = new LocationAddressManager();
    /**
     * Created once, by the first getLatLng() that has a context, then reused by later calls.
     */
    private AMapLocationClient client;
    private OnCommItemClickListener onItemClick;

    public static LocationAddressManager getInstance() {
        return INSTANCE;
    }

    public void setOnItemClick(OnCommItemClickListener listener) {
        onItemClick = listener;
    }

    /** Starts a one-fix location request (a request already running is kept). */
    public void getLatLng() {
        Context context = GlobalContext.getInstance().getContext();
        // With no context, nothing starts and the listener is never called.
        if (context == null) {
            return;
        }
        try {
            if (client == null) {
                client = new AMapLocationClient(context);
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setOnceLocation(true);
                client.setLocationOption(option);
                client.setLocationListener(this);
            }
            client.startLocation();
        } catch (Exception e) {
            // Failures are only logged, so the listener gets no callback.
            LogUtils.e(TAG, "getLatLng: " + e.getMessage());
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A fix that arrives while no listener is set is discarded.
        if (location == null || onItemClick == null) {
            return;
        }
        // Failed fixes are logged and not forwarded.
        if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            LogUtils.e(TAG, "onLocationChanged: " + location.getErrorCode() + " " + location.getErrorInfo());
            return;
        }
        onItemClick.onItemClick(0, new LatLng(location.getLatitude(), location.getLongitude()));
    }
}
