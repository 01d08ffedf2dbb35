/*
 * Hosts the brand screen: a title bar, a header image, a custom tab strip and a swipeable pager,
 * which a BrandActivityPresenter reaches through the BrandView getters. initView reads the title
 * extra, inserts the tab indicator and starts presenter.loadData, and the retry button on the load
 * status view calls loadData again. The share button asks ShareHelper for share content, then
 * opens a dialog whose item code picks the action: a web share to a platform, a local share, or a
 * clipboard copy. On Lollipop and later the header views grow by the status bar height.
 */
package com.valnotra.shoppingguide.page.brand;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dataoke.shoppingguide.app1466582.R;
import com.valnotra.shoppingguide.base.BaseFgActivity;
import com.valnotra.shoppingguide.share.ShareHelper;
import com.valnotra.shoppingguide.page.brand.presenter.BrandActivityPresenter;
import com.valnotra.shoppingguide.page.brand.presenter.BrandPresenter;
import com.valnotra.shoppingguide.util.common.ClipboardHelper;
import com.valnotra.shoppingguide.util.common.DensityUtil;
import com.valnotra.shoppingguide.util.stat.helper.StatisticsHelper;
import com.valnotra.shoppingguide.widget.HackyViewPager;
import com.valnotra.shoppingguide.widget.dialog.LoadingDialog;
import com.valnotra.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.dtk.share.ShareManager;
import com.dtk.lib_base.entity.ShareContentBean;
import com.dtk.lib_base.statusbar.StatusBarHelper;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.tablayout.CustomTabLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Describe: 品牌页
 */

public class BrandActivity extends BaseFgActivity implements BrandView {

    /**
     * Created in initPresenter. It must be non-null by the time initView or a retry calls
     * loadData.
     */
    private BrandPresenter presenter;
    /**
     * Holds a default that initView replaces with the intent_title extra; getStringExtra returns
     * null when that extra is absent.
     */
    private String title = "Title";
    /**
     * Found by id in onCreate rather than bound by ButterKnife; the presenter reaches it through
     * getViewPager.
     */
    private HackyViewPager viewPager;

    @Bind(R.id.img_top_bar)
    ImageView img_top_bar;

    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;

    /**
     * Bound to the share image. It passes the application context and fixed type arguments to
     * ShareHelper; when content arrives, the callback runs showShareDialog on this activity with
     * it.
     */
    @OnClick(R.id.image_share)
    void share() {
        ShareHelper.getInstance().requestShareContent(this.getApplicationContext(), ShareHelper.SHARE_TYPE,
                ShareHelper.SHARE_SUB_TYPE, "4", "BrandColumn",
                content -> showShareDialog(content));
    }

    /**
     * The floating button views are looked up in onCreate and exposed through the getters below,
     * so each one is null until onCreate has run.
     */
    private RelativeLayout floatBtnLayout;// 悬浮按钮

    public RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    // 悬浮按钮，滑动下数字
    private LinearLayout numLayout;// 悬浮按钮区域
    private TextView currentNumView;// 当前页面
    private TextView totalNumView;// 总页数
    private LinearLayout toTopLayout;// 回顶部

    public LinearLayout getNumLayout() {
        return numLayout;
    }

    public TextView getCurrentNumView() {
        return currentNumView;
    }

    public TextView getTotalNumView() {
        return totalNumView;
    }

    public LinearLayout getToTopLayout() {
        return toTopLayout;
    }


    @Bind(R.id.linear_brand_top_base)
    LinearLayout linear_brand_top_base;

    /**
     * Layout id handed to the base class; it must contain every id bound by ButterKnife here and
     * every id looked up in onCreate.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Bind(R.id.ll_title_bar)
    LinearLayout llTitleBar;

    @Override
    public void initPresenter() {
        // The presenter receives this activity as its BrandView.
        presenter = new BrandActivityPresenter(this);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, because llTitleBar, img_top_bar and
        // linear_brand_top_base are used below and must be set when it returns; otherwise these
        // calls throw NullPointerException.
        super.onCreate(savedInstanceState);
        viewPager = findViewById(R.id.viewpager);

        // 悬浮按钮
        currentNumView = findViewById(R.id.tv_float_btn_num_current);
        totalNumView = findViewById(R.id.tv_float_btn_num_total);
        numLayout = findViewById(R.id.linear_float_btn_num);
        toTopLayout = findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = findViewById(R.id.relative_float_btn);

        StatusBarHelper.setTitleBar(this, llTitleBar, true);

        // From Lollipop on, the header block and the header image both grow by the status bar
        // height. For example, a 200 px header with a 60 px status bar becomes 260 px. The heights
        // must be fixed pixel values, since adding to MATCH_PARENT (-1) or WRAP_CONTENT (-2) gives
        // a different size, and the casts need a RelativeLayout parent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int height = DensityUtil.getStatusBarHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linear_brand_top_base
                    .getLayoutParams();
            params.height = params.height + height;
            // setLayoutParams is what applies the changed height and requests a new layout;
            // editing the params object alone would not relayout the view.
            linear_brand_top_base.setLayoutParams(params);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) img_top_bar
                    .getLayoutParams();
            params2.height = params2.height + height;
            img_top_bar.setLayoutParams(params2);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // intent is a field of the base class.
        title = intent.getStringExtra("intent_title");

        // 标题栏
        linear_left_back.setOnClickListener(this);

        // The retry listener is registered before the first load, so an error from that load can
        // already be retried.
        setRetryListener();

        // The indicator layout is inflated with tab as its parent for layout params but
        // attachToRoot false, and then added by hand. Its CustomTabLayout is found inside tab
        // afterward.
        tab.addView(LayoutInflater.from(this.getApplicationContext()).inflate(
                R.layout.layout_indicator_custom_tab_brand, tab, false));

        // tabLayout stays null until this line, so getTabLayout returns null before initView.
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(15f, 15f);

        // Starts the first load through the presenter; the show methods below are the BrandView
        // hooks for its loading, content, error and empty states.
        presenter.loadData();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports the resume to StatisticsHelper with an empty string as the second argument.
        StatisticsHelper.onResume(getApplicationContext(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled; any other id reaches default and does nothing.
        switch (v.getId()) {
            case R.id.linear_left_back:
                finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public BaseFgActivity getBaseActivity() {
        // Returns this activity so that code holding only the BrandView can use activity services.
        return this;
    }

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    private CustomTabLayout tabLayout;
    @Bind(R.id.tab)
    FrameLayout tab;

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public TextView getTitleView() {
        // The presenter writes the page title through this view.
        return tv_title;
    }

    @Override
    public ImageView getTopBarImage() {
        return img_top_bar;
    }

    @Override
    public void showLoading(String msg) {
        // The message is ignored. The null check covers calls that arrive after unbind has cleared
        // loadStatusView, and the same guard appears in the other state methods.
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable e) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            // Each retry repeats presenter.loadData, the same call initView makes.
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadData();
                }
            });
        }
    }

    /**
     * Shows the dialog and then attaches the item listener. Codes 7, 1 and 2 load content.getImg()
     * as a bitmap with Glide and pass it to shareWeb for WEIXIN_CIRCLE, QQ and WEIXIN. Code 3
     * loads the image and then shares locally. Code 4 copies the short URL. Any other code does
     * nothing.
     */
    private void showShareDialog(ShareContentBean content) {
        final CommonShareDialogFragment dialogFragment = CommonShareDialogFragment
                .newInstance();
        dialogFragment.show(getSupportFragmentManager(), "CommonShareDialogFragment");
        dialogFragment.setOnShareItemListener(new CommonShareDialogFragment.OnShareItemListener() {
            @Override
            public void onShareItemClick(int shareResType) {
                switch (shareResType) {
                    case 7:
                        // Glide ties the request to this activity, so its callbacks follow the
                        // activity's lifecycle. If the image fails, onLoadFailed shows a toast and
                        // nothing is shared.
                        Glide.with(BrandActivity.this).load(content.getImg())
                                .asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super
                                    Bitmap> glideAnimation) {
                                // shareWeb receives the short URL, the title, the abstract and the
                                // loaded bitmap, together with a listener whose four callbacks are
                                // empty.
                                ShareManager
                                        .getInstance()
                                        .shareWeb(BrandActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE,
                                                content.getShortUrl(),
                                                content.getTitle(),
                                                content.getAbs(), resource,
                                                new UMShareListener() {
                                                    @Override
                                                    public void onStart(SHARE_MEDIA
                                                                                share_media) {

                                                    }

                                                    @Override
                                                    public void onResult(SHARE_MEDIA
                                                                                 platform) {
                                                    }

                                                    @Override
                                                    public void onError(SHARE_MEDIA
                                                                                platform,
                                                                        Throwable t) {
                                                    }

                                                    @Override
                                                    public void onCancel(SHARE_MEDIA
                                                                                 platform) {
                                                    }
                                                });
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                // super runs first, then a toast reports the failed image
                                // download; this share attempt ends here.
                                super.onLoadFailed(e, errorDrawable);
                                Toast.makeText(getApplicationContext(),
                                        "图片下载失败",
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    case 1:
                        Glide.with(BrandActivity.this).load(content.getImg())
                                .asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super
                                    Bitmap> glideAnimation) {
                                ShareManager
                                        .getInstance()
                                        .shareWeb(BrandActivity.this, SHARE_MEDIA.QQ,
                                                content.getShortUrl(),
                                                content.getTitle(),
                                                content.getAbs(), resource,
                                                new UMShareListener() {
                                                    @Override
                                                    public void onStart(SHARE_MEDIA
                                                                                share_media) {

                                                    }

                                                    @Override
                                                    public void onResult(SHARE_MEDIA
                                                                                 platform) {
                                                    }

                                                    @Override
                                                    public void onError(SHARE_MEDIA
                                                                                platform,
                                                                        Throwable t) {
                                                    }

                                                    @Override
                                                    public void onCancel(SHARE_MEDIA
                                                                                 platform) {
                                                    }
                                                });
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                Toast.makeText(getApplicationContext(),
                                        "图片下载失败",
                                        Toast.LENGTH_SHORT).show();
                            }
                        });

                        break;
                    // The loaded bitmap is not passed on. shareLocal receives the title joined
                    // directly to the short URL, with no separator, plus the image URL, and it
                    // runs only if the image loaded.
                    case 3:
                        Glide.with(BrandActivity.this).load(content.getImg())
                                .asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super
                                    Bitmap> glideAnimation) {
                                ShareManager
                                        .getInstance()
                                        .shareLocal(BrandActivity.this,
                                                content.getTitle()
                                                        + content.getShortUrl(),
                                                content.getImg());
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                Toast.makeText(getApplicationContext(),
                                        "图片下载失败",
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    case 4:
                        // Needs no image, so the copy happens at once, before LoadingDialog.show
                        // is called.
                        ClipboardHelper.copy(content.getShortUrl());
                        LoadingDialog.show("");
                        break;
                    // Same flow as code 7, but it shares to WEIXIN.
                    case 2:
                        Glide.with(BrandActivity.this).load(content.getImg())
                                .asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super
                                    Bitmap> glideAnimation) {
                                ShareManager
                                        .getInstance()
                                        .shareWeb(BrandActivity.this,
                                                SHARE_MEDIA.WEIXIN,
                                                content.getShortUrl(),
                                                content.getTitle(),
                                                content.getAbs(), resource,
                                                new UMShareListener() {
                                                    @Override
                                                    public void onStart(SHARE_MEDIA
                                                                                share_media) {

                                                    }

                                                    @Override
                                                    public void onResult(SHARE_MEDIA
                                                                                 platform) {
                                                    }

                                                    @Override
                                                    public void onError(SHARE_MEDIA
                                                                                platform,
                                                                        Throwable t) {
                                                    }

                                                    @Override
                                                    public void onCancel(SHARE_MEDIA
                                                                                 platform) {
                                                    }
                                                });
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                Toast.makeText(getApplicationContext(),
                                        "图片下载失败",
                                        Toast.LENGTH_SHORT).show();
                            }
                        });


                        break;
                    default:
                        break;
                }
            }
        });
    }
}
