package com.ethanhua.skeleton;

import android.view.View;

/**
 * Stand-in for the Skeleton library's view builder (not served; its obfuscated names are the ones
 * the app calls): a(view) starts it, a(layoutRes) is the skeleton's layout, b(colorRes) its
 * shimmer colour, a(boolean) shimmer on, c(ms) the shimmer duration, d(degrees) its angle (the
 * stand-in's shimmer is a pulse, with none), and a() shows the skeleton in the view's place.
 */
public class d_2 {

    final View view;
    int layoutRes;
    int colorRes;
    boolean shimmer;
    int duration;

    private d_2(View view) {
        this.view = view;
    }

    public static d_2 a(View view) {
        return new d_2(view);
    }

    public d_2 a(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public d_2 a(boolean shimmer) {
        this.shimmer = shimmer;
        return this;
    }

    public d_2 b(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public d_2 c(int duration) {
        this.duration = duration;
        return this;
    }

    public d_2 d(int angle) {
        return this;
    }

    public e_2 a() {
        e_2 screen = new e_2(this);
        screen.show();
        return screen;
    }
}
