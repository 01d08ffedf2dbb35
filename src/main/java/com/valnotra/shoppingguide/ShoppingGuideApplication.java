package com.valnotra.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the static helpers (clipboard, hints, density, server).
 */
public class ShoppingGuideApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
