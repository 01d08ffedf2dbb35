package com.leochuan;

import android.support.v7.widget.LinearSnapHelper;

/**
 * Stand-in for the ViewPagerLayoutManager library's snap helper (not served): after a scroll or
 * fling the nearest page settles in the middle.
 */
public class CenterSnapHelper extends LinearSnapHelper {
}
