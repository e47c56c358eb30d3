// Stand-in for the AMap 3D map SDK (not served): a marker or line image, by resource id or as a bitmap.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }

    /** The drawable the image came from, or 0 for one made from a view. */
    public int getResId() {
        return resId;
    }

    /** The captured image for one made from a view, else null. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
