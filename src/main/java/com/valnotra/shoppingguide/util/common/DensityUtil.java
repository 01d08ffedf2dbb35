/*
 * Converts dp to pixels and reads the status bar height, both from the application context's
 * resources.
 */
package com.valnotra.shoppingguide.util.common;

import android.content.res.Resources;

import com.valnotra.shoppingguide.ShoppingGuideApplication;

public class DensityUtil {

    public static int dp2px(double dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // giving 28.
        return (int) (dp * resources().getDisplayMetrics().density + 0.5);
    }

    /**
     * 0 where the system names no status bar height.
     */
    public static int getStatusBarHeight() {
        int id = resources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources().getDimensionPixelSize(id) : 0;
    }

    private static Resources resources() {
        return ShoppingGuideApplication.getContext().getResources();
    }
}
