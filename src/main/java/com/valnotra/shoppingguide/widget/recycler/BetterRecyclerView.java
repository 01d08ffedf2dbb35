package com.valnotra.shoppingguide.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The list of a page that sits in a horizontal pager.
 */
public class BetterRecyclerView extends RecyclerView {

    public BetterRecyclerView(Context context) {
        super(context);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
