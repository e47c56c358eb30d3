// Stand-in for the AMap location SDK (not served): the options of an AMapLocationClient.
package com.amap.api.location;

/**
 * Settings are only stored here: the stub client acts on onceLocation alone, while AMap's client
 * also applies the mode, address, mock and timeout settings when locating.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean needAddress = true;
    private boolean mockEnable = true;
    private long httpTimeOut = 30000;

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    /** When set, the client stops after delivering one fix. */
    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public boolean isOnceLocationLatest() {
        return onceLocationLatest;
    }

    public void setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isMockEnable() {
        return mockEnable;
    }

    public void setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
    }

    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    public void setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
    }
}
