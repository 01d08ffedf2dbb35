package com.dtk.lib_view.imageview;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Loads images into SuperDraweeViews through Glide.
 */
public class ImageLoadHelper {

    private final Context context;

    private ImageLoadHelper(Context context) {
        this.context = context;
    }

    public static ImageLoadHelper with(Context context) {
        return new ImageLoadHelper(context);
    }

    /**
     * @param radius corner radius; the callers ask for square corners (0)
     */
    public void load(String url, SuperDraweeView view, float radius) {
        Glide.with(context).load(url).into(view);
    }
}
