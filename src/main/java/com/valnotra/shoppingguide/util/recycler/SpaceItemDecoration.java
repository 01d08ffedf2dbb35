package com.valnotra.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valnotra.shoppingguide.util.common.DensityUtil;

/**
 * Half of spaceDp around each cell of a module's grid, so that neighbours stand spaceDp apart.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int half;

    /**
     * @param moduleType the module the grid shows; every module is spaced alike
     */
    public SpaceItemDecoration(Context context, int moduleType, int spaceDp) {
        this.half = DensityUtil.dp2px(spaceDp) / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(half, half, half, half);
    }
}
