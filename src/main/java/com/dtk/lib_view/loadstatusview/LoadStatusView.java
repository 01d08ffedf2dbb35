/*
 * Frame that switches between its content and three status views. Inflation adds the loading,
 * error and empty text views after the XML children, and every show call walks all children,
 * making either one status view or all non-status children visible.
 */
package com.dtk.lib_view.loadstatusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1466582.R;

/**
 * Shows either its own children (the content) or one of the loading, error and empty states.
 * A tap on the error state calls the retry listener.
 */
public class LoadStatusView extends FrameLayout {

    private TextView loadingView;
    private TextView errorView;
    private TextView emptyView;
    private OnClickListener retryClickListener;

    public LoadStatusView(Context context) {
        this(context, null);
    }

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The status views exist only once inflation from XML finishes; a view made only in code never
     * gets them, and its status fields stay null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadingView = addState(R.id.load_status_loading, "加载中…");
        errorView = addState(R.id.load_status_error, "加载失败，点击重试");
        emptyView = addState(R.id.load_status_empty, "暂无数据");
        // The tap goes through the field, so the retry listener can be set or changed at any time;
        // with none set, the tap does nothing.
        errorView.setOnClickListener(v -> {
            if (retryClickListener != null) {
                retryClickListener.onClick(v);
            }
        });
    }

    private TextView addState(int id, String text) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        // Each status view fills the whole frame and starts hidden.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(null);
    }

    public void showError() {
        show(errorView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void setRetryClickListener(OnClickListener listener) {
        retryClickListener = listener;
    }

    /**
     * Shows state, or the content where state is null.
     */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == errorView || child == emptyView;
            // For example, showError makes the error view visible and hides loading, empty and
            // every content child; showContent hides all three and makes each content child
            // visible, even one that was hidden before.
            child.setVisibility((isState ? child == state : state == null) ? VISIBLE : GONE);
        }
    }
}
