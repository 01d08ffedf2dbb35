package com.dtk.lib_base.user;

import android.content.Context;
import android.content.pm.PackageManager;

public class LoginUtil {

    /** The app that shares go to. */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Whether this device can share: the WeChat app is installed.
     */
    public static boolean isShareAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
