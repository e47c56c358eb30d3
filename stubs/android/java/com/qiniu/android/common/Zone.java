// Stand-in for the Qiniu Android SDK (not served): a storage region, by its upload hosts.
package com.qiniu.android.common;

import java.util.List;

public abstract class Zone {
    /** The region's upload hosts (informative: the stand-in UploadManager posts to UploadManager.uploadUrl). */
    public abstract List<String> getUpHosts();
}
