// Stand-in for the AMap 3D map SDK (not served): a change of the camera, made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int widthPx, int heightPx);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
