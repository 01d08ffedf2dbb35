package com.ethanhua.skeleton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Skeleton library's shown skeleton (not served): stands in the view's place,
 * tinted with the shimmer colour and pulsing while shimmer is on, until hide() puts the view back.
 */
public class ViewSkeletonScreen {

    private final Builder builder;
    private View skeleton;
    private ValueAnimator shimmer;

    ViewSkeletonScreen(Builder builder) {
        this.builder = builder;
    }

    void show() {
        View view = builder.view;
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            return;
        }
        skeleton = LayoutInflater.from(view.getContext()).inflate(builder.layoutRes, parent, false);
        if (builder.colorRes != 0) {
            skeleton.setBackgroundColor(ContextCompat.getColor(view.getContext(), builder.colorRes));
        }
        int index = parent.indexOfChild(view);
        parent.removeView(view);
        parent.addView(skeleton, index, view.getLayoutParams());
        if (builder.shimmer) {
            shimmer = ObjectAnimator.ofFloat(skeleton, View.ALPHA, 1f, 0.5f);
            shimmer.setDuration(builder.duration);
            shimmer.setRepeatCount(ValueAnimator.INFINITE);
            shimmer.setRepeatMode(ValueAnimator.REVERSE);
            shimmer.start();
        }
    }

    public void hide() {
        if (skeleton == null || skeleton.getParent() == null) {
            return;
        }
        if (shimmer != null) {
            shimmer.cancel();
        }
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        int index = parent.indexOfChild(skeleton);
        parent.removeView(skeleton);
        parent.addView(builder.view, index, skeleton.getLayoutParams());
    }

    /**
     * load(layoutRes) is the skeleton's layout, color(colorRes) its shimmer colour, shimmer(on),
     * duration(ms) and angle(degrees) the shimmer's (the stand-in's shimmer is a pulse, with no
     * angle), and show() shows the skeleton in the view's place.
     */
    public static class Builder {

        final View view;
        int layoutRes;
        int colorRes;
        boolean shimmer;
        int duration;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
