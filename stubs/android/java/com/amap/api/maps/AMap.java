// Stand-in for the AMap 3D map SDK (not served; it draws with native code and AMap's tile servers).
// Nothing is drawn: the map keeps its markers, lines, camera, map type, settings and my-location
// style so callers and tests can read them back. With my-location on, it follows the fixes pushed
// through AMapLocationClient.deliver.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.MyTrafficStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final String CHINESE = "zh_cn";
    public static final String ENGLISH = "en";

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private String mapLanguage = CHINESE;
    private boolean trafficEnabled;
    private boolean buildingsShown = true;
    private boolean indoorMapShown;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private MyTrafficStyle myTrafficStyle = new MyTrafficStyle();
    private boolean myLocationEnabled;
    private boolean paused;
    private Location myLocation;
    private boolean located;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private AMapLocationClient locationClient;
    private final AMapLocationListener locationListener = this::onMyLocation;

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, () -> markers.remove(holder[0]));
        markers.add(holder[0]);
        return holder[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] holder = new Polyline[1];
        holder[0] = new Polyline(options, () -> polylines.remove(holder[0]));
        polylines.add(holder[0]);
        return holder[0];
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** The lines on the map, in the order they were added. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.change.apply(cameraPosition, view.getWidth(), view.getHeight());
    }

    /** Nothing is animated: the camera moves at once and the callback hears onFinish. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public String getMapLanguage() {
        return mapLanguage;
    }

    public void setMapLanguage(String language) {
        this.mapLanguage = language;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public void showBuildings(boolean show) {
        this.buildingsShown = show;
    }

    public boolean isBuildingsShown() {
        return buildingsShown;
    }

    public void showIndoorMap(boolean show) {
        this.indoorMapShown = show;
    }

    public boolean isIndoorMapShown() {
        return indoorMapShown;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public MyTrafficStyle getMyTrafficStyle() {
        return myTrafficStyle;
    }

    public void setMyTrafficStyle(MyTrafficStyle style) {
        this.myTrafficStyle = style;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.onMyLocationChangeListener = listener;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Turns the my-location layer on or off: on, the map listens for fixes while its view is resumed. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocating();
    }

    /** The last fix the my-location layer got, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    void onResume() {
        paused = false;
        updateLocating();
    }

    void onPause() {
        paused = true;
        updateLocating();
    }

    void onDestroy() {
        myLocationEnabled = false;
        updateLocating();
        clear();
    }

    private void updateLocating() {
        if (myLocationEnabled && !paused) {
            if (locationClient == null) {
                locationClient = newLocationClient(view.getContext());
                locationClient.setLocationListener(locationListener);
            }
            locationClient.startLocation();
        } else if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    private static AMapLocationClient newLocationClient(Context context) {
        try {
            return new AMapLocationClient(context);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void onMyLocation(Location location) {
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        // Every fix updates myLocation and calls the listener, whatever the type, and the client
        // keeps running until the layer is turned off or the view pauses; in the SDK, SHOW and
        // LOCATE ask for a single fix.
        if (type == MyLocationStyle.LOCATION_TYPE_FOLLOW || (type == MyLocationStyle.LOCATION_TYPE_LOCATE && !located)) {
            LatLng target = new LatLng(location.getLatitude(), location.getLongitude());
            cameraPosition = new CameraPosition(target, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);
        }
        located = true;
        if (onMyLocationChangeListener != null) onMyLocationChangeListener.onMyLocationChange(location);
    }
}
