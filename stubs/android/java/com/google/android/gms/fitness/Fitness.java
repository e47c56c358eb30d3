// Stand-in for the Google Fit API (not served; it stores data on Google's servers). The clients work on a
// local store in this class: the subscribed data types and the written data sets, readable by tests.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Fitness {
    /** The data types being recorded. */
    public static final Set<DataType> SUBSCRIPTIONS = new CopyOnWriteArraySet<>();
    /** The data sets written with HistoryClient.updateData (lock on it to read). */
    public static final List<DataSet> HISTORY = new ArrayList<>();

    private Fitness() {
    }

    public static RecordingClient getRecordingClient(Context context, GoogleSignInAccount account) {
        return new RecordingClient();
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient();
    }
}
