/*
 * Holds a placeholder row whose frame can be collapsed so that the row takes no space in the list.
 */
package com.valnotra.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1466582.R;

public class ModulesEmptyVH extends RecyclerView.ViewHolder {
    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;

    private Activity activity;
    private Context context;

    public ModulesEmptyVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    /**
     * Makes the row take no vertical space and hides its frame; it relies on the constructor's
     * ButterKnife bind having already set frame_empty_base.
     */
    public void collapseView() {
        // Full width, zero height
        RecyclerView.LayoutParams layoutParams =
                new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        itemView.setLayoutParams(layoutParams);
        frame_empty_base.setVisibility(View.GONE);
    }
}
