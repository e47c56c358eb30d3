// Stand-in for the Google Fit API (not served): writes data sets into Fitness's local history.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

public final class HistoryClient {
    HistoryClient() {
    }

    /** Replaces the stored sets of the same source and data type whose interval overlaps the request's. */
    public Task<Void> updateData(DataUpdateRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        DataSet set = request.getDataSet();
        synchronized (Fitness.HISTORY) {
            Fitness.HISTORY.removeIf(old -> sameSource(old, set) && overlaps(old, start, end));
            Fitness.HISTORY.add(set);
        }
        return Tasks.forResult(null);
    }

    private static boolean sameSource(DataSet a, DataSet b) {
        return a.getDataSource().getDataType() == b.getDataSource().getDataType()
                && a.getDataSource().getStreamName().equals(b.getDataSource().getStreamName());
    }

    private static boolean overlaps(DataSet set, long start, long end) {
        return set.getDataPoints().stream().anyMatch(p ->
                p.getStartTime(TimeUnit.MILLISECONDS) < end && p.getEndTime(TimeUnit.MILLISECONDS) > start);
    }
}
