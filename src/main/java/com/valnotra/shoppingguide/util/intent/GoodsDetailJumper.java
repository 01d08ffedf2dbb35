/*
 * Starts the goods detail screen through an implicit action bound to this app's package.
 */
package com.valnotra.shoppingguide.util.intent;

import android.app.Activity;
import android.content.Intent;

import com.valnotra.shoppingguide.model.IntentGoodsDetailBean;

/**
 * Opens the app's goods detail screen with the goods it shows.
 */
public class GoodsDetailJumper {

    public static final String ACTION_GOODS_DETAIL = "com.valnotra.shoppingguide.action.GOODS_DETAIL";
    public static final String EXTRA_GOODS = "intent_goods";

    public static void toGoodsDetail(Activity activity, IntentGoodsDetailBean bean) {
        // setPackage limits the action to this app's own activities; the bean rides along as the
        // EXTRA_GOODS extra.
        activity.startActivity(new Intent(ACTION_GOODS_DETAIL)
                .setPackage(activity.getPackageName())
                .putExtra(EXTRA_GOODS, bean));
    }
}
