/*
 * Shows one brand category page: a background image loaded from a URL and a pull-to-refresh list
 * that a BrandCategoryPresenter fills through the BrandCategoryView getters. newInstance packs the
 * page id, name, two string params, index, URL and source into arguments, and initView reads them
 * back, builds fromStat, loads the background and starts the first load. That load runs only when
 * the fragment is visible and prepared and the list has no adapter. Refresh and retry call the
 * presenter directly, each with its own code. showLoading puts up a shimmering skeleton, which the
 * other state methods hide first.
 */
package com.valnotra.shoppingguide.page.brand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1466582.R;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.valnotra.shoppingguide.page.brand.presenter.BrandCategoryListPresenter;
import com.valnotra.shoppingguide.page.brand.presenter.BrandCategoryPresenter;
import com.valnotra.shoppingguide.util.analytics.event.report.StatisticsParamBuilder;
import com.valnotra.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

/**
 * Describe: 品牌分类列表页
 */
public class BrandCategoryListFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener, BrandCategoryView {

    private int pageId;
    private String pageName;
    private String param1;
    private String param2;
    private int pageIndex;
    /**
     * Built in initView from the page_from_stat argument and the one-based position.
     */
    private String fromStat;// 来源

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.img_brand_bac)
    ImageView img_brand_bac;

    @Bind(R.id.recycler_brand_bac)
    RecyclerView recycler_brand_bac;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    private ViewSkeletonScreen skeletonScreen;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerList;// 列表

    private int pageCount = 0;
    private BrandCategoryListPresenter presenter;

    /**
     * page_index is stored as given, and initView adds 1 when it builds fromStat, so index 0 is
     * reported as "1". The string params are put with putSerializable and read back with
     * getString, which returns them because Strings were stored.
     */
    public static BrandCategoryListFragment
    newInstance(int pageId, String pageName, String param1, String param2, int pageIndex, String pageUrl, String fromStat) {
        Bundle args = new Bundle();
        args.putInt("page_id", pageId);
        args.putString("page_name", pageName);
        args.putSerializable("PAGE_STR_PARAM1", param1);
        args.putSerializable("PAGE_STR_PARAM2", param2);
        args.putInt("page_index", pageIndex);
        args.putSerializable("page_from_stat", fromStat);
        args.putString("page_url", pageUrl);

        BrandCategoryListFragment fragment = new BrandCategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_brand_list, container, false);
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        if (isViewCreated) {
            // Reads the arguments again only while pageName is still null; fromStat and pageUrl
            // are not refreshed here.
            if (pageName == null) {

                pageId = getArguments().getInt("page_id", -1);
                pageName = getArguments().getString("page_name");
                param1 = getArguments().getString("PAGE_STR_PARAM1");
                param2 = getArguments().getString("PAGE_STR_PARAM2");
                // The defaults match initView: -1 for page_id and 1 for page_index when the key is
                // absent.
                pageIndex = getArguments().getInt("page_index", 1);

            }

        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

        if (isViewCreated) {
        }
    }

    @Override
    protected void initView() {
        setRetryListener();

        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        param1 = getArguments().getString("PAGE_STR_PARAM1");
        param2 = getArguments().getString("PAGE_STR_PARAM2");

        // For example, pageIndex 2 passes "3" as the position argument to
        // StatisticsParamBuilder.build.
        this.fromStat = StatisticsParamBuilder.build(false,
                getArguments().getString("page_from_stat"), (pageIndex + 1) + "");

        pageUrl = getArguments().getString("page_url");

        Glide.with(getActivity())
                .load(pageUrl)
                .placeholder(R.drawable.icon_brand_item_bac1)
                .into(img_brand_bac);

        // isPrepared must be set before loadData, which does nothing while it is false.
        isPrepared = true;

        // 第 1 次加载不用 onRefresh，手动 loadData
        loadData();

        // The refresh listener is set only after the first load has been started.
        mSwipeToLoadLayout.setOnRefreshListener(this);

    }

    @Override
    protected void loadData() {
        // Fragment 是否可见|界面是否可用|是否第 1 次加载
        if (isVisibleToUser && isPrepared) {
            try {
                // Once the list has an adapter, or while activity is null, calls here do nothing.
                // Any exception from the presenter is caught and dropped, and the current state
                // stays on screen.
                if (recyclerList.getAdapter() == null && activity != null) {
                    presenter.prepare();
                    // prepare runs before every initial load, which passes 70004.
                    presenter.loadData(70004);
                }
            } catch (Exception e) {
            }
        }
    }


    @Override
    public void initPresenter() {
        presenter = new BrandCategoryPresenter(this);
    }


    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onRefresh() {
        // Refresh passes 70001 and skips the visibility and adapter checks that loadData applies.
        presenter.loadData(70001);
    }



    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerList;
    }

    @Override
    public int getPageId() {
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getParam1() {
        return param1;
    }

    @Override
    public String getParam2() {
        return param2;
    }

    @Override
    public String getFromStat() {
        return fromStat;
    }

    @Override
    public ImageView getBgImageView() {
        return img_brand_bac;
    }

    @Override
    public RecyclerView getBgRecyclerView() {
        return recycler_brand_bac;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    private String pageUrl;

    @Override
    public String getPageUrl() {
        return pageUrl;
    }

    @Override
    public void showLoading(String msg) {
        // Clearing the old skeleton first keeps skeletons from stacking. The message is ignored.
        hideLoading();
        // The shimmer skeleton covers loadStatusView, sweeping over 1000 ms at a 30 degree angle.
        skeletonScreen = Skeleton.bind(loadStatusView)
                .load(R.layout.view_layout_skeleton_brand_1)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }

    @Override
    public void hideLoading() {
        // Both null checks allow calls after unbind or before any skeleton has been shown.
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void showError(Throwable e) {
        hideLoading();
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        hideLoading();
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry passes 70002 and, like refresh, skips the adapter check.
                    presenter.loadData(70002);
                }
            });
        }
    }
}
