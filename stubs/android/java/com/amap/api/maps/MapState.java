// Stand-in for the AMap 3D map SDK (not served): what the map views keep across a recreation (the camera).
package com.amap.api.maps;

import android.os.Bundle;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

final class MapState {
    private static final String KEY = "amap_camera";

    private MapState() {
    }

    static void save(AMap map, Bundle outState) {
        if (outState == null) return;
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(KEY, new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    static void restore(AMap map, Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY);
        if (c == null) return;
        map.moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4])));
    }
}
