/*
 * What BrandActivityPresenter fills on the brand page: its title, top image, pager and tab strip,
 * plus the loading, content, error and empty states it switches between.
 */
package com.valnotra.shoppingguide.page.brand;

import android.widget.ImageView;
import android.widget.TextView;

import com.dtk.lib_view.tablayout.CustomTabLayout;
import com.valnotra.shoppingguide.base.BaseFgActivity;
import com.valnotra.shoppingguide.widget.HackyViewPager;

public interface BrandView {

    BaseFgActivity getBaseActivity();

    CustomTabLayout getTabLayout();

    HackyViewPager getViewPager();

    TextView getTitleView();

    ImageView getTopBarImage();

    void showLoading(String msg);

    void showContent();

    void showError(Throwable e);

    void showEmpty();

    void setRetryListener();
}
