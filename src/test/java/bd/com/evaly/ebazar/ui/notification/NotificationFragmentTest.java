/*
 * Drives the notification list that the header bell opens in MainActivity, with a buyer creating
 * orders so that a seller account has notifications to see. The first test creates twelve
 * notifications and checks paging at 10 rows. It checks that a refresh during a second-page load
 * falls back to the first page, that a failed page load leaves the count alone and a later scroll
 * retries it, that a reopened list shows the newest row white, and that a tap on a sale goes to
 * the sales requests screen. The second test checks that a buyer's confirmation notification opens
 * that order's details sheet.
 */
package bd.com.evaly.ebazar.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.ui.main.MainActivity;

public class NotificationFragmentTest extends AppTestBase {

    /**
     * Filled with an invoice by String.format. Row lookups match on this exact text, so any change
     * to the app's wording must be mirrored here.
     */
    private static final String NEW_ORDER = "New order #%s for Deshi bull for Eid, 320 kg";

    /** The buyer orders the seller's cow (an ad paid through the app); the seller gets a notification each time. */
    private static String order() {
        // Returns the new invoice, which the tests plug into NEW_ORDER to find that order's
        // notification.
        return placeOrder("deshi-bull-for-eid-q7r8s9", "01811000002", "House 5, Road 2, Dhaka");
    }

    /** The header's bell, then the list it opens. */
    private static RecyclerView openList(MainActivity activity) {
        activity.findViewById(R.id.notification_icon).performClick();
        settle();
        // The list is looked up after the tap, so each call returns whatever list is on screen at
        // that moment. This is why the test calls it again after going back.
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void theBellOpensTheListPagedMarkedReadAndASaleOpensTheRequests() {
        signIn("01811000002", "buyer123");
        String first = order();
        String last = first;
        // One order before the loop plus 11 inside it gives 12 notifications: 10 on the first page
        // and 2 on the second.
        for (int i = 0; i < 11; i++) {
            last = order();
        }
        signIn("01711000001", "seller123");
        MainActivity activity = start(MainActivity.class, null);

        RecyclerView list = openList(activity);
        // The newest order shows on the first page, so the list runs newest first.
        assertNotNull(row(list, String.format(NEW_ORDER, last)));
        assertEquals(10, list.getAdapter().getItemCount());

        // a refresh while the second page is on its way starts again from the first page alone
        list.scrollBy(0, 100000);
        ((NotificationFragment) top(activity)).onRefresh();
        settle();
        // Still 10 means the second page's late answer was not appended after the refresh.
        assertEquals(10, list.getAdapter().getItemCount());

        // a page that fails takes the loader away, and the next scroll asks for it again
        System.setProperty("api.base", "http://127.0.0.1:9");
        list.scrollBy(0, 100000);
        settle();
        assertEquals(10, list.getAdapter().getItemCount());
        System.setProperty("api.base", server.base());
        // Scrolls up one screen first, so that the following downward scrolls reach the end of the
        // list again and ask for the page anew.
        list.scrollBy(0, -list.getHeight());
        // Retries up to 10 times and stops as soon as both second-page rows, 12 in total, are
        // present.
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() < 12; i++) {
            list.scrollBy(0, list.getHeight());
            settle();
        }
        assertEquals(12, list.getAdapter().getItemCount());
        // Position 11 is the last row, which in newest-first order is the first order placed.
        list.scrollToPosition(11);
        settle();
        assertNotNull(row(list, String.format(NEW_ORDER, first)));

        activity.onBackPressed();
        settle();
        list = openList(activity);
        View newest = row(list, String.format(NEW_ORDER, last));
        // The list is read again after going back and reopening, and a white background marks the
        // newest notification as read.
        assertEquals(Color.WHITE, ((ColorDrawable) newest.getBackground()).getColor());

        newest.performClick();
        settle();
        assertEquals(R.id.salesRequestFragment,
                nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void aBuyersOrderNotificationOpensThatOrder() {
        signIn("01811000002", "buyer123");
        String invoice = order();
        signIn("01711000001", "seller123");
        // The explicit type argument fixes call's result type, because the result is not assigned
        // to anything here.
        AppTestBase.<CommonDataResponse<String>>call(l -> eBazarApiHelper.updateOrder(invoice, "confirm", null, null, l));
        signIn("01811000002", "buyer123");
        MainActivity activity = start(MainActivity.class, null);

        RecyclerView list = openList(activity);
        // The text must match the buyer's confirmation notification exactly, or row returns null
        // and the click throws.
        row(list, "Your order #" + invoice + " is confirmed, you can pay now").performClick();
        settle();

        assertEquals(R.id.orderDetailsBottomSheet,
                nav(activity).getCurrentDestination().getId());
        // The details sheet is now the top fragment, so its view holds the invoice field.
        View sheet = top(activity).getView();
        assertEquals("#" + invoice, text(sheet, R.id.invoice));
    }
}
