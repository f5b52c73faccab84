/*
 * Checks the home feed: a banner slider, a carousel of top categories, and a two-column staggered
 * grid of posts loaded a page at a time as the list scrolls. Tests read the feed through its Epoxy
 * models. has looks for a model class anywhere in the list, and carousel settles the UI before
 * finding the carousel among the list's children. Server failures are simulated by pointing the
 * api.base system property away from the test server and restoring it before the next request. A
 * location saved through LocationManager before start narrows the feed.
 */
package bd.com.evaly.ebazar.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.epoxy.EpoxyModel;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.manager.LocationManager;
import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.home.models.TopCategoryModel_;
import bd.com.evaly.ebazar.ui.home.models.TopCategorySkeletonModel_;
import bd.com.evaly.ebazar.ui.main.MainActivity;
import bd.com.evaly.ebazar.ui.main.MainViewModel;
import bd.com.evaly.ebazar.ui.postDetails.PostDetailsActivity;

/** On a phone-sized screen, so that the title row and the second row of posts are laid out. */
@Config(qualifiers = "w411dp-h891dp")
public class HomeFragmentTest extends AppTestBase {

    /**
     * The first page holds ten posts. When the next page fails, the loader model goes and the
     * count stays at ten. After the server is restored, the next page brings seven more, 10 + 7 =
     * 17, so the last post sits at index 16.
     */
    @Test
    public void showsBannersTopCategoriesAndPostsTwoToARowPagedAsTheListScrolls() {
        MainActivity activity = start(MainActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for the slider with all three banners before reading the rest of the feed.
        waitFor(() -> list.findViewById(R.id.slider) != null
                && ((RecyclerView) list.findViewById(R.id.slider)).getAdapter().getItemCount() == 3);

        assertEquals(Arrays.asList("Mobile Phones", "Computers & Laptops", "Motorbikes", "Cows", "Furniture",
                "Cars", "Goats", "TVs"), categories(list));
        assertEquals("Location", text(list, R.id.location_name));
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        List<String> firstPage = posts(list);
        assertEquals(10, firstPage.size());
        assertEquals("Deshi bull for Eid, 320 kg", firstPage.get(0));

        // a page that fails takes the loader away, and the next scroll asks for it again
        System.setProperty("api.base", "http://127.0.0.1:9");
        scrollToEnd(list);
        assertFalse(has(list, LoadingModel_.class));
        assertEquals(10, posts(list).size());
        System.setProperty("api.base", server.base());
        // Scrolling back up first makes the next scroll to the end a new scroll, which is what
        // asks for the failed page again.
        list.scrollBy(0, -list.getHeight());
        scrollToEnd(list);
        waitFor(() -> posts(list).size() == 17);
        assertEquals("Cotton panjabi, size 40", posts(list).get(16));
        assertFalse(has(list, LoadingModel_.class));
    }

    /**
     * The test checks each entry point, then presses back to return home before the next. The
     * search box opens the posts screen with the "search" argument true. A category opens it with
     * the category label. A post starts PostDetailsActivity with the post's slug as an extra.
     */
    @Test
    public void theSearchBoxACategoryAndAPostOpenTheirScreens() {
        MainActivity activity = start(MainActivity.class, null);
        NavController nav = nav(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        activity.findViewById(R.id.home_search).performClick();
        settle();
        assertEquals(R.id.postsFragment, nav.getCurrentDestination().getId());
        assertTrue(nav.getCurrentBackStackEntry().getArguments().getBoolean("search"));
        activity.onBackPressed();
        settle();

        click(list, "Mobile Phones");
        assertEquals(R.id.postsFragment, nav.getCurrentDestination().getId());
        assertEquals("Mobile Phones", text(activity.getWindow().getDecorView(), R.id.category_text));
        activity.onBackPressed();
        settle();

        click(activity.findViewById(R.id.recyclerView), "Deshi bull for Eid, 320 kg");
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("deshi-bull-for-eid-q7r8s9", details.getStringExtra("slug"));
    }

    /**
     * An area with no posts shows the NoProductModel_ empty state with the area's name in the
     * location header, and neither posts nor the loader.
     */
    @Test
    public void nothingInTheChosenAreaShowsTheEmptyStateUnderItsName() {
        // City and area are saved before start, so the very first feed request already uses them.
        LocationManager.saveCity("Chattogram");
        LocationManager.saveArea("Halishahar");
        MainActivity activity = start(MainActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> has(list, NoProductModel_.class));

        assertEquals("Halishahar", text(list, R.id.location_name));
        assertEquals(0, posts(list).size());
        assertFalse(has(list, LoadingModel_.class));
    }

    /**
     * A large scroll after the first page asks for the next one; then the location changes. The
     * feed for the new area must stay empty, which shows that the page asked for under the old
     * location was not added to it.
     */
    @Test
    public void aPageAskedForBeforeTheLocationChangedStaysOutOfTheNewFeed() {
        MainActivity activity = start(MainActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> posts(list).size() == 10);

        list.scrollBy(0, 100000);
        LocationManager.saveCity("Chattogram");
        LocationManager.saveArea("Halishahar");
        // setLocationChanged(true) on the activity-scoped MainViewModel is the signal that makes
        // the home screen reload for the saved location.
        new ViewModelProvider(activity).get(MainViewModel.class).setLocationChanged(true);
        settle();

        assertEquals(0, posts(list).size());
        assertTrue(has(list, NoProductModel_.class));
    }

    /**
     * With the server out of reach from the start, the carousel holds eight skeleton models, the
     * loader stays, and the empty state is not shown because no answer arrived. A refresh after
     * api.base is restored loads ten posts and eight real categories and removes the loader.
     */
    @Test
    public void whileTheServerIsOutOfReachSkeletonsAndTheLoaderStayAndPullToRefreshLoadsTheFeed() {
        System.setProperty("api.base", "http://127.0.0.1:9");
        MainActivity activity = start(MainActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        assertEquals(8, carousel(list).size());
        assertTrue(carousel(list).stream().allMatch(m -> m instanceof TopCategorySkeletonModel_));
        assertTrue(has(list, LoadingModel_.class));
        assertFalse(has(list, NoProductModel_.class));

        System.setProperty("api.base", server.base());
        ((HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment()).onRefresh();
        waitFor(() -> posts(list).size() == 10);
        assertEquals(8, categories(list).size());
        assertFalse(has(list, LoadingModel_.class));
    }

    /**
     * Matches with isInstance, so subclasses of the given model class count too.
     */
    private static boolean has(RecyclerView list, Class<?> model) {
        return models(list).stream().anyMatch(model::isInstance);
    }

    /**
     * Settles first so that the carousel's children reflect the latest models before they are
     * read.
     */
    private static List<EpoxyModel<?>> carousel(RecyclerView list) {
        settle();
        RecyclerView carousel = findCarousel(list);
        return models(carousel);
    }

    /**
     * Casts every carousel model to TopCategoryModel_, so it throws on skeleton models; call it
     * only once real categories are bound.
     */
    private static List<String> categories(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (EpoxyModel<?> m : carousel(list)) {
            out.add(((TopCategoryModel_) m).title());
        }
        return out;
    }

    /**
     * Searches only the list's direct children, so the carousel row must currently be attached to
     * the list.
     */
    private static RecyclerView findCarousel(ViewGroup list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof com.airbnb.epoxy.Carousel) {
                return (RecyclerView) list.getChildAt(i);
            }
        }
        throw new AssertionError("no carousel on screen");
    }
}
