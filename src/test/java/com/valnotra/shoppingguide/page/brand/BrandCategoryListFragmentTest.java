/*
 * Hosts BrandCategoryListFragment in a Robolectric activity against the stub API server and checks
 * three outcomes: the empty state, the error state with its retry, and pull-to-refresh reloads.
 * Each test waits on what the view shows, and the server field lets @After stop whatever server a
 * test started.
 */
package com.valnotra.shoppingguide.page.brand;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1466582.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiServer;

import static com.valnotra.shoppingguide.TestSupport.await;
import static com.valnotra.shoppingguide.TestSupport.startServer;

@RunWith(RobolectricTestRunner.class)
public class BrandCategoryListFragmentTest {

    /**
     * Three brands have category_id 1 and one has 2, so with the stub server's filter on
     * category_id, category 1 lists 3 brands and category 3 lists none.
     */
    static final String BRANDS = "{brands: [{category_id: 1, name: 'A'}, {category_id: 1, name: 'B'},"
            + " {category_id: 1, name: 'C'}, {category_id: 2, name: 'D'}]}";

    private ApiServer server;

    @After
    public void stopServer() {
        // Null when a test fails before starting a server, since the error-state test starts its
        // server only after the error view shows.
        if (server != null) {
            server.stop();
        }
    }

    private View host(int categoryId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BrandCategoryListFragment fragment = BrandCategoryListFragment.newInstance(categoryId, "tab",
                "p1", "p2", 0, "", "brand");
        fragment.setUserVisibleHint(true);
        // commitNow runs the transaction at once, so the fragment's view already exists when
        // getView is read.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static int shown(View root) {
        RecyclerView list = root.findViewById(R.id.swipe_target); // null while the skeleton stands
        // -1 keeps "no list yet" apart from a list that is present but empty.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void aCategoryWithNoBrandsShowsTheEmptyState() throws Exception {
        server = startServer(BRANDS);
        View root = host(3);
        await(() -> root.findViewById(R.id.load_status_empty) != null
                && root.findViewById(R.id.load_status_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void withTheServerDownTheErrorStateShowsAndRetryLoadsTheList() throws Exception {
        // No server is running yet, so the first load fails and the error view appears.
        View root = host(1);
        await(() -> root.findViewById(R.id.load_status_error) != null
                && root.findViewById(R.id.load_status_error).getVisibility() == View.VISIBLE);
        server = startServer(BRANDS);
        root.findViewById(R.id.load_status_error).performClick();
        await(() -> shown(root) == 3);
    }

    @Test
    public void aPullToRefreshLoadsAgainAndEndsRefreshing() throws Exception {
        server = startServer(BRANDS);
        View root = host(1);
        await(() -> shown(root) == 3);
        // Moving D into category 1 makes the next load answer 4 brands.
        server.setData(BRANDS.replace("category_id: 2", "category_id: 1"));
        SwipeToLoadLayout swipe = root.findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        await(() -> shown(root) == 4);
        server.setData(BRANDS); // a second pull starts only once the first one has ended
        swipe.setRefreshing(true);
        // Getting 3 again means both pulls reloaded, so the fragment must have turned refreshing
        // off after the first one.
        await(() -> shown(root) == 3);
    }
}
