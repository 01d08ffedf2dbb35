package com.dtk.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares to the social platforms through the Umeng SDK, or through the system's share sheet.
 */
public class ShareManager {

    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    /**
     * A web page: its url, title and description, with thumb as its picture (may be null).
     */
    public void shareWeb(Activity activity, SHARE_MEDIA platform, String url, String title,
                         String description, Bitmap thumb, UMShareListener listener) {
        UMShareAPI.get(activity).share(
                new UMShareAPI.Share(platform, title, description, url, thumb), listener);
    }

    /**
     * A picture, to WeChat.
     */
    public void shareImage(Activity activity, String text, Bitmap image, UMShareListener listener) {
        UMShareAPI.get(activity).share(
                new UMShareAPI.Share(SHARE_MEDIA.WEIXIN, text, text, null, image), listener);
    }

    /**
     * The text through the system's share sheet; img, the picture, stays out of it.
     */
    public void shareLocal(Activity activity, String text, String img) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
