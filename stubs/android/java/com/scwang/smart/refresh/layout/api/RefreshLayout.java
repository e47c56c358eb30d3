// Stand-in for SmartRefreshLayout (io.github.scwang90 refresh-layout-kernel; the served 2.0.6 is built against the
// old support library and does not load with AndroidX): the layout as its refresh listener sees it.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    /** Ends the refresh in progress: the content slides back. */
    RefreshLayout finishRefresh();
}
