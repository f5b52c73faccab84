/*
 * Checks the buyer's wish list screen against favourites stored on the test server. Favourites are
 * added through the API before MainActivity starts, so the screen's first load shows them. Each
 * test opens the list from its bottom-bar tab and reads the tab's notification badge as the
 * favourite count. The first test opens one item's details and removes another, then confirms the
 * removal on the server. The second test loads twelve favourites across pages, then removes one
 * outside the screen and checks that a refresh drops it.
 */
package bd.com.evaly.ebazar.ui.wishlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.wishlist.WishlistResponse;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.ui.main.MainActivity;
import bd.com.evaly.ebazar.ui.postDetails.PostDetailsActivity;

@Config(qualifiers = "w411dp-h891dp")
public class WishListFragmentTest extends AppTestBase {

    @Test
    public void showsTheServersFavouritesOpensOneAndRemovesOne() {
        signIn("01811000002", "buyer123");
        // Two favourites are stored before the screen starts, so the badge must read 2 once they
        // load.
        favourite("iphone-11-64gb-a1b2c3", "samsung-galaxy-a52-d4e5f6");
        MainActivity activity = start(MainActivity.class, null);
        RecyclerView list = openWishList(activity).getView().findViewById(R.id.recyclerView);
        waitFor(() -> withText(list, "iPhone 11, 64 GB") != null && withText(list, "Samsung Galaxy A52") != null);
        assertEquals("2", badge(activity));

        row(list, "iPhone 11, 64 GB").performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The details screen receives the ad's slug under the extra "slug".
        assertEquals("iphone-11-64gb-a1b2c3", opened.getStringExtra("slug"));

        row(list, "Samsung Galaxy A52").findViewById(R.id.remove).performClick();
        yes();
        waitFor(() -> withText(list, "Samsung Galaxy A52") == null);
        // Removing one after confirming drops the badge to 1.
        assertEquals("1", badge(activity));
        // Reading page 1 from the server confirms that only the iPhone remains.
        WishlistResponse onServer = call(l -> eBazarApiHelper.getFavoritePosts(1, l));
        assertEquals(1, onServer.getData().getCount());
        assertEquals("iphone-11-64gb-a1b2c3", onServer.getData().getPosts().get(0).getSlug());
    }

    @Test
    public void everyPageIsFetchedAndARefreshDropsWhatWasRemovedElsewhere() {
        signIn("01811000002", "buyer123");
        List<String> slugs = Arrays.asList("iphone-11-64gb-a1b2c3", "samsung-galaxy-a52-d4e5f6",
                "xiaomi-redmi-note-12-new-g7h8i9", "anker-power-bank-20000-j1k2l3", "ipad-9th-gen-m4n5o6",
                "dell-inspiron-15-laptop-p7q8r9", "gaming-desktop-ryzen-5-s1t2u3", "sony-43-inch-smart-tv-v4w5x6",
                "canon-eos-200d-camera-y7z8a9", "yamaha-fz-s-v3-b1c2d3", "toyota-axio-2016-e4f5g6",
                "phoenix-bicycle-26-h7i8j9");
        favourite(slugs.toArray(new String[0]));
        MainActivity activity = start(MainActivity.class, null);
        WishListFragment wishList = (WishListFragment) openWishList(activity);
        // The last of the twelve appearing, together with a badge of 12, shows that the pages
        // after the first were fetched as well.
        waitFor(() -> "12".equals(badge(activity)) && withText(wishList.getView(), "Phoenix bicycle, 26 inch") != null);

        // The favourite is removed through the API, so the screen learns of it only on refresh.
        CommonDataResponse<String> removed = call(l -> eBazarApiHelper.favoritePost("phoenix-bicycle-26-h7i8j9", false, l));
        assertEquals(true, removed.getSuccess());
        wishList.onRefresh();
        settle();
        waitFor(() -> "11".equals(badge(activity)));
        assertNull(withText(wishList.getView(), "Phoenix bicycle, 26 inch"));
    }

    /**
     * Adds each slug as a favourite one request at a time, and stops the test on the first
     * refusal.
     */
    private static void favourite(String... slugs) {
        for (String slug : slugs) {
            CommonDataResponse<String> added = call(l -> eBazarApiHelper.favoritePost(slug, true, l));
            assertEquals(true, added.getSuccess());
        }
    }

    private static Fragment openWishList(MainActivity activity) {
        activity.findViewById(R.id.wishListFragment).performClick();
        settle();
        return top(activity);
    }

    /**
     * The count shown in the notification view inside the wish-list tab of the bottom bar.
     */
    private static String badge(MainActivity activity) {
        View nav = activity.findViewById(R.id.wishListFragment);
        return text(nav, R.id.notification);
    }
}
