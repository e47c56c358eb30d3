// Stand-in for the Qiniu Android SDK (not served): hears upload progress.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
