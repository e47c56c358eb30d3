package com.fenvevel.blalable.listener;

import com.fenvevel.blalable.blebean.SportDetailBean;

import java.util.List;

/**
 * Result of one day sync: the day's data, its workouts and the sleep record. The list is cleared
 * after the call returns, so keep a copy if needed.
 */
public interface OnSportDataListener {
    void onSport(SportDetailBean daily, List<SportDetailBean> sports, SportDetailBean sleep);
}
