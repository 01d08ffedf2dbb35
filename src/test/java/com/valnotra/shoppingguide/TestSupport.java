/*
 * Helpers for the Robolectric tests: waiting on the main looper for asynchronous results, starting
 * the stub API server at the app's base address, and making image files to serve.
 */
package com.valnotra.shoppingguide;

import android.graphics.Bitmap;
import android.os.Looper;

import com.dataoke.shoppingguide.app1466582.R;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

public final class TestSupport {

    /** Runs the main looper until condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        // Ten-second deadline from the first call.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs pending main-looper tasks, which is where ApiClient delivers results, before
            // checking the condition.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that holds just at the deadline still
            // passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Gives background request threads time to finish before the next look.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The stub API server at the app's base address, serving data. */
    public static ApiServer startServer(String data) throws IOException {
        // Uses the same api_base_url string the app reads, so ApiClient requests reach this
        // server.
        return new ApiServer(RuntimeEnvironment.getApplication().getString(R.string.api_base_url),
                data).start();
    }

    /** A file:// URL of a small one-colour PNG. */
    public static String png(int color) throws IOException {
        File file = File.createTempFile("img", ".png");
        // Removed when the test JVM exits.
        file.deleteOnExit();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file URL lets Glide load the image with no network.
        return "file://" + file.getAbsolutePath();
    }
}
