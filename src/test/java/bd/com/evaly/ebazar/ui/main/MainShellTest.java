/*
 * Tests the parts of the main screen beyond navigation: the contact page reached from the drawer,
 * the messages tab, and the chat registration sent after sign-in. The messages tab hands off to a
 * separate chat app, or to that app's store listing when the app is absent. Intents to other apps
 * go through Robolectric's package manager, with answer setting up a package to handle an intent.
 * Registration is checked by counting requests to the test server.
 */
package bd.com.evaly.ebazar.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.ui.basicPages.ContactActivity;

/** The rest of the main screen's shell: the drawer's contact page, the messages tab, the chat registration. */
public class MainShellTest extends AppTestBase {

    /**
     * Package of the chat app; the open action and the store link are both built from it.
     */
    private static final String CHAT_APP = "bd.com.evaly.econnect";
    /**
     * Server path whose request count shows how many registration attempts were made.
     */
    private static final String REGISTER_CHAT = "/rest/users/new-user/";

    @Test
    public void theDrawerOpensTheContactPage() {
        MainActivity activity = start(MainActivity.class, null);
        activity.findViewById(R.id.menu_icon).performClick();
        frames(activity);
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));

        click(activity.findViewById(R.id.nav_view_non_logged), "Contact us");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactActivity.class.getName(), next.getComponent().getClassName());
        ContactActivity page = start(ContactActivity.class, next);
        assertNotNull(withText(page.getWindow().getDecorView(), "+8800000000000"));
    }

    /**
     * checkActivities(true) makes Robolectric refuse intents that nothing resolves, so the chat
     * intent is registered before the tap. The tab shows an unread count of 2, and a tap opens the
     * chat list with the user's phone but no password. Once the chat app's resolve info is
     * removed, the same tap opens the store's market link instead.
     */
    @Test
    public void theMessagesTabShowsTheUnreadCountAndOpensTheChatAppElseItsStorePage() {
        signIn("01711000001", "seller123");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).checkActivities(true);
        Intent chat = new Intent(CHAT_APP + ".OPEN_MAINACTIVITY").setPackage(CHAT_APP);
        answer(chat, CHAT_APP);
        MainActivity activity = start(MainActivity.class, null);

        View tab = activity.findViewById(R.id.nav_messages);
        assertNotNull(withText(tab, "2"));
        tab.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // filterEquals compares action, package and data but not extras, so the extras are checked
        // one by one below.
        assertTrue(opened.filterEquals(chat));
        assertEquals("OPEN_CHAT_LIST", opened.getStringExtra("to"));
        assertEquals("01711000001", opened.getStringExtra("user"));
        assertNull(opened.getStringExtra("password"));

        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(chat, CHAT_APP);
        answer(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + CHAT_APP)), "com.android.vending");
        tab.performClick();
        assertEquals("market://details?id=" + CHAT_APP, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * The count of 2 covers the refused attempt and the accepted one. A third start leaves it at
     * 2, because the remembered registered flag skips the request.
     */
    @Test
    public void theChatRegistrationIsSentOnceAfterLogInAndRemembered() {
        signIn("01711000001", "seller123");
        // Refused (the chat server checks the password): not remembered, so the next start tries again.
        CredentialManager.savePassword("not-the-password");
        start(MainActivity.class, null);
        assertFalse(CredentialManager.isUserRegistered());

        CredentialManager.savePassword("seller123");
        start(MainActivity.class, null);
        assertTrue(CredentialManager.isUserRegistered());
        assertEquals(2, server.requests(REGISTER_CHAT));

        start(MainActivity.class, null);
        assertEquals(2, server.requests(REGISTER_CHAT));
    }
}
