// Stand-in for the AMap location SDK (not served): a location fix, an android.location.Location, with
// the error code of the request that gave it (LOCATION_SUCCESS unless set).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    private int errorCode = LOCATION_SUCCESS;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorCode == LOCATION_SUCCESS ? "success" : "location failed";
    }
}
