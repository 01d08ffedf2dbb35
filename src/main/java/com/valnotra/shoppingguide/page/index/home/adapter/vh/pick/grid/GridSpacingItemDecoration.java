/*
 * Sets each grid cell's offsets from its column (adapter position modulo spanCount) and whether it
 * is in the first row.
 */
package com.valnotra.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * spacing pixels between the columns and rows of a spanCount-column grid, and around it too
 * where includeEdge; every column keeps the same width.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // Each cell gets spacing*(spanCount+1)/spanCount in total, split by column; with
            // spanCount 3 and spacing 30 the columns get left/right 30/10, 20/20, 10/30, so
            // neighbours stand 10+20 = 30 apart and all columns lose 40.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets top spacing; every row gets it below.
            outRect.top = position < spanCount ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            // Outer edges get nothing: with spanCount 3 and spacing 30, columns get 0/20, 10/10,
            // 20/0, each losing 20. Integer division rounds when spacing is not a multiple of
            // spanCount.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = position >= spanCount ? spacing : 0;
        }
    }
}
