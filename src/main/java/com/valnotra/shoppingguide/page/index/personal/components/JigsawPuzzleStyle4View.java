/*
 * Shows a banner module as up to four fixed images. bindData parses the module's JSON into banner
 * data and blanks all four slots. It then fills them in order, loading each item's image and
 * attaching a click handler. A click logs an analytics event and navigates through JumpDispatcher
 * using the Activity captured at construction. Inflation and binding run once in the constructor,
 * so every image field and root are ready before bindData.
 */
package com.valnotra.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1466582.R;
import com.valnotra.shoppingguide.page.index.home.obj.HomePickData;
import com.valnotra.shoppingguide.page.index.home.obj.MTopBannerData;
import com.valnotra.shoppingguide.util.analytics.event.report.EventParams;
import com.valnotra.shoppingguide.util.analytics.event.report.StatisticsParamBuilder;
import com.valnotra.shoppingguide.util.navigation.jump.JumpDispatcher;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.ImageLoadHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 拼图：4个
 */
public class JigsawPuzzleStyle4View extends FrameLayout {

    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;
    @Bind(R.id.img4)
    SuperDraweeView img4;
    /**
     * 根控件
     */
    @Bind(R.id.root)
    LinearLayout root;

    private Context appContext;
    private Activity activity;

    private HomePickData pickData;
    private String moduleTitle;
    private int position;
    private MTopBannerData bannerData;
    private String moduleDataJson;

    public JigsawPuzzleStyle4View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, this, true);
        ButterKnife.bind(this);
        appContext = getContext().getApplicationContext();
        // Construction with a non-Activity context fails at this cast.
        activity = (Activity) getContext();

    }

    /**
     * Parse exceptions, including one from a null pickData, are swallowed and clear bannerData.
     * An image that gets no item is cleared and does nothing when tapped.
     */
    public void bindData(HomePickData pickData, int position) {
        this.position = position;
        this.pickData = pickData;
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e){
            bannerData = null;
        }
        // Blanking every slot first matters when the view is rebound: a list shorter than the last
        // one would otherwise leave stale images and click targets behind.
        for (SuperDraweeView drawee : new SuperDraweeView[]{img1, img2, img3, img4}) {
            drawee.setImageDrawable(null);
            drawee.setOnClickListener(null);
        }
        // A null or empty list returns here with all four slots blank.
        if (null != bannerData && null != bannerData.getBannerItemList() && !bannerData.getBannerItemList().isEmpty()) {
            List<SuperDraweeView> drawees = new ArrayList<>();
            drawees.add(img1);
            drawees.add(img2);
            drawees.add(img3);
            drawees.add(img4);
            // Items map in order onto img1 to img4, and extra items are skipped.
            for (int i = 0; i < bannerData.getBannerItemList().size(); i++) {
                // With six items, i = 4 and i = 5 fail this test, so only the first four are
                // shown.
                if (i < drawees.size()) {
                    MTopBannerData.BannerItem item = bannerData.getBannerItemList().get(i);
                    // The image is loaded from the item's URL through ImageLoadHelper with the
                    // application context.
                    ImageLoadHelper.with(appContext).load(item.getBannerImgUrl(), drawees.get(i), 0.0F);
                    // The lambda can only capture an effectively final value, so the loop index is
                    // copied here.
                    int itemIndex = i;
                    drawees.get(i).setOnClickListener(view -> {
                        // The jump target is read when tapped, from the item captured for this
                        // slot; if it is null, the tap does nothing.
                        JumpBean jumpBean = item.getJumpBean();
                        if (null != jumpBean) {
                            int jumpType = jumpBean.getJump_type();
                            EventParams params = new EventParams();
                            params.setEventType("click");
                            // The event name is 1-based, so tapping img4 reports banner4.
                            params.setEventName("首页轮播banner" + (itemIndex + 1));
                            params.setModulePath("首页/首页顶部分类1");

                            // Jump type 1 becomes a goods click that records the jump value as
                            // gid. Any other type becomes a normal click whose properties
                            // StatisticsParamBuilder appends from the jump bean.
                            if (jumpType == 1){
                                params.setClickType("goods");
                                Properties properties = new Properties();
                                properties.put("gid", jumpBean.getJump_value());
                                params.setProperties(properties);
                            }else{
                                params.setClickType("normal");
                                Properties properties = new Properties();
                                properties = StatisticsParamBuilder.appendJumpProperties(properties, jumpBean);
                                params.setProperties(properties);
                            }
                            // The event is sent before navigation. The same path and name also
                            // form the activity name handed to JumpDispatcher.
                            StatisticsParamBuilder.reportEvent(appContext, params.getEventType(), params.getEventName(), params.getModulePath(), params.getClickType(), params.getProperties());

                            String activityName = StatisticsParamBuilder.buildActivityName(false, params.getModulePath(), params.getEventName());
                            JumpDispatcher.dispatch(activity,jumpBean,activityName);
                        }
                    });
                }
            }
        }

    }

    /**
     * Applies the colour to the inflated root layout instead of this frame.
     */
    @Override
    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }
}
