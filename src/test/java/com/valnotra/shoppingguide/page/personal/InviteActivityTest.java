/*
 * Runs InviteActivity against the stub API server and checks the loaded page, the error state with
 * retry, copying the code, and sharing. The invite helper builds the invite/poster answer from an
 * invite code and poster URLs. start builds a fresh activity that makes its own request, and
 * startLoaded waits until the loading view is gone. setData on a running server changes what the
 * next activity or retry receives.
 */
package com.valnotra.shoppingguide.page.personal;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1466582.R;
import com.umeng.socialize.UMShareAPI;
import com.valnotra.shoppingguide.page.personal.invite.InviteActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import stubserver.ApiServer;

import static com.valnotra.shoppingguide.TestSupport.await;
import static com.valnotra.shoppingguide.TestSupport.png;
import static com.valnotra.shoppingguide.TestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    private ApiServer server;

    /** Idles the main looper too, where ButterKnife lets clicks through again after a click. */
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        if (server != null) {
            server.stop();
        }
    }

    private static String invite(String code, String posters) {
        // code goes in as raw JSON, so callers quote it ('AB12') or pass null. posters is a
        // comma-joined list of quoted URLs, empty for none.
        return "{invite: {inviteCode: " + code + ", downloadAddress: 'https://d.example/app', posterList: [" + posters + "]}}";
    }

    private static InviteActivity start() {
        return Robolectric.buildActivity(InviteActivity.class,
                InviteActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static InviteActivity startLoaded() {
        InviteActivity activity = start();
        await(() -> activity.findViewById(R.id.load_status_loading).getVisibility() == View.GONE);
        return activity;
    }

    private static boolean drawn(InviteActivity activity, int id) {
        return ((ImageView) activity.findViewById(id)).getDrawable() != null;
    }

    @Test
    public void aPosterShowsItsCodePagesFirstPosterAndQrCode() throws Exception {
        server = startServer(invite("'AB12'", "'" + png(Color.RED) + "', '" + png(Color.BLUE) + "'"));
        InviteActivity activity = startLoaded();
        assertEquals("AB12", ((TextView) activity.findViewById(R.id.tv_invite_code)).getText().toString());
        // Two poster URLs give two pages in the poster list.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycerview)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_action).getVisibility());
        // The first poster's image and the QR code appear only later, hence the wait.
        await(() -> drawn(activity, R.id.image) && drawn(activity, R.id.qr_img));
    }

    @Test
    public void anEmptyPosterListHidesTheActions() throws Exception {
        server = startServer(invite("'AB12'", ""));
        // An empty posterList alone hides layout_action, even though the code is set.
        assertEquals(View.GONE, startLoaded().findViewById(R.id.layout_action).getVisibility());
    }

    @Test
    public void aServerErrorShowsTheErrorStateAndRetryRecovers() throws Exception {
        // With no invite key, the stub server answers invite/poster with code 404 inside an HTTP
        // 200 body, and the activity shows this as an error.
        server = startServer("{}");
        InviteActivity activity = start();
        View error = activity.findViewById(R.id.load_status_error);
        await(() -> error.getVisibility() == View.VISIBLE);
        server.setData(invite("'AB12'", ""));
        // Tapping the error view retries, and the retry reads the data set just before it.
        error.performClick();
        await(() -> "AB12".equals(((TextView) activity.findViewById(R.id.tv_invite_code)).getText().toString()));
    }

    @Test
    public void copyPutsTheCodeOnTheClipboardAndWithNoCodeDoesNothing() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // inviteCode is JSON null here, so tv_copy neither fills the clipboard nor shows a toast.
        server = startServer(invite("null", ""));
        startLoaded().findViewById(R.id.tv_copy).performClick();
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());

        server.setData(invite("'AB12'", ""));
        // A second activity loads the new data, and its tv_copy1 copies the code.
        startLoaded().findViewById(R.id.tv_copy1).performClick();
        assertEquals("AB12", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareAsksForStorageThenSavesTheCardAsAJpegWithoutWeChatAndSharesItWithWeChat() throws Exception {
        server = startServer(invite("'AB12'", "'" + png(Color.RED) + "'"));
        InviteActivity activity = startLoaded();
        activity.findViewById(R.id.tv_share).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertNull(ShadowToast.getLatestToast()); // no refusal while the user is asked
        // Granting in the shadow application as well keeps later permission checks passing for the
        // second share tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length]; // all PERMISSION_GRANTED
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Exactly one file named dtk_invite_ followed by digits and .jpg must appear in the public
        // Pictures folder.
        await(() -> pictures.list((dir, name) -> name.matches("dtk_invite_\\d+\\.jpg")).length == 1);

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // With package com.tencent.mm installed, the share tap hands the image to UMShareAPI
        // instead of saving it.
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        int shares = UMShareAPI.SHARES.size();
        activity.findViewById(R.id.tv_share).performClick();
        assertEquals(shares + 1, UMShareAPI.SHARES.size());
        // The recorded share must carry a non-empty image.
        assertTrue(UMShareAPI.SHARES.get(shares).image.getWidth() > 0);
    }
}
