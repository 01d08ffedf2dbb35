/*
 * Shows the user's invite posters in a horizontally scaled carousel that snaps to the centre, and
 * lets the user copy the invite code or share or save the invite card as an image. initView builds
 * the carousel and asks InvitePresenter to load the poster data, and the presenter answers through
 * showInvitePoster or showError. The first poster after loading and every later page selection go
 * through loadPoster, which shows that poster and a QR code encoded from downloadAddress. Sharing
 * captures the layout_invite card as a bitmap, and when sharing is unavailable the card is saved
 * to storage once permission is granted.
 */
package com.valnotra.shoppingguide.page.personal.invite;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1466582.R;
import com.valnotra.shoppingguide.page.personal.invite.adapter.InviteAdapter;
import com.valnotra.shoppingguide.page.personal.invite.contract.InviteContract;
import com.valnotra.shoppingguide.page.personal.invite.presenter.InvitePresenter;
import com.valnotra.shoppingguide.util.common.ClipboardHelper;
import com.valnotra.shoppingguide.util.common.DensityUtil;
import com.valnotra.shoppingguide.util.picload.QrCodeUtil;
import com.valnotra.shoppingguide.widget.dialog.LoadingDialog;
import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_base.image.ViewShotUtil;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.user.LoginUtil;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.dtk.share.ShareManager;
import com.leochuan.CenterSnapHelper;
import com.leochuan.ScaleLayoutManager;
import com.leochuan.ViewPagerLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

public class InviteActivity extends BaseMvpActivity
        implements InviteContract.View2 {
    /**
     * This is set only in showInvitePoster, so until the data arrives copyCode does nothing and
     * loadPoster leaves tv_code unchanged.
     */
    private String inviteCode;
    /**
     * This holds the QR content that onPageSelected passes to loadPoster, and it stays null until
     * the posters load, so no QR code is drawn before then.
     */
    private String downloadAddress;

    /**
     * The adapter is created with no data in initView and filled later by setNewData, so getItem
     * is only called after the carousel has pages.
     */
    private InviteAdapter adapter;

    @Bind(R.id.recycerview)
    RecyclerView recycerview;
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.tv_invite_code)
    AppCompatTextView tv_invite_code;
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.tv_code)
    AppCompatTextView tv_code;
    @Bind(R.id.qr_img)
    AppCompatImageView qr_img;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.layout_action)
    LinearLayout layout_action;
    @Bind(R.id.card_invite)
    CardView layout_invite;
    @Bind(R.id.tv_share)
    AppCompatTextView tv_share;

    /**
     * Creation goes through newPresenter so that a subclass can supply its own presenter, but
     * callers cast getPresenter() to InvitePresenter, so any replacement must still be one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, InviteActivity.class);
    }

    /**
     * When LoginUtil reports that sharing is available, the card goes to the share flow; otherwise
     * this falls back to saving the card after asking for storage permissions.
     */
    @OnClick(R.id.tv_share)
    void share() {
        if (LoginUtil.isShareAvailable(getContext())) {
            shareView();
        } else {
            requestPermissionAndSave();
        }
    }

    /**
     * Both copy buttons land here, and an empty or null inviteCode means nothing is copied and no
     * dialog appears.
     */
    @OnClick({R.id.tv_copy, R.id.tv_copy1})
    void copyCode() {
        if (!TextUtils.isEmpty(inviteCode)) {
            LoadingDialog.show("");
            ClipboardHelper.copy(inviteCode);
        }
    }

    protected InvitePresenter newPresenter() {
        return new InvitePresenter();
    }

    @Override
    protected void initView() {
        topBar.addLeftBackButton().setOnClickListener(v -> finish());
        topBar.setTitle("");
        topBar.setBackgroundColor(Color.TRANSPARENT);

        adapter = new InviteAdapter(null);
        // The copy and share row stays hidden until showInvitePoster receives at least one poster.
        layout_action.setVisibility(View.GONE);
        if (!LoginUtil.isShareAvailable(getContext())) {
            tv_share.setText("");
        }
        // Pages are spaced 5 dp apart, converted to pixels, and the centre page is drawn above its
        // scaled neighbours.
        ScaleLayoutManager layoutManager = new ScaleLayoutManager(this, DensityUtil.dp2px(5.0));
        layoutManager.setEnableBringCenterToFront(true);
        layoutManager.setOnPageChangeListener(new ViewPagerLayoutManager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each newly selected page reloads the large poster image and the QR code, so the
                // card that shareView captures always matches the page in the centre.
                loadPoster(adapter.getItem(position), downloadAddress);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        layoutManager.setRecycleChildrenOnDetach(true);
        recycerview.setLayoutManager(layoutManager);
        recycerview.setAdapter(adapter);
        // The snap helper makes a fling settle with one poster centred, which is what lets the
        // layout manager report a selected page.
        CenterSnapHelper centerSnapHelper = new CenterSnapHelper();
        centerSnapHelper.attachToRecyclerView(recycerview);

        // The loading state stays visible until the presenter calls back with showInvitePoster or
        // showError.
        load_status_view.showLoading();

        ((InvitePresenter) getPresenter()).loadInvitePoster(getApplicationContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    /**
     * The content view is shown even for a null entity, but then nothing else changes. With a list
     * of 3 posters the action row becomes visible and poster 0 is loaded into the card. An empty
     * list hides the row, and a null list matches neither branch, so the row keeps the hidden
     * state set in initView.
     */
    @Override
    public void showInvitePoster(InvitePosterEntity invitePoster) {
        load_status_view.showContent();
        if (invitePoster != null) {
            // 展示邀请码
            inviteCode = invitePoster.getInviteCode();
            tv_invite_code.setText(invitePoster.getInviteCode());
            // 展示邀请海报
            downloadAddress = invitePoster.getDownloadAddress();
            adapter.setInviteInfo(invitePoster.getDownloadAddress(), invitePoster.getInviteCode());
            adapter.setNewData(invitePoster.getPosterList());
            if (invitePoster.getPosterList() != null &&
                    invitePoster.getPosterList().size() == 0) {
                layout_action.setVisibility(View.GONE);
            } else if (invitePoster.getPosterList() != null &&
                    invitePoster.getPosterList().size() > 0) {
                layout_action.setVisibility(View.VISIBLE);
                loadPoster(invitePoster.getPosterList().get(0), downloadAddress);
            }
        }
    }

    /**
     * The retry listener runs the same load that initView started, and a success then switches the
     * view back through showInvitePoster.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        load_status_view.showError();
        load_status_view.setRetryClickListener(v -> ((InvitePresenter) getPresenter())
                .loadInvitePoster(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK's result handling needs the results of the apps it launched, so they are
        // forwarded to it here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void shareView() {
        // The card is captured as it is currently drawn, with the selected poster, the QR code and
        // the code text. Only onError reacts, by showing the throwable's text in a toast.
        Bitmap bitmap = ViewShotUtil.capture(layout_invite);
        ShareManager.getInstance().shareImage(this, "", bitmap, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(getApplicationContext(),
                        "" + throwable.toString(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        });
    }

    private void requestPermissionAndSave() {
        // RxPermissions emits a single boolean that is true only when both storage permissions are
        // granted, and the subscription is handed to addDisposable.
        addDisposable(new RxPermissions(this)
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(isGrant -> {
                    if (isGrant) {
                        saveViewAsImage();
                    } else {
                        LoadingDialog.show("");
                    }
                }));
    }

    private void saveViewAsImage() {
        // The capture runs on an io thread and only calls onNext. An exception thrown there
        // reaches the error consumer, which shows it in a toast.
        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                e.onNext(ViewShotUtil.capture(layout_invite));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        // Saving happens on the main thread at quality 100. The current time in
                        // milliseconds goes into the file name, so repeated saves get different
                        // names.
                        ViewShotUtil.saveBitmap(
                                InviteActivity.this, bitmap, 100,
                                "dtk_invite_" + System.currentTimeMillis() + ".jpg");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(getApplicationContext(),
                                throwable.toString(), Toast.LENGTH_LONG).show();
                    }
                }));
    }

    /**
     * smallUri is loaded into the large image at once, tv_code changes only when inviteCode is
     * set, and the QR code is drawn only when content is non-empty.
     */
    protected void loadPoster(String smallUri, String content) {
        Glide.with(this).load(smallUri).into(image);

        if (!TextUtils.isEmpty(inviteCode)) {
            tv_code.setText(String.format("", inviteCode));
        }
        if (!TextUtils.isEmpty(content)) {
            // Observable.just takes an already-computed value, so QrCodeUtil.encode runs on the
            // calling thread, and subscribeOn only changes where that value is emitted.
            Observable.just(QrCodeUtil.encode(content))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            // A null result from the encoder is skipped. Otherwise the bitmap is
                            // compressed to PNG bytes, and Glide loads those bytes into qr_img.
                            if (bitmap != null) {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                byte[] picByte = baos.toByteArray();
                                Glide.with(context)
                                        .load(picByte)
                                        .into(qr_img);
                                baos.close();
                            }
                        }
                    });
        }
    }
}
