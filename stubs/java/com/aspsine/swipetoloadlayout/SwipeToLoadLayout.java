package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the SwipeToLoadLayout library (not served): holds its list as the child with id
 * swipe_target. Pulling down further than 64dp while the list is at its top, or
 * setRefreshing(true), starts a refresh and tells the listener; setRefreshing(false) ends it.
 */
public class SwipeToLoadLayout extends FrameLayout {

    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        boolean starts = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (starts && listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        View target = findViewById(getResources().getIdentifier("swipe_target", "id",
                getContext().getPackageName()));
        boolean atTop = target == null || !target.canScrollVertically(-1);
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && atTop && !refreshing
                && ev.getY() - downY > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && ev.getY() - downY > 64 * getResources().getDisplayMetrics().density) {
            setRefreshing(true);
        }
        return true;
    }
}
