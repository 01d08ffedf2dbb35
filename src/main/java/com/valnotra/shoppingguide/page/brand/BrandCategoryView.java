/*
 * Contract a brand category page offers its presenter: access to its host activity, list, swipe
 * layout and background views, the values for the list request, and the loading, error and empty
 * states.
 */
package com.valnotra.shoppingguide.page.brand;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valnotra.shoppingguide.widget.recycler.BetterRecyclerView;

public interface BrandCategoryView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    int getPageId();

    String getPageName();

    String getParam1();

    String getParam2();

    String getFromStat();

    ImageView getBgImageView();

    RecyclerView getBgRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    String getPageUrl();

    void showLoading(String msg);

    void hideLoading();

    void showError(Throwable e);

    void showEmpty();

    void setRetryListener();
}
