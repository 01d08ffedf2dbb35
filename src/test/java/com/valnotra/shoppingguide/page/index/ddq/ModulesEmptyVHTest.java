/*
 * Checks that ModulesEmptyVH.collapseView hides an empty-module item. Afterwards the item has
 * RecyclerView layout params with zero height and full width, and its inner frame is gone.
 */
package com.valnotra.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dataoke.shoppingguide.app1466582.R;
import com.valnotra.shoppingguide.page.index.ddq.adapter.vh.ModulesEmptyVH;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModulesEmptyVHTest {

    @Test
    public void collapseViewLeavesAZeroHighFullWidthItemAndHidesTheFrame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated against a FrameLayout without attaching, so its params start as the FrameLayout
        // kind. The instanceof check therefore shows that collapseView replaced them.
        View item = LayoutInflater.from(activity).inflate(R.layout.item_ddq_module_empty,
                new FrameLayout(activity), false);
        new ModulesEmptyVH(item, activity).collapseView();

        assertTrue(item.getLayoutParams() instanceof RecyclerView.LayoutParams);
        assertEquals(0, item.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, item.getLayoutParams().width);
        assertEquals(View.GONE, item.findViewById(R.id.frame_empty_base).getVisibility());
    }
}
