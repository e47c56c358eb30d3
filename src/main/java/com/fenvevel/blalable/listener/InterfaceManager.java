/*
 * Holds one public reference for each listener kind, which other code sets and reads directly.
 */
package com.fenvevel.blalable.listener;

public class InterfaceManager {
    public OnMeasureDataListener onMeasureDataListener;
    public OnBleStatusBackListener onBleBackListener;
    public OnSportDataListener onSportDataListener;
    public OnNotifyDataListener onNotifyDataListener;
}
