package com.ethanhua.skeleton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Skeleton library's shown skeleton (not served): stands in the view's place,
 * tinted with the shimmer colour and pulsing while shimmer is on, until b() puts the view back.
 */
public class e_2 {

    private final d_2 builder;
    private View skeleton;
    private ValueAnimator shimmer;

    e_2(d_2 builder) {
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

    public void b() {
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
}
