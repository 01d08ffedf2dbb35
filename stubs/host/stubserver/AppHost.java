package stubserver;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1466582.R;
import com.valnotra.shoppingguide.page.brand.BrandActivity;
import com.valnotra.shoppingguide.page.personal.invite.InviteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static com.valnotra.shoppingguide.TestSupport.await;

/**
 * The start: runs the app in its host, Robolectric, against the stub server with
 * stubs/host/sample-data.json, opens the brand page and the invite page, and prints what they
 * show. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        String data = new String(Files.readAllBytes(Paths.get("stubs/host/sample-data.json")),
                StandardCharsets.UTF_8);
        ApiServer server = new ApiServer(RuntimeEnvironment.getApplication()
                .getString(R.string.api_base_url), data).start();
        try {
            BrandActivity brand = Robolectric.buildActivity(BrandActivity.class,
                    new Intent().putExtra("intent_title", "brand")).setup().get();
            ViewPager pager = brand.findViewById(R.id.viewpager);
            await(() -> pager.getAdapter() != null && pager.getChildCount() > 0
                    && ((RecyclerView) pager.getChildAt(0).findViewById(R.id.swipe_target)) != null
                    && ((RecyclerView) pager.getChildAt(0).findViewById(R.id.swipe_target)).getChildCount() > 0);
            System.out.println("== BrandActivity ==");
            System.out.println("title: " + ((TextView) brand.findViewById(R.id.tv_title)).getText());
            ViewGroup tabs = brand.findViewById(R.id.custom_smart_text_tab);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                System.out.println("tab: " + ((TextView) tabs.getChildAt(i)).getText());
            }
            RecyclerView list = pager.getChildAt(0).findViewById(R.id.swipe_target);
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                System.out.println("first tab's brand: "
                        + ((TextView) item.findViewById(R.id.tv_brand_name)).getText() + " - "
                        + ((TextView) item.findViewById(R.id.tv_brand_desc)).getText());
            }

            InviteActivity invite = Robolectric.buildActivity(InviteActivity.class,
                    InviteActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
            TextView code = invite.findViewById(R.id.tv_invite_code);
            RecyclerView posters = invite.findViewById(R.id.recycerview);
            await(() -> code.getText().length() > 0 && posters.getAdapter().getItemCount() > 0);
            System.out.println("== InviteActivity ==");
            System.out.println("invite code: " + code.getText());
            System.out.println("posters: " + posters.getAdapter().getItemCount());
            System.out.println("actions shown: "
                    + (invite.findViewById(R.id.layout_action).getVisibility() == View.VISIBLE));
        } finally {
            server.stop();
        }
    }
}
