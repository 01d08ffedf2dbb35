package com.leochuan;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the ViewPagerLayoutManager library (not served): a horizontal row of pages that
 * tells its listener which page settles in the middle and how scrolling goes. The first page
 * opens in the middle. Subclasses shape each page by its distance from the middle, in page widths.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private OnPageChangeListener onPageChangeListener;
    private int currentPage;
    private int pageWidth;
    private boolean centerOnTop;

    public ViewPagerLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /**
     * Whether the middle page is drawn above its neighbours.
     */
    public void setEnableBringCenterToFront(boolean centerOnTop) {
        this.centerOnTop = centerOnTop;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    protected void transform(View page, float offset) {
    }

    /**
     * Measures a page once, so that the row is padded to let the first and the last page stand in
     * the middle.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (pageWidth == 0 && state.getItemCount() > 0) {
            View page = recycler.getViewForPosition(0);
            measureChildWithMargins(page, 0, 0);
            pageWidth = getDecoratedMeasuredWidth(page);
            recycler.recycleView(page);
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public int getPaddingLeft() {
        return Math.max(0, (getWidth() - pageWidth) / 2);
    }

    @Override
    public int getPaddingRight() {
        return getPaddingLeft();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformPages();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformPages();
        return scrolled;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        selectPage(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View middle = null;
            for (int i = 0; i < getChildCount(); i++) {
                View page = getChildAt(i);
                if (middle == null || Math.abs(offsetOf(page)) < Math.abs(offsetOf(middle))) {
                    middle = page;
                }
            }
            if (middle != null) {
                selectPage(getPosition(middle));
            }
        }
    }

    private void selectPage(int position) {
        if (position != currentPage) {
            currentPage = position;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    private float offsetOf(View page) {
        float center = (getDecoratedLeft(page) + getDecoratedRight(page)) / 2f;
        return (center - getWidth() / 2f) / Math.max(1, page.getWidth());
    }

    private void transformPages() {
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            float offset = offsetOf(page);
            transform(page, offset);
            if (centerOnTop) {
                ViewCompat.setZ(page, -Math.abs(offset));
            }
        }
    }

    public interface OnPageChangeListener {
        /** The page that settled in the middle. */
        void onPageSelected(int position);

        /** The scroll state, as RecyclerView's SCROLL_STATE_*. */
        void onPageScrollStateChanged(int state);
    }
}
