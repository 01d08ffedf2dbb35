package com.valnotra.shoppingguide.widget.dialog;

import android.widget.Toast;

import com.valnotra.shoppingguide.ShoppingGuideApplication;

/**
 * A short hint over the current screen, shown from anywhere through the application context.
 */
public class LoadingDialog {

    public static void show(String msg) {
        Toast.makeText(ShoppingGuideApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
