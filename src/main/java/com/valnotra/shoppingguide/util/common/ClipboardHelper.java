/*
 * Replaces the system clipboard's clip with text as a plain-text clip labelled "text", through the
 * application context so no activity is needed.
 */
package com.valnotra.shoppingguide.util.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.valnotra.shoppingguide.ShoppingGuideApplication;

public class ClipboardHelper {

    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) ShoppingGuideApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
