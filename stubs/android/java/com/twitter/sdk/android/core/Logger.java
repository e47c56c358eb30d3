// Stand-in for Twitter Kit (not served): where the kit writes its log lines.
package com.twitter.sdk.android.core;

public interface Logger {
    void log(int priority, String tag, String msg);
}
