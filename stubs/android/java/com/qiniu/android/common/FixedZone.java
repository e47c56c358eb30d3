// Stand-in for the Qiniu Android SDK (not served): the fixed storage regions.
package com.qiniu.android.common;

import java.util.Arrays;
import java.util.List;

public final class FixedZone extends Zone {
    public static final FixedZone zone0 = new FixedZone("upload.qiniup.com", "up.qiniup.com");
    public static final FixedZone zone1 = new FixedZone("upload-z1.qiniup.com", "up-z1.qiniup.com");
    public static final FixedZone zone2 = new FixedZone("upload-z2.qiniup.com", "up-z2.qiniup.com");

    private final List<String> upHosts;

    public FixedZone(String... upHosts) {
        this.upHosts = Arrays.asList(upHosts);
    }

    @Override
    public List<String> getUpHosts() {
        return upHosts;
    }
}
