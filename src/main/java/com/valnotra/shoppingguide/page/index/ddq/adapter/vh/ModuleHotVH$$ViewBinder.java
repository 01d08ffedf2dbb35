/*
 * Connects ModuleHotVH's four view fields to views in an inflated row. bind looks each id up in
 * the source through the Finder, casts it to the field's type and assigns it, and unbind clears
 * the same four fields. The quoted strings only name the field in the failure message when a
 * required view is missing.
 */
package com.valnotra.shoppingguide.page.index.ddq.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1466582.R;

public class ModuleHotVH$$ViewBinder<T extends com.valnotra.shoppingguide.page.index.ddq.adapter.vh.ModuleHotVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.linear_recycler_module_title_base, "field 'linear_recycler_module_title_base'");
        target.linear_recycler_module_title_base = finder.castView(view, R.id.linear_recycler_module_title_base, "field 'linear_recycler_module_title_base'");
        view = finder.findRequiredView(source, R.id.img_recycler_module_title, "field 'img_recycler_module_title'");
        target.img_recycler_module_title = finder.castView(view, R.id.img_recycler_module_title, "field 'img_recycler_module_title'");
        view = finder.findRequiredView(source, R.id.tv_recycler_module_title, "field 'tv_recycler_module_title'");
        target.tv_recycler_module_title = finder.castView(view, R.id.tv_recycler_module_title, "field 'tv_recycler_module_title'");
        // The id and the field name differ here; the message names the field, mRecyclerViewHot,
        // not the id.
        view = finder.findRequiredView(source, R.id.item_recycler_ddq_module, "field 'mRecyclerViewHot'");
        target.mRecyclerViewHot = finder.castView(view, R.id.item_recycler_ddq_module, "field 'mRecyclerViewHot'");
    }

    @Override
    public void unbind(T target) {
        target.linear_recycler_module_title_base = null;
        target.img_recycler_module_title = null;
        target.tv_recycler_module_title = null;
        target.mRecyclerViewHot = null;
    }
}
