/*
 * Fetches a category's brands with the page's id, params and source, and shows them in the page's
 * list through one adapter kept for the presenter's life. prepare sets the layout manager; each
 * loadData swaps the adapter's data and picks the empty, content or error state.
 */
package com.valnotra.shoppingguide.page.brand.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1466582.R;
import com.google.gson.reflect.TypeToken;
import com.valnotra.shoppingguide.page.brand.BrandCategoryView;
import com.valnotra.shoppingguide.page.brand.bean.BrandBean;
import com.valnotra.shoppingguide.util.net.ApiClient;

import java.util.List;

/**
 * Loads one category's brands from the app's server into the page's list.
 */
public class BrandCategoryPresenter implements BrandCategoryListPresenter {

    private final BrandCategoryView view;
    /**
     * Starts with no data; each row binds the name, the description and a Glide-loaded logo.
     */
    private final BaseQuickAdapter<BrandBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.item_brand_list, null) {
                @Override
                protected void convert(BaseViewHolder helper, BrandBean item) {
                    helper.setText(R.id.tv_brand_name, item.getName())
                            .setText(R.id.tv_brand_desc, item.getDesc());
                    ImageView logo = helper.getView(R.id.img_brand_logo);
                    Glide.with(logo.getContext()).load(item.getLogo()).into(logo);
                }
            };

    public BrandCategoryPresenter(BrandCategoryView view) {
        this.view = view;
    }

    @Override
    public void prepare() {
        // Should run before the first answer, since the list gets its adapter then and shows
        // nothing without a layout manager.
        view.getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getHostActivity()));
    }

    /**
     * A refresh keeps the list on screen while it loads; the other loads show the loading state.
     * The list gets its adapter with the first answer.
     */
    @Override
    public void loadData(int type) {
        // 70001 is the pull to refresh, where the swipe layout already shows progress.
        if (type != 70001) {
            view.showLoading("");
        }
        ApiClient.<List<BrandBean>>get("brand/list", new TypeToken<List<BrandBean>>() {
                }.getType(), "id", String.valueOf(view.getPageId()), "param1", view.getParam1(),
                "param2", view.getParam2(), "from", view.getFromStat())
                .subscribe(list -> {
                    // The refresh indicator stops on both success and failure.
                    view.getSwipeLayout().setRefreshing(false);
                    adapter.setNewData(list);
                    // The adapter is attached only on the first answer; later answers just replace
                    // its data.
                    if (view.getRecyclerView().getAdapter() == null) {
                        view.getRecyclerView().setAdapter(adapter);
                    }
                    // An empty answer still clears the old rows before the empty state shows.
                    if (list.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.hideLoading();
                    }
                }, e -> {
                    view.getSwipeLayout().setRefreshing(false);
                    view.showError(e);
                });
    }
}
