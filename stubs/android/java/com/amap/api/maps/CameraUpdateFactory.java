// Stand-in for the AMap 3D map SDK (not served): makes CameraUpdates.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, clampZoom(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((c, w, h) -> position);
    }

    /**
     * Centers the box and picks the Web-Mercator zoom (256 px tiles) that fits it into the map's size
     * less the padding on each side; with no map size or a single point the zoom stays.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            if (bounds.southwest == null) return c;
            LatLng sw = bounds.southwest;
            LatLng ne = bounds.northeast;
            LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            float zoom = c.zoom;
            double lngFraction = (ne.longitude - sw.longitude) / 360.0;
            double latFraction = (mercatorY(ne.latitude) - mercatorY(sw.latitude)) / (2 * Math.PI);
            int usableW = w - 2 * padding;
            int usableH = h - 2 * padding;
            if (usableW > 0 && usableH > 0 && (lngFraction > 0 || latFraction > 0)) {
                double zoomW = lngFraction > 0 ? log2(usableW / 256.0 / lngFraction) : Double.MAX_VALUE;
                double zoomH = latFraction > 0 ? log2(usableH / 256.0 / latFraction) : Double.MAX_VALUE;
                zoom = clampZoom((float) Math.min(zoomW, zoomH));
            }
            return new CameraPosition(center, zoom, c.tilt, c.bearing);
        });
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 * Math.log((1 + sin) / (1 - sin));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
