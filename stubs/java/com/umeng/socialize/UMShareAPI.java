package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Umeng social SDK (not served) and the platforms it shares to: no platform app
 * is reached. Each share is logged and kept in SHARES (newest last), and its listener hears that
 * it started and went through.
 */
public class UMShareAPI {

    public static final List<Share> SHARES = new ArrayList<>();

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void share(Share share, UMShareListener listener) {
        Log.i("UMShareAPI", share.platform + " " + share.title + " " + share.url);
        SHARES.add(share);
        listener.onStart(share.platform);
        listener.onResult(share.platform);
    }

    /**
     * A platform app answers a share here; the stand-in's shares are done already.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** What one share hands to a platform. */
    public static class Share {
        public final SHARE_MEDIA platform;
        public final String title;
        public final String text;
        public final String url;
        public final Bitmap image;

        public Share(SHARE_MEDIA platform, String title, String text, String url, Bitmap image) {
            this.platform = platform;
            this.title = title;
            this.text = text;
            this.url = url;
            this.image = image;
        }
    }
}
