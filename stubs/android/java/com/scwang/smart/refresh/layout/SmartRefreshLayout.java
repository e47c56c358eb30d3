// Stand-in for SmartRefreshLayout (io.github.scwang90 refresh-layout-kernel; the served 2.0.6 is built against the
// old support library and does not load with AndroidX): pull-to-refresh around one scrolling child. Pulling down
// while the child is at its top moves it down by half the pull; let go past the threshold and the refresh listener
// is called, with the child held down until finishRefresh().
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Only the content is moved, and it is always taken to be child 0. The library instead sorts its
 * children into a refresh header, content and footer, and draws a header while the user pulls. It
 * also supports pulling up to load more. This stub draws no header, has no load-more, and leaves
 * every child but the first in place.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float threshold;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        View content = getChildAt(0);
        if (content != null) {
            content.animate().translationY(0f).setDuration(200).start();
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (refreshing || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = ev.getY() - downY > touchSlop && !content.canScrollVertically(-1);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (refreshing || content == null) {
            return false;
        }
        float pull = Math.max(0f, ev.getY() - downY) / 2f;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(pull);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pull >= threshold) {
                    refreshing = true;
                    content.setTranslationY(threshold);
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else {
                    finishRefresh();
                }
                return true;
            default:
                return false;
        }
    }
}
