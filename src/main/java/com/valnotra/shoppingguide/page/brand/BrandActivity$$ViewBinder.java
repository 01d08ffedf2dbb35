/*
 * Binds BrandActivity's views for ButterKnife. bind looks up seven views by id in the source,
 * casts each one to its field's type and stores it on the target. It then wires clicks on the
 * share image to target.share(). unbind nulls the same seven fields so the activity stops holding
 * them, while the click listener set in bind stays on its view. bind must run after the layout
 * that holds these ids exists.
 */
package com.valnotra.shoppingguide.page.brand;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app1466582.R;

public class BrandActivity$$ViewBinder<T extends BrandActivity> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from the source, and castView throws if the
        // view has the wrong type. The quoted description only names the field in that error.
        target.llTitleBar = finder.castView(finder.findRequiredView(source,
                R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
        target.linear_left_back = finder.castView(finder.findRequiredView(source,
                R.id.linear_left_back, "field 'linear_left_back'"), R.id.linear_left_back,
                "field 'linear_left_back'");
        target.linear_brand_top_base = finder.castView(finder.findRequiredView
                (source, R.id.linear_brand_top_base, "field " +
                        "'linear_brand_top_base'"), R.id
                .linear_brand_top_base, "field 'linear_brand_top_base'");
        target.loadStatusView = finder.castView(finder.findRequiredView(source,
                R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view,
                "field 'loadStatusView'");
        target.tab = finder.castView(finder.findRequiredView(source, R.id.tab,
                "field 'tab'"), R.id.tab, "field 'tab'");
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id
                .tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.img_top_bar = finder.castView(finder.findRequiredView(source, R.id
                .img_top_bar, "field 'img_top_bar'"), R.id.img_top_bar, "field 'img_top_bar'");
        View view;
        view = finder.findRequiredView(source, R.id.image_share, "method 'share'");
        // DebouncingOnClickListener drops a click that comes right after a previous one, so a
        // quick double tap starts only one share request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.llTitleBar = null;
        target.linear_left_back = null;
        target.linear_brand_top_base = null;
        target.loadStatusView = null;
        target.tab = null;
        target.tv_title = null;
        target.img_top_bar = null;
    }
}
