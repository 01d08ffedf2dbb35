package com.valnotra.shoppingguide.util.navigation.jump;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dtk.lib_base.entity.JumpBean;
import com.valnotra.shoppingguide.model.IntentGoodsDetailBean;
import com.valnotra.shoppingguide.util.intent.GoodsDetailJumper;

/**
 * Opens where a jump leads: type 1 the goods detail of the goods whose id is the jump value,
 * every other type the jump value's address, titled activityName.
 */
public class JumpDispatcher {

    public static void dispatch(Activity activity, JumpBean jumpBean, String activityName) {
        if (jumpBean.getJump_type() == 1) {
            IntentGoodsDetailBean goods = new IntentGoodsDetailBean();
            goods.setId(jumpBean.getJump_value());
            GoodsDetailJumper.toGoodsDetail(activity, goods);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jumpBean.getJump_value()))
                    .putExtra("intent_title", activityName));
        }
    }
}
