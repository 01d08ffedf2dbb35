/*
 * Reports page starts to the Umeng analytics SDK by page name.
 */
package com.valnotra.shoppingguide.util.stat.helper;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class StatisticsHelper {

    /**
     * Reports that the page is shown.
     */
    public static void onResume(Context context, String pageName) {
        MobclickAgent.onPageStart(pageName);
    }
}
