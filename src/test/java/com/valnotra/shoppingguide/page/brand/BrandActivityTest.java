/*
 * Robolectric tests of BrandActivity against a stub API server: tabs and their pages, the empty
 * and error states with retry, and sharing through the share dialog.
 */
package com.valnotra.shoppingguide.page.brand;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1466582.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

import static com.valnotra.shoppingguide.TestSupport.await;
import static com.valnotra.shoppingguide.TestSupport.png;
import static com.valnotra.shoppingguide.TestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BrandActivityTest {

    /**
     * Body fragment, not a whole object: callers wrap it in braces. It gives the page title and
     * two tabs.
     */
    static final String PAGE = "brand_page: {title: 'Brands', tabs: [{id: 1, name: 'Food'}, {id: 2, name: 'Home'}]}";

    private ApiServer server;

    /**
     * Stops the server each test started, so the next test can start its own at the same address.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static BrandActivity start() {
        // The title comes from the intent extra.
        Intent intent = new Intent().putExtra("intent_title", "Brands");
        return Robolectric.buildActivity(BrandActivity.class, intent).setup().get();
    }

    private static boolean visible(BrandActivity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void twoTabsMakeTwoPagesWhoseFirstListsItsBrands() throws Exception {
        // substring(1) drops BRANDS's leading brace so both fragments merge into one JSON object.
        server = startServer("{" + PAGE + ", " + BrandCategoryListFragmentTest.BRANDS.substring(1));
        BrandActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager adapter appears only after the page request returns on the main thread.
        await(() -> pager.getAdapter() != null);
        assertEquals("Brands", ((TextView) activity.findViewById(R.id.tv_title)).getText());
        assertEquals(2, pager.getAdapter().getCount());
        ViewGroup tabs = activity.findViewById(R.id.custom_smart_text_tab);
        // The second tab view shows the second tab's name.
        assertEquals("Home", ((TextView) tabs.getChildAt(1)).getText());
        // The first page's list fills in a further request, so it is awaited separately; 3 is the
        // number of brands BRANDS serves.
        await(() -> {
            RecyclerView list = pager.getChildAt(0).findViewById(R.id.swipe_target);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        });
        // Checks that the analytics stub recorded a page start with an empty name.
        assertTrue(MobclickAgent.PAGES.contains(""));
    }

    @Test
    public void noTabsGiveTheEmptyStateAndAServerErrorTheErrorStateThatRetryRecovers() throws Exception {
        // An empty tab list gives the empty state.
        server = startServer("{brand_page: {title: 'Brands', tabs: []}}");
        BrandActivity empty = start();
        await(() -> visible(empty, R.id.load_status_empty));
        // An answer without brand_page gives the error state on a new activity.
        server.setData("{}");
        BrandActivity failing = start();
        await(() -> visible(failing, R.id.load_status_error));
        server.setData("{" + PAGE + "}");
        // With valid data served again, tapping the error view reloads the same activity into its
        // pager.
        failing.findViewById(R.id.load_status_error).performClick();
        await(() -> visible(failing, R.id.viewpager));
    }

    @Test
    public void shareDialogCopiesTheLinkAndHandsWeChatTheContent() throws Exception {
        // Share content with a red PNG from png(), a short URL, title and text, served under key
        // '4'.
        server = startServer("{" + PAGE + ", share: {'4': {img: '" + png(Color.RED)
                + "', shortUrl: 'https://s.example/b', title: 'Brand day', abs: 'Deals'}}}");
        BrandActivity activity = start();
        activity.findViewById(R.id.image_share).performClick();
        // The dialog shows after the tap, so its tag is awaited.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonShareDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CommonShareDialogFragment");
        // Copy link must put the short URL on the clipboard and show a toast.
        dialog.getDialog().findViewById(R.id.share_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://s.example/b", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(ShadowToast.getLatestToast());

        // The first dialog closed after its choice, so a new one is opened.
        activity.findViewById(R.id.image_share).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonShareDialogFragment") != null);
        // SHARES keeps entries from earlier tests, so the count before the tap marks where this
        // share lands.
        int shares = UMShareAPI.SHARES.size(); // kept from earlier test classes in this run
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonShareDialogFragment"))
                .getDialog().findViewById(R.id.share_wechat).performClick();
        // The share is recorded asynchronously, so the test waits for a new entry.
        await(() -> UMShareAPI.SHARES.size() > shares);
        UMShareAPI.Share share = UMShareAPI.SHARES.get(shares);
        // WeChat must get the served title, text, short URL and an image.
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform);
        assertEquals("Brand day", share.title);
        assertEquals("Deals", share.text);
        assertEquals("https://s.example/b", share.url);
        assertNotNull(share.image);
    }
}
