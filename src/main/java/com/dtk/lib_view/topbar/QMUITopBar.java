/*
 * Relative-layout top bar that builds its back button and title in code.
 */
package com.dtk.lib_view.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A top bar with a back button on the left and a centred title.
 */
public class QMUITopBar extends RelativeLayout {

    private TextView titleView;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call adds one more back text at the left with no click action; the caller gets the view
     * back to attach one. The padding is in raw pixels.
     */
    public View addLeftBackButton() {
        TextView back = new TextView(getContext());
        back.setText("返回");
        back.setGravity(Gravity.CENTER);
        back.setPadding(24, 0, 24, 0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_LEFT);
        addView(back, params);
        return back;
    }

    public TextView setTitle(String title) {
        // The title view is made on the first call and reused, so later calls only change its
        // text.
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.addRule(CENTER_IN_PARENT);
            addView(titleView, params);
        }
        titleView.setText(title);
        return titleView;
    }
}
