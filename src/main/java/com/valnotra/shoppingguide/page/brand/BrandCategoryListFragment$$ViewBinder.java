/*
 * Binds BrandCategoryListFragment's five views for ButterKnife. bind finds each required id in the
 * source, casts the view to its field's type and stores it on the target, and unbind nulls the
 * same five fields. The list field is read from the swipe_target id and the swipe layout from
 * swipeToLoadLayout. findRequiredView throws if any id is missing from the inflated layout.
 */
package com.valnotra.shoppingguide.page.brand;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1466582.R;

public class BrandCategoryListFragment$$ViewBinder<T extends BrandCategoryListFragment> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted description only names the field in the error raised when the view is missing
        // or has the wrong type.
        target.img_brand_bac = finder.castView(finder.findRequiredView(source, R.id
                .img_brand_bac, "field 'img_brand_bac'"), R.id.img_brand_bac, "field " +
                "'img_brand_bac'");
        target.recycler_brand_bac = finder.castView(finder.findRequiredView
                (source, R.id.recycler_brand_bac, "field 'recycler_brand_bac'"), R.id
                .recycler_brand_bac, "field 'recycler_brand_bac'");
        target.loadStatusView = finder.castView(finder.findRequiredView(source,
                R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view,
                "field 'loadStatusView'");
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView
                (source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id
                .swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.recyclerList = finder.castView(finder.findRequiredView(source,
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
