/*
 * Presenter that requests the page data once, then either shows the empty state or fills the
 * title, top image, pager and tab strip from it; a failed request shows the error state.
 */
package com.valnotra.shoppingguide.page.brand.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.valnotra.shoppingguide.page.brand.BrandCategoryListFragment;
import com.valnotra.shoppingguide.page.brand.BrandView;
import com.valnotra.shoppingguide.page.brand.bean.BrandPageBean;
import com.valnotra.shoppingguide.util.net.ApiClient;

import java.util.List;

/**
 * Loads the brand page from the app's server and shows one brand list page per category tab.
 */
public class BrandActivityPresenter implements BrandPresenter {

    private final BrandView view;

    public BrandActivityPresenter(BrandView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.showLoading("");
        ApiClient.<BrandPageBean>get("brand/page", BrandPageBean.class)
                .subscribe(page -> showPage(page), e -> view.showError(e));
    }

    private void showPage(BrandPageBean page) {
        List<BrandPageBean.Tab> tabs = page.getTabs();
        // A missing tab list and an empty one are treated alike, and no adapter is set.
        if (tabs == null || tabs.isEmpty()) {
            view.showEmpty();
            return;
        }
        view.showContent();
        view.getTitleView().setText(page.getTitle());
        Glide.with(view.getBaseActivity()).load(page.getTop_img()).into(view.getTopBarImage());
        // Fragments are built on demand from the tab at each position; the adapter keeps tabs and
        // page, so they must not change afterwards.
        view.getViewPager().setAdapter(new FragmentPagerAdapter(
                view.getBaseActivity().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                BrandPageBean.Tab tab = tabs.get(position);
                return BrandCategoryListFragment.newInstance(tab.getId(), tab.getName(),
                        tab.getParam1(), tab.getParam2(), position, tab.getBg_url(), page.getTitle());
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Also the text of the matching tab in CustomTabLayout.
                return tabs.get(position).getName();
            }
        });
        // Must follow setAdapter, because the tab strip reads the adapter's count and titles at
        // once.
        view.getTabLayout().setViewPager(view.getViewPager());
    }
}
