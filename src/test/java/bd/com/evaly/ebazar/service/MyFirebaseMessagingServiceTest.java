/*
 * Feeds data messages to MyFirebaseMessagingService the way Firebase delivers them and inspects
 * the notifications it posts through Robolectric's NotificationManager shadow. push builds the
 * message Bundle, shown picks the latest notification, and title reads its heading. To follow a
 * tap, the tests take the saved Intent inside a notification's contentIntent. They either start
 * MainActivity with it or read the navigation destination IDs stored under DEEP_LINK_IDS. Where a
 * test posts several notifications it cancels them between checks, so shown returns the new one.
 */
package bd.com.evaly.ebazar.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.ui.main.MainActivity;

public class MyFirebaseMessagingServiceTest extends AppTestBase {

    /** Where NavDeepLinkBuilder puts the destinations to open (NavController's key, not public in 2.3.5). */
    private static final String DEEP_LINK_IDS = "android-support-nav:controller:deepLinkIds";

    /**
     * Taken from the application context and shared by every helper and test in this class.
     */
    private final NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
            .getSystemService(Context.NOTIFICATION_SERVICE);

    /** Delivers a data message to the app's service as Firebase does. */
    private static void push(String... keysAndValues) {
        // The arguments must come in key, value pairs; with an odd count the last key's value
        // index falls outside the array and the call throws.
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // A fresh service is set up for every message, so no state carries over from an earlier
        // push.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    private Notification shown() {
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // Returns null when nothing was posted, otherwise the most recently posted notification.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    private static String title(Notification n) {
        // String.valueOf turns a missing title into "null" rather than throwing.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void anOrderMessageBecomesANotificationThatOpensTheOrder() {
        signIn("01811000002", "buyer123");
        // A real order supplies an invoice number that the detail screen can load.
        String invoice = placeOrder("deshi-bull-for-eid-q7r8s9", "01811000002", "House 5, Road 2, Dhaka");

        push("title", "Order update", "body", "Your order is confirmed", "type", "order_details_customer",
                "resource_id", invoice);

        Notification n = shown();
        assertEquals("Order update", title(n));
        assertEquals("Your order is confirmed", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));

        // A tap: the system starts what the notification holds.
        Intent tap = shadowOf(n.contentIntent).getSavedIntents()[0];
        // The detail sheet loads asynchronously, so the test waits until its invoice field reads
        // "#" plus the invoice.
        MainActivity activity = start(MainActivity.class, tap);
        Fragment sheet = top(activity);
        waitFor(() -> ("#" + invoice).equals(text(sheet.getView(), R.id.invoice)));
    }

    @Test
    public void eachTypeOpensItsScreenAndTheTapCanBeBuiltOnAndroid12AndLater() {
        // Each row holds a message type and the data key carrying its target. The entries of
        // screens line up with these rows by index.
        String[][] routes = {
                {"order_list", "resource_id"}, {"order_details_seller", "resource_id"}, {"sales_list", "resource_id"},
                {"text", "pageUrl"}, {"issue", "pageUrl"}};
        // The others open the graph itself, that is its start: home.
        int[] screens = {R.id.ordersFragment, R.id.salesRequestFragment, R.id.salesFragment, R.id.main_navigation, R.id.main_navigation};
        // The flag check below applies only when the app targets Android 12 (API 31,
        // Build.VERSION_CODES.S) or above.
        int targetSdk = ApplicationProvider.getApplicationContext().getApplicationInfo().targetSdkVersion;
        for (int i = 0; i < routes.length; i++) {
            // The title is set to the type, so a failing assert names the route that broke.
            push("title", routes[i][0], "body", "b", "type", routes[i][0], routes[i][1], "EB100001");
            Notification n = shown();
            assertEquals(routes[i][0], title(n));
            // The last ID in the deep-link array is the screen that opens; for order_list it must
            // be ordersFragment.
            int[] path = shadowOf(n.contentIntent).getSavedIntents()[0].getIntArrayExtra(DEEP_LINK_IDS);
            assertEquals(routes[i][0], screens[i], path[path.length - 1]);
            // From Android 12 a PendingIntent needs FLAG_IMMUTABLE or FLAG_MUTABLE when the app targets
            // 31 or above (navigation 2.3.5 sets neither); Robolectric does not enforce this.
            int flags = shadowOf(n.contentIntent).getFlags();
            assertTrue(targetSdk < Build.VERSION_CODES.S
                    || (flags & (PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_MUTABLE)) != 0);
            // Clearing here keeps the next round's shown() from returning this notification.
            manager.cancelAll();
        }
    }

    @Test
    public void aLinkedMessageWithoutTypeIsDroppedAndAnImageMessageShowsThePicture() {
        // A message with a pageUrl but no type must post nothing, while the same message without
        // pageUrl is shown.
        push("title", "No type", "body", "b", "pageUrl", "https://marketplace.example/");
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        push("title", "No type", "body", "b");
        assertEquals("No type", title(shown()));
        manager.cancelAll();

        push("title", "Eid offer", "body", "Cows on sale", "type", "image", "pageUrl", "https://marketplace.example/",
                "image_url", server.base() + "/media/sample/deshi-bull.png");
        // The picture is fetched before the notification is posted, so the test waits for it to
        // appear.
        waitFor(() -> shown() != null);
        assertEquals("Eid offer", title(shown()));
        // EXTRA_PICTURE is set by the big-picture style, so its presence proves the image was
        // attached.
        assertNotNull(shown().extras.getParcelable(Notification.EXTRA_PICTURE));
    }
}
