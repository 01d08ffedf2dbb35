/*
 * Renders a banner module as a staggered grid. bindData parses the module's JSON into banner data
 * and, when there are items, installs a fresh layout manager and adapter sized by the caller's
 * span count. Tapping an item reports a click event, then hands the item's jump target to
 * JumpDispatcher using the Activity captured at construction. Inflation and view binding happen
 * once in the constructor, so root and recyclerView are set before any bindData call.
 */
package com.valnotra.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1466582.R;
import com.valnotra.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.valnotra.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.valnotra.shoppingguide.page.index.home.obj.HomePickData;
import com.valnotra.shoppingguide.page.index.home.obj.MTopBannerData;
import com.valnotra.shoppingguide.util.analytics.event.report.EventParams;
import com.valnotra.shoppingguide.util.analytics.event.report.StatisticsParamBuilder;
import com.valnotra.shoppingguide.util.navigation.jump.JumpDispatcher;
import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Properties;

public class JigsawPuzzleStyle2View extends FrameLayout{

    /**
     * 列表
     */
    @Bind(R.id.recycerview)
    RecyclerView recyclerView;

    /**
     * 根控件
     */
    @Bind(R.id.root)
    LinearLayout root;

    private Context appContext;
    private Activity activity;

    private int spanCount;
    private HomePickData pickData;

    private String moduleTitle;
    private int index;
    private MTopBannerData bannerData;
    private String moduleDataJson;
    private GridSpacingItemDecoration itemDecoration;

    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview,this,true);
        ButterKnife.bind(this);
        appContext = getContext().getApplicationContext();
        // The view must be built with an Activity context; any other context fails this cast
        // inside the constructor.
        activity = (Activity) getContext();

    }

    public void bindData(HomePickData pickData,int spanCount){
        this.spanCount = spanCount;
        this.pickData = pickData;
        // A null pickData or malformed JSON throws inside this block and is swallowed. Nothing
        // below runs unless bannerData is non-null and has items.
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception ignored) {

        }
        if (null != bannerData && null != bannerData.getBannerItemList() && !bannerData.getBannerItemList().isEmpty()) {
            // Each bind with items builds a new layout manager and adapter, replacing what the
            // list showed. A bind without items leaves the list as it was.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            DetailsStillsAdapter detailsStillsAdapter = new DetailsStillsAdapter(appContext);
            recyclerView.setAdapter(detailsStillsAdapter);

            // The spacing decoration is added only once, so repeated binds do not stack spacing.
            // It keeps the span count of the first bind that reached here.
            if (null == itemDecoration) {
                itemDecoration = new GridSpacingItemDecoration(spanCount, 0, true);
                recyclerView.addItemDecoration(itemDecoration);
            }
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setHasFixedSize(true);
            // The adapter gets the whole module and the span count, not the parsed banner list.
            detailsStillsAdapter.setPickData(pickData, spanCount);

            detailsStillsAdapter.setOnItemClickListener(new DetailsStillsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MTopBannerData.BannerItem bannerItem, int position) {
                    JumpBean jumpBean = bannerItem.getJumpBean();

                    // An item without a jump target is ignored: no event is reported and no
                    // navigation happens.
                    if (null != jumpBean) {
                        int jumpType = jumpBean.getJump_type();
                        EventParams params = new EventParams();
                        params.setEventType("click");
                        // The event name uses the 1-based position, so the item at position 0
                        // reports as banner1.
                        params.setEventName("首页轮播banner" + (position + 1));
                        params.setModulePath("首页/首页顶部分类1");

                        // Jump type 1 is reported as a goods click carrying the jump value under
                        // gid. Every other type is a normal click whose properties
                        // StatisticsParamBuilder fills from the jump bean.
                        if (jumpType == 1) {
                            params.setClickType("goods");
                            Properties properties = new Properties();
                            properties.put("gid", jumpBean.getJump_value());
                            params.setProperties(properties);
                        } else {
                            params.setClickType("normal");
                            Properties properties = new Properties();
                            properties = StatisticsParamBuilder.appendJumpProperties(properties, jumpBean);
                            params.setProperties(properties);
                        }
                        // The event is reported before navigation. The same module path and event
                        // name also build the activity name passed to JumpDispatcher.
                        StatisticsParamBuilder.reportEvent(appContext, params.getEventType(), params.getEventName(), params.getModulePath(), params.getClickType(), params.getProperties());

                        String activityName = StatisticsParamBuilder.buildActivityName(false, params.getModulePath(), params.getEventName());
                        JumpDispatcher.dispatch(activity,jumpBean,activityName);
                    }
                }
            });
        }
    }

    /**
     * The colour goes to the inflated root layout, not to this FrameLayout itself.
     */
    @Override
    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }
}
