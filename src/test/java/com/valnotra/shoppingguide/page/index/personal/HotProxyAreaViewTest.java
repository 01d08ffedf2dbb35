/*
 * Checks HotProxyAreaView, a grid of cells built from PersonalTkConfigBean entries. It lays out
 * one row with as many columns as there are beans and labels each cell with the bean's text or,
 * failing that, its name. A lock makes setNewData ignore new lists until setDataWithLock clears
 * it. label idles the main looper before reading a cell so layout has run.
 */
package com.valnotra.shoppingguide.page.index.personal;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1466582.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.valnotra.shoppingguide.page.index.personal.components.HotProxyAreaView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HotProxyAreaViewTest {

    private HotProxyAreaView area;
    /**
     * The second constructor argument is the label when it is non-empty. Fans has an empty one and
     * Points a null one, so both show their first argument.
     */
    private final List<PersonalTkConfigBean> four = Arrays.asList(
            new PersonalTkConfigBean("Orders", "My orders", null, R.drawable.icon_brand_item_bac1),
            new PersonalTkConfigBean("Fans", "", null, R.drawable.icon_brand_item_bac1),
            new PersonalTkConfigBean("Points", null, "", R.drawable.icon_brand_item_bac1),
            new PersonalTkConfigBean("Help", "Help center", null, R.drawable.icon_brand_item_bac1));

    @Before
    public void showArea() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        area = new HotProxyAreaView(activity);
        activity.setContentView(area);
    }

    private String label(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) area.getChildAt(position).findViewById(R.id.tv_label)).getText().toString();
    }

    @Test
    public void fourBeansGiveFourCellsInOneRowLabelledByTextOrElseName() {
        area.setNewData(four);
        assertEquals("My orders", label(0));
        assertEquals(4, area.getChildCount());
        // The span count follows the bean count, so the four cells share one row, which the equal
        // tops confirm.
        assertEquals(4, ((GridLayoutManager) area.getLayoutManager()).getSpanCount());
        assertEquals(area.getChildAt(0).getTop(), area.getChildAt(3).getTop());
        assertEquals("Fans", label(1));
        assertEquals("Points", label(2));
        assertFalse(area.getLayoutManager().canScrollVertically());
    }

    @Test
    public void aLockedAreaIgnoresNewDataUntilUnlocked() {
        // Locking with two beans means the setNewData of four that follows is dropped.
        area.setDataWithLock(new ArrayList<>(four.subList(0, 2)), true);
        area.setNewData(four);
        assertEquals(2, area.getAdapter().getItemCount());
        // Unlocking also sets the four beans. The single-bean list after it is then taken, giving
        // one column.
        area.setDataWithLock(four, false);
        area.setNewData(new ArrayList<>(four.subList(3, 4)));
        assertEquals("Help center", label(0));
        assertEquals(1, ((GridLayoutManager) area.getLayoutManager()).getSpanCount());
    }

    @Test
    public void anEmptyListShowsNoCellsLockedOrNot() {
        area.setNewData(new ArrayList<>());
        area.setDataWithLock(new ArrayList<>(), true);
        // Idling lets any pending layout run before the child count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, area.getChildCount());
    }
}
