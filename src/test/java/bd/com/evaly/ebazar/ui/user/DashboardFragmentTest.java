/*
 * Drives the signed-in seller's dashboard in MainActivity against the test server at a fixed
 * screen size. The tests cover the profile header, the two-column paged grid of the seller's own
 * ads, the mark-as-sold and verify actions on an ad card, and the header links. Each test signs
 * in, opens the dashboard from the bottom bar with dashboard(), then reads the RecyclerView
 * through list(). list() returns only once the header name and at least one ad card are bound. Ads
 * are found by title, and each action is checked through its toast, dialog, navigation destination
 * or the ad's status as the server reports it.
 */
package bd.com.evaly.ebazar.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.ebazar.postCreate.CreateAdBody;
import bd.com.evaly.ebazar.models.ebazar.postCreate.CreateAdResponse;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.main.MainActivity;
import bd.com.evaly.ebazar.ui.postCreate.VerifyPostBottomSheet;
import bd.com.evaly.ebazar.ui.user.bottomsheet.UserSettingsBottomSheet;

/** The signed-in user's dashboard: profile header, own ads, their actions and the account links. */
@Config(qualifiers = "w411dp-h891dp")
public class DashboardFragmentTest extends AppTestBase {

    /**
     * Used both to sign in and as the contact number on ads posted here, and expected back in the
     * header's phone field.
     */
    private static final String SELLER = "01711000001";
    /**
     * Counting requests to this path tells how many pages of the seller's ads the screen has
     * loaded.
     */
    private static final String MY_POSTS = "/reseller/api/v1/user-posts/";

    @Test
    public void showsTheProfileAndTheUsersAdsTwoToARowPageByPage() {
        // The four ads are posted before the screen opens, so they are the newest and come first
        // in the list.
        signIn(SELLER, "seller123");
        for (int i = 1; i <= 4; i++) {
            postAd("Extra ad " + i);
        }
        MainActivity activity = dashboard();
        RecyclerView list = list(activity);

        assertEquals("Rahim Uddin", text(list, R.id.name));
        assertEquals(SELLER, text(list, R.id.phone));
        View newest = row(list, "Extra ad 4");
        View next = row(list, "Extra ad 3");
        // The same top with different left edges proves the two newest ads share one row of a
        // two-column grid.
        assertEquals(newest.getTop(), next.getTop());
        assertNotEquals(newest.getLeft(), next.getLeft());
        assertNull(withText(list, "Walton refrigerator, 250 litres"));
        // Only the first page has been asked for, so the ad that comes later is not shown yet.
        assertEquals(1, server.requests(MY_POSTS));

        // a page that fails takes the loader away, and the next scroll asks for it again
        System.setProperty("api.base", "http://127.0.0.1:9");
        scrollToEnd(list);
        assertFalse(models(list).stream().anyMatch(m -> m instanceof LoadingModel_));
        // The base is restored so that the retried page reaches the test server.
        System.setProperty("api.base", server.base());
        // Scrolling back up first lets the next scroll to the end trigger the page load again.
        list.scrollBy(0, -list.getHeight());

        // eleven ads: the last one comes with the second page, when the list is scrolled to its end
        scrollToEnd(list);
        waitFor(() -> row(list, "Walton refrigerator, 250 litres") != null);
        // One more scroll to the end after the last page adds no request: the count of 2 is the
        // first page plus the second, because the failed request went elsewhere.
        scrollToEnd(list);
        assertEquals(2, server.requests(MY_POSTS));
    }

    @Test
    public void anAdIsMarkedSoldOnlyAfterConfirmingAndASoldAdCanNotBeEdited() {
        signIn(SELLER, "seller123");
        MainActivity activity = dashboard();
        RecyclerView list = list(activity);
        View card = row(list, "Deshi bull for Eid, 320 kg");
        assertEquals(activity.getString(R.string.my_post_mark_as_sold), text(card, R.id.button));

        click(card, R.id.button);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.confirmation_sold), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Cancelling the dialog must leave the ad active on the server.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("active", myAd("Deshi bull for Eid, 320 kg").getStatus());

        click(card, R.id.button);
        yes();
        assertEquals("Your ad is marked as sold", ShadowToast.getTextOfLatestToast());
        assertEquals("sold", myAd("Deshi bull for Eid, 320 kg").getStatus());
        // The list is read again after the change, so the sold card is looked up in its freshly
        // bound state.
        RecyclerView rebuilt = list(activity);
        View sold = row(rebuilt, "Deshi bull for Eid, 320 kg");
        assertEquals("Sold", text(sold, R.id.status));
        // A sold ad keeps its Sold label but loses its action button.
        assertEquals(View.GONE, sold.findViewById(R.id.button).getVisibility());

        // Tapping a sold card only shows a toast and does not leave the dashboard.
        click(sold, R.id.card_view);
        assertEquals(activity.getString(R.string.item_is_sold), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.dashboardFragment, nav(activity).getCurrentDestination().getId());

        // the server refuses an ad already sold elsewhere: the error is shown
        View other = row(rebuilt, "iPhone 11, 64 GB");
        // The iPhone ad is sold through the API behind the screen's back, so its card still offers
        // the button and the server then refuses the app's request.
        CommonDataResponse<String> soldElsewhere = call(l -> eBazarApiHelper.markAsSold("iphone-11-64gb-a1b2c3", l));
        assertTrue(soldElsewhere.getSuccess());
        click(other, R.id.button);
        yes();
        assertEquals("Error occurred, try again later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnverifiedAdIsVerifiedThroughTheCodeSheet() {
        signIn(SELLER, "seller123");
        MainActivity activity = dashboard();
        View card = row(list(activity), "HP LaserJet printer");
        assertEquals("Pending", text(card, R.id.status));
        assertEquals(activity.getString(R.string.my_post_verify_number), text(card, R.id.button));

        click(card, R.id.button);
        assertTrue(top(activity) instanceof VerifyPostBottomSheet);
        View sheet = top(activity).requireView();
        // The code typed is the one the server last issued for the seller's number.
        type(sheet, R.id.code, server.lastOtp(SELLER));
        click(sheet, R.id.verify);

        assertEquals("Successfully verified", ShadowToast.getTextOfLatestToast());
        // After verification the card shows Active and offers mark-as-sold in place of verify.
        View verified = row(list(activity), "HP LaserJet printer");
        assertEquals("Active", text(verified, R.id.status));
        assertEquals(activity.getString(R.string.my_post_mark_as_sold), text(verified, R.id.button));
    }

    @Test
    public void theHeaderLinksOpenOrdersSalesRequestsSalesAndSettings() {
        signIn(SELLER, "seller123");
        MainActivity activity = dashboard();
        NavController nav = nav(activity);
        // Each pair maps a header button to the destination it must open.
        int[][] links = {{R.id.btn1, R.id.ordersFragment}, {R.id.btn2, R.id.salesRequestFragment},
                {R.id.btn3, R.id.salesFragment}};
        for (int[] link : links) {
            list(activity).findViewById(link[0]).performClick();
            settle();
            assertEquals(link[1], nav.getCurrentDestination().getId());
            // Going back after each link makes every link start from the dashboard.
            activity.onBackPressed();
            settle();
            assertEquals(R.id.dashboardFragment, nav.getCurrentDestination().getId());
        }
        // The fourth button opens a bottom sheet rather than a navigation destination.
        click(list(activity), R.id.btn4);
        assertTrue(top(activity) instanceof UserSettingsBottomSheet);
    }

    // ---- helpers ----

    /** Opens the dashboard from the bottom bar and waits for the user's ads. */
    private static MainActivity dashboard() {
        MainActivity activity = start(MainActivity.class, null);
        activity.findViewById(R.id.dashboardFragment).performClick();
        settle();
        // Confirms that the bottom-bar tap reached the dashboard before any caller reads its list.
        assertEquals(R.id.dashboardFragment, nav(activity).getCurrentDestination().getId());
        return activity;
    }

    /** The shown dashboard's list, once its ads are there. */
    private static RecyclerView list(MainActivity activity) {
        RecyclerView list = top(activity).requireView().findViewById(R.id.recyclerView);
        // Waiting for both the header name and an ad card lets callers look up rows straight away.
        waitFor(() -> withText(list, "Rahim Uddin") != null && list.findViewById(R.id.card_view) != null);
        return list;
    }

    /**
     * Creates an ad through the API as the signed-in seller, with a fixed price, category and
     * description, and requires a slug back.
     */
    private static void postAd(String title) {
        CreateAdBody body = new CreateAdBody();
        body.setTitle(title);
        body.setPrice("1000");
        body.setCategorySlug("tablets");
        body.setContactNumber(SELLER);
        body.setDescription("An extra ad");
        CreateAdResponse created = call(l -> eBazarApiHelper.createPost(body, l));
        assertTrue(created.getSlug() != null);
    }
}
