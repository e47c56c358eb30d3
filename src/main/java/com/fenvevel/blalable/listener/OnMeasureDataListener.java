/*
 * Callback set for measurement results: a raw real-time value by type, single timestamped
 * readings, step totals and sport details.
 */
package com.fenvevel.blalable.listener;

import com.fenvevel.blalable.blebean.SportDetailBean;

public interface OnMeasureDataListener {

    public void onRealMeasureData(int type, String data);

    public void onMeasureHeart(int heart, long timestamp);

    public void onMeasureBp(int high, int low, long timestamp);

    public void onMeasureSpo2(int spo2, long timestamp);

    public void onMeasureTemp(int temp, long timestamp);

    public void onRealStepData(int steps, int calories, int distance);

    public void onRealSportData(SportDetailBean bean);
}
