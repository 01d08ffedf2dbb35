package com.ethanhua.skeleton;

import android.view.View;

/**
 * Stand-in for the Skeleton library's entry point (not served): bind(view) starts a builder for
 * the skeleton that stands in the view's place.
 */
public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
