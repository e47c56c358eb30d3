// Stand-in for the AMap 3D map SDK (not served): the view that holds an AMap. It draws nothing; the
// lifecycle calls start and stop the map's my-location updates and save and restore its camera.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        MapState.restore(map, savedInstanceState);
    }

    public void onResume() {
        map.onResume();
    }

    public void onPause() {
        map.onPause();
    }

    public void onSaveInstanceState(Bundle outState) {
        MapState.save(map, outState);
    }

    public void onDestroy() {
        map.onDestroy();
    }
}
