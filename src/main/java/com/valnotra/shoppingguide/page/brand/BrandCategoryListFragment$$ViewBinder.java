package com.valnotra.shoppingguide.page.brand;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1466582.R;
import com.valnotra.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

public class BrandCategoryListFragment$$ViewBinder<T extends BrandCategoryListFragment> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.img_brand_bac = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id
                .img_brand_bac, "field 'img_brand_bac'"), R.id.img_brand_bac, "field " +
                "'img_brand_bac'");
        target.recycler_brand_bac = (RecyclerView) finder.castView((View) finder.findRequiredView
                (source, R.id.recycler_brand_bac, "field 'recycler_brand_bac'"), R.id
                .recycler_brand_bac, "field 'recycler_brand_bac'");
        target.loadStatusView = (LoadStatusView) finder.castView((View) finder.findRequiredView(source,
                R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view,
                "field 'loadStatusView'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView
                (source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id
                .swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.recyclerList = (BetterRecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.swipe_target, "field 'recyclerList'"), R.id.swipe_target, "field " +
                "'recyclerList'");
    }

    @Override
    public void unbind(T target) {
        target.img_brand_bac = null;
        target.recycler_brand_bac = null;
        target.loadStatusView = null;
        target.mSwipeToLoadLayout = null;
        target.recyclerList = null;
    }
}
