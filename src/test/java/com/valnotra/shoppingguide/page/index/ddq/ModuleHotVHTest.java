/*
 * Binds ModuleHotVH to a hot-goods module parsed with Gson and checks its grid: the column count,
 * a single item decoration, the goods-detail intent a tap starts, and what a rebind does. The
 * tests share the activity, holder and grid set up in @Before. module builds the bean from a
 * fragment of goods JSON, and title idles the main looper so pending layout is done before a cell
 * is read.
 */
package com.valnotra.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1466582.R;
import com.google.gson.Gson;
import com.valnotra.shoppingguide.model.IntentGoodsDetailBean;
import com.valnotra.shoppingguide.page.index.ddq.adapter.vh.ModuleHotVH;
import com.valnotra.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.valnotra.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.valnotra.shoppingguide.util.intent.GoodsDetailJumper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ModuleHotVHTest {

    private Activity activity;
    private ModuleHotVH holder;
    private RecyclerView grid;

    @Before
    public void bindHolder() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // Inflating against parent without attaching gives the item the parent's layout params.
        // Adding it afterwards puts the inner grid in the activity so it gets laid out.
        View item = LayoutInflater.from(activity).inflate(R.layout.item_ddq_module_hot, parent, false);
        parent.addView(item);
        holder = new ModuleHotVH(item, activity);
        grid = item.findViewById(R.id.item_recycler_ddq_module);
    }

    private static DdqNewListBean module(String goods) {
        // Wraps the goods in a one-module list of type 2. An empty goods string gives a module
        // whose goods list is empty.
        return new Gson().fromJson("{current_round: '10:00', list: [{type: 2, list: [" + goods + "]}]}",
                DdqNewDataBean.class).getList().get(0);
    }

    private String title(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) grid.getChildAt(position).findViewById(R.id.tv_goods_title)).getText().toString();
    }

    @Test
    public void fourGoodsShowInThreeColumnsAndATapOpensThatGoodsDetail() {
        holder.bindData(module("{id: 'g1', title: 'T1'}, {id: 'g2', title: 'T2'},"
                + " {id: 'g3', title: 'T3'}, {id: 'g4', title: 'T4'}"));
        shadowOf(Looper.getMainLooper()).idle();
        // Four goods in three columns still give four laid-out cells.
        assertEquals(4, grid.getChildCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(1, grid.getItemDecorationCount());

        // Child 1 is the second goods, so the extras must carry g2 and T2.
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailJumper.ACTION_GOODS_DETAIL, intent.getAction());
        IntentGoodsDetailBean goods = (IntentGoodsDetailBean) intent.getSerializableExtra(GoodsDetailJumper.EXTRA_GOODS);
        assertEquals("g2", goods.getId());
        assertEquals("T2", goods.getGoodsName());
        assertEquals(20011, goods.getFromType());
    }

    @Test
    public void aRebindSwapsTheGoodsOnTheSameAdapterAndAnEmptyListLeavesThem() {
        holder.bindData(module("{id: 'g1', title: 'T1'}, {id: 'g2', title: 'T2'}, {id: 'g3', title: 'T3'}"));
        RecyclerView.Adapter adapter = grid.getAdapter();
        holder.bindData(module("{id: 'g8', title: 'T8'}, {id: 'g9', title: 'T9'}"));
        // The rebind reuses the adapter and adds no second decoration.
        assertSame(adapter, grid.getAdapter());
        assertEquals(1, grid.getItemDecorationCount());
        assertEquals("T9", title(1));
        // An empty goods list is ignored, and the two goods from the previous bind stay.
        holder.bindData(module(""));
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("T8", title(0));
    }
}
