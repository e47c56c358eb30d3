// Stand-in for the Qiniu Android SDK (not served): asked before sending whether the upload is cancelled.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
