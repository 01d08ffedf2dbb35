/*
 * Checks the jigsaw puzzle views of styles 2, 3 and 4. Each binds a HomePickData holding a banner
 * list in JSON, and unparsable data leaves the view unset. A tap reports a click event to
 * MobclickAgent, then follows the banner's jump. MobclickAgent.EVENTS is a static list shared by
 * all tests, so @Before clears it and lastEvent reads its newest entry.
 */
package com.valnotra.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app1466582.R;
import com.umeng.analytics.MobclickAgent;
import com.valnotra.shoppingguide.model.IntentGoodsDetailBean;
import com.valnotra.shoppingguide.page.index.home.obj.HomePickData;
import com.valnotra.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;
import com.valnotra.shoppingguide.page.index.personal.components.JigsawPuzzleStyle3View;
import com.valnotra.shoppingguide.page.index.personal.components.JigsawPuzzleStyle4View;
import com.valnotra.shoppingguide.util.intent.GoodsDetailJumper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static com.valnotra.shoppingguide.TestSupport.await;
import static com.valnotra.shoppingguide.TestSupport.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JigsawPuzzleViewsTest {

    /**
     * Banner 1 jumps to a link (jump_type 3), banner 2 to goods g2 (jump_type 1), and banner 3 has
     * no jump. All three have empty images.
     */
    private static final String BANNERS = "{list: [{img: '', jump: {jump_type: 3, jump_value: 'https://m.example/a'}},"
            + " {img: '', jump: {jump_type: 1, jump_value: 'g2'}}, {img: ''}]}";

    private Activity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MobclickAgent.EVENTS.clear();
    }

    private Map<String, Object> lastEvent() {
        return MobclickAgent.EVENTS.get(MobclickAgent.EVENTS.size() - 1);
    }

    @Test
    public void style2ShowsTheBannersAndATapReportsThenFollowsItsJump() {
        JigsawPuzzleStyle2View view = new JigsawPuzzleStyle2View(activity);
        activity.setContentView(view);
        RecyclerView grid = activity.findViewById(R.id.recycerview);
        view.bindData(new HomePickData("pick", "not json"), 2);
        // Unparsable JSON leaves the grid without any adapter.
        assertNull(grid.getAdapter());
        view.bindData(new HomePickData("pick", BANNERS), 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, grid.getChildCount());
        assertEquals(1, grid.getItemDecorationCount());

        grid.getChildAt(1).performClick();
        assertEquals("click", lastEvent().get("event_id"));
        // The event name, like the link title below, ends with the banner's 1-based position, here
        // 2 for child 1.
        assertEquals("首页轮播banner2", lastEvent().get("event_name"));
        assertEquals("goods", lastEvent().get("click_type"));
        assertEquals("g2", lastEvent().get("gid"));
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals("g2", ((IntentGoodsDetailBean) goods.getSerializableExtra(GoodsDetailJumper.EXTRA_GOODS)).getId());

        // A link banner reports click_type normal with its jump fields as strings and opens the
        // URL in an ACTION_VIEW intent.
        grid.getChildAt(0).performClick();
        assertEquals("normal", lastEvent().get("click_type"));
        assertEquals("3", lastEvent().get("jump_type"));
        assertEquals("https://m.example/a", lastEvent().get("jump_value"));
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://m.example/a", link.getDataString());
        assertEquals("首页/首页顶部分类1/首页轮播banner1", link.getStringExtra("intent_title"));

        grid.getChildAt(2).performClick();
        // The banner without a jump adds no event, so only the two earlier taps are counted, and
        // it starts no activity.
        assertEquals(2, MobclickAgent.EVENTS.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void styles3And4LoadTheirFirstBannersAndATapReportsItsPosition() throws Exception {
        // Four banners with generated images. Only the third and fourth have goods jumps, g3 and
        // g4.
        String banners = "{list: [{img: '" + png(Color.RED) + "'}, {img: '" + png(Color.GREEN) + "'},"
                + " {img: '" + png(Color.BLUE) + "', jump: {jump_type: 1, jump_value: 'g3'}},"
                + " {img: '" + png(Color.YELLOW) + "', jump: {jump_type: 1, jump_value: 'g4'}}]}";
        JigsawPuzzleStyle3View style3 = new JigsawPuzzleStyle3View(activity);
        activity.setContentView(style3);
        style3.bindData(new HomePickData("pick", "not json"), 0);
        assertFalse(style3.findViewById(R.id.img1).hasOnClickListeners());
        style3.bindData(new HomePickData("pick", banners), 0);
        ImageView img3 = style3.findViewById(R.id.img3);
        // Waits until the first and third banners have their images before tapping.
        await(() -> ((ImageView) style3.findViewById(R.id.img1)).getDrawable() != null
                && img3.getDrawable() != null);
        img3.performClick();
        assertEquals("首页轮播banner3", lastEvent().get("event_name"));
        assertEquals("g3", lastEvent().get("gid"));

        JigsawPuzzleStyle4View style4 = new JigsawPuzzleStyle4View(activity);
        activity.setContentView(style4);
        // Style 4 is tapped right after binding with no wait, so its click listener must be in
        // place as soon as bindData returns.
        style4.bindData(new HomePickData("pick", banners), 0);
        style4.findViewById(R.id.img4).performClick();
        assertEquals("首页轮播banner4", lastEvent().get("event_name"));
        assertEquals("g4", lastEvent().get("gid"));
    }
}
