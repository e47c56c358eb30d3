// Stand-in for the Google Fit API (not served): turning Fit off for the app.
package com.google.android.gms.fitness;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigClient {
    ConfigClient() {
    }

    /** Drops the app's subscriptions and recorded history. */
    public Task<Void> disableFit() {
        Fitness.SUBSCRIPTIONS.clear();
        synchronized (Fitness.HISTORY) {
            Fitness.HISTORY.clear();
        }
        return Tasks.forResult(null);
    }
}
