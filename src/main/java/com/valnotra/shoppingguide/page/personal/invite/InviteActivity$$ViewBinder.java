/*
 * Connects an InviteActivity's views and click handlers through ButterKnife's Finder. bind looks
 * up each required view by id, casts it into the matching field of the target, and attaches
 * debounced click listeners that call share or copyCode. unbind sets the same ten fields back to
 * null, so it is meant to follow a bind on the same target.
 */
package com.valnotra.shoppingguide.page.personal.invite;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app1466582.R;

public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One holder is reused for every lookup, and each view is cast or given a listener before the
    // next lookup replaces it.
    View view;
    // findRequiredView throws when the id is missing from the source, and the message names the
    // field from the description string, so binding stops at the first absent id.
    view = finder.findRequiredView(source, R.id.recycerview, "field 'recycerview'");
    target.recycerview = finder.castView(view, R.id.recycerview, "field 'recycerview'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tv_invite_code, "field 'tv_invite_code'");
    target.tv_invite_code = finder.castView(view, R.id.tv_invite_code, "field 'tv_invite_code'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
    target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view = finder.findRequiredView(source, R.id.qr_img, "field 'qr_img'");
    target.qr_img = finder.castView(view, R.id.qr_img, "field 'qr_img'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    // The id card_invite fills the field named layout_invite, so renaming either one means
    // updating both this line and the unbind step.
    view = finder.findRequiredView(source, R.id.card_invite, "field 'layout_invite'");
    target.layout_invite = finder.castView(view, R.id.card_invite, "field 'layout_invite'");
    view = finder.findRequiredView(source, R.id.layout_action, "field 'layout_action'");
    target.layout_action = finder.castView(view, R.id.layout_action, "field 'layout_action'");
    // The tv_share view both fills a field and gets a listener, so the description names both uses
    // for the error message.
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'share'");
    target.tv_share = finder.castView(view, R.id.tv_share, "field 'tv_share'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // is still being handled, so a quick double tap runs share once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    // tv_copy and tv_copy1 both call copyCode, and neither is kept in a field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_copy, "method 'copyCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy1, "method 'copyCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyCode();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped here; the click listeners set in bind stay attached to
    // their views.
    target.recycerview = null;
    target.topBar = null;
    target.tv_invite_code = null;
    target.load_status_view = null;
    target.tv_code = null;
    target.qr_img = null;
    target.image = null;
    target.layout_invite = null;
    target.layout_action = null;
    target.tv_share = null;
  }
}
