/*
 * Reports sync progress as a total count and the current index.
 */
package com.fenvevel.blalable.timeboat;

public interface OnTimeBoatSyncQrcodeListener {
    public void onSyncStatus(int totalCount, int curIndex);
}
