// Stand-in for the Google Fit API (not served): subscriptions to record data types, kept in Fitness's store.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RecordingClient {
    RecordingClient() {
    }

    public Task<Void> subscribe(DataType dataType) {
        Fitness.SUBSCRIPTIONS.add(dataType);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribe(DataType dataType) {
        Fitness.SUBSCRIPTIONS.remove(dataType);
        return Tasks.forResult(null);
    }
}
