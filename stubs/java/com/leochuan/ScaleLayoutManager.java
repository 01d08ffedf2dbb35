/*
 * The gap here comes from an item decoration added to the RecyclerView, whereas the library spaces
 * pages in its own layout.
 */
package com.leochuan;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the ViewPagerLayoutManager library's ScaleLayoutManager (not served): pages
 * itemSpace pixels apart, each drawn smaller the further it stands from the middle.
 */
public class ScaleLayoutManager extends ViewPagerLayoutManager {

    private static final float MIN_SCALE = 0.8f;

    private final RecyclerView.ItemDecoration spacing;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context);
        spacing = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                outRect.set(itemSpace / 2, 0, itemSpace / 2, 0);
            }
        };
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(spacing);
        view.addItemDecoration(spacing);
    }

    @Override
    protected void transform(View page, float offset) {
        float scale = 1 - (1 - MIN_SCALE) * Math.min(1, Math.abs(offset));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
