/*
 * Shows one section of goods as a header row plus a three-column grid. The constructor binds the
 * annotated views and keeps both the activity and its application context. bindData then stores
 * the section bean and its goods list and calls setupGoodsList, which installs a grid layout and
 * decoration and either creates the adapter or hands the new list to the existing one. Tapping a
 * cell builds an IntentGoodsDetailBean from the tapped item and opens the goods detail through
 * GoodsDetailJumper.
 */
package com.valnotra.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1466582.R;
import com.valnotra.shoppingguide.model.IntentGoodsDetailBean;
import com.valnotra.shoppingguide.page.index.ddq.adapter.RecHotNewAdapter;
import com.valnotra.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.valnotra.shoppingguide.util.intent.GoodsDetailJumper;
import com.valnotra.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.log.LogUtil;

import java.util.List;

/**
 * HOT GOODS 热销商品
 */

public final class ModuleHotVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Activity activity;
    private Context context;
    private DdqNewListBean data;

    /*Head - 热销、新品榜*/
    @Bind(R.id.linear_recycler_module_title_base)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.img_recycler_module_title)
    ImageView img_recycler_module_title;
    @Bind(R.id.tv_recycler_module_title)
    TextView tv_recycler_module_title;

    /*Recycler List Item*/
    @Bind(R.id.item_recycler_ddq_module)
    RecyclerView mRecyclerViewHot;
    private GridLayoutManager layoutManager;
    private RecHotNewAdapter adapter;
    private List<DdqNewListBean.ListBean> list;

    private SpaceItemDecoration itemDecoration;

    public ModuleHotVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = activity.getApplicationContext();
        this.activity = activity;
        // Created once per holder so that the same instance can be removed and re-added on every
        // bind.
        itemDecoration = new SpaceItemDecoration(context, 10017, 7);
    }

    public void bindData(DdqNewListBean data) {
        this.data = data;
        list = data.getList();
        // The inner grid does not take part in nested scrolling with its parent.
        mRecyclerViewHot.setNestedScrollingEnabled(false);
        initEmptyHeader();
        setupGoodsList();
    }

    private void initEmptyHeader() {
    }

    private void setupGoodsList() {
        // With an empty list nothing is changed, so the grid keeps whatever an earlier bind
        // installed.
        if (list.size() > 0) {
            // A new three-span manager is set on each bind; for example, seven goods fill rows of
            // 3, 3 and 1.
            layoutManager = new GridLayoutManager(activity, 3);
            mRecyclerViewHot.setLayoutManager(layoutManager);
            // Remove before adding so the decoration is not applied twice on rebind
            mRecyclerViewHot.removeItemDecoration(itemDecoration);
            mRecyclerViewHot.addItemDecoration(itemDecoration);
            // The adapter is built once, on the first bind with goods, and later binds only swap
            // its list, so the click listener and the touch listener are also attached once.
            if (adapter != null) {
                LogUtil.log("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter!=null");
                adapter.setGoodsList(list);
            } else {
                LogUtil.log("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter==null");
                adapter = new RecHotNewAdapter(context, data.getType(), list);
                adapter.setOnItemClickListener(new RecHotNewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                        // The clicked position is read back from the adapter to get the item's id
                        // and title.
                        intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                        intentGoodsDetailBean.setFromType(20011);
                        intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());
                        GoodsDetailJumper.toGoodsDetail(activity, intentGoodsDetailBean);
                    }
                });
                mRecyclerViewHot.setAdapter(adapter);
                disableTouchIntercept();
            }
        }
    }

    /**
     * Returning false from onInterceptTouchEvent leaves every touch to the grid's own handling and
     * its children, and the other two callbacks do nothing.
     */
    public void disableTouchIntercept() {
        mRecyclerViewHot.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
