package com.valnotra.shoppingguide.share;

import android.content.Context;

import com.dtk.lib_base.entity.ShareContentBean;
import com.dtk.lib_base.log.LogUtil;
import com.valnotra.shoppingguide.util.net.ApiClient;

/**
 * Asks the app's server what a page shares.
 */
public class ShareHelper {

    public static final String SHARE_TYPE = "column";
    public static final String SHARE_SUB_TYPE = "brand";

    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Hands the share content of page id, opened from from, to callback on the main thread; a
     * failed request is logged and hands nothing.
     */
    public void requestShareContent(Context context, String type, String subType, String id,
                                    String from, ShareContentCallback callback) {
        ApiClient.<ShareContentBean>get("share/content", ShareContentBean.class, "type", type,
                "sub_type", subType, "id", id, "from", from)
                .subscribe(content -> callback.onShareContent(content),
                        e -> LogUtil.log("ShareHelper: no share content: " + e));
    }

    public interface ShareContentCallback {
        void onShareContent(ShareContentBean content);
    }
}
