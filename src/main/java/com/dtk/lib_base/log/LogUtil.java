/*
 * Writes each message to the Android debug log under tag dtk.
 */
package com.dtk.lib_base.log;

import android.util.Log;

public class LogUtil {

    public static void log(String msg) {
        Log.d("dtk", msg);
    }
}
