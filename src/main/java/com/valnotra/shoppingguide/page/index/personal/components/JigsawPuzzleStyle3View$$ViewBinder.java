/*
 * Finds the root layout and the three image views by id in the inflated view and stores them in
 * JigsawPuzzleStyle3View's package-visible fields. A layout missing any of these ids fails the
 * bind with an error naming the field.
 */
package com.valnotra.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1466582.R;

/**
 * Every view is required.
 */
public class JigsawPuzzleStyle3View$$ViewBinder<T extends JigsawPuzzleStyle3View> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
  }

  /**
   * After unbind, bindData and setBackgroundColor would throw on the nulled fields.
   */
  @Override
  public void unbind(T target) {
    target.root = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
  }
}
