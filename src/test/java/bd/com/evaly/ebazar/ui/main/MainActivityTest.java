/*
 * Tests the main activity shell signed out and signed in: bottom tabs, the create button, the
 * drawer menus and back on home, plus startup with a saved token but no stored profile. Only one
 * of two navigation views is present in the drawer, chosen by whether a user is signed in, and
 * each test checks that the other is absent. Tests open the drawer with the menu icon and advance
 * frames before checking that it is open.
 */
package bd.com.evaly.ebazar.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.ui.auth.LoginNewActivity;

public class MainActivityTest extends AppTestBase {

    /**
     * Signed out, the messages, wishlist and account tabs and the create button each start
     * LoginNewActivity while navigation stays on home. Back pressed on home then finishes the
     * activity.
     */
    @Test
    public void signedOutTheTabsAndCreateLeadToLoginTheDrawerHasTheSignedOutMenuAndBackOnHomeLeaves() {
        MainActivity activity = start(MainActivity.class, null);
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        assertEquals(Arrays.asList("Home", "Messages", "Wishlist", "Account"), titles(nav.getMenu()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_create).getVisibility());

        // fab_create is last in the array, so the toast checked after the loop comes from the
        // create button.
        for (int id : new int[]{R.id.nav_messages, R.id.wishListFragment, R.id.dashboardFragment, R.id.fab_create}) {
            activity.findViewById(id).performClick();
            settle();
            assertEquals(LoginNewActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(R.id.homeFragment, nav(activity)
                    .getCurrentDestination().getId());
        }
        assertEquals("You need to login first to post ads.", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.menu_icon).performClick();
        frames(activity);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView menu = activity.findViewById(R.id.nav_view_non_logged);
        assertEquals(Arrays.asList("Home", "Wishlist", "Language", "Sign in", "Contact us"), titles(menu.getMenu()));
        assertNull(activity.findViewById(R.id.nav_view_logged));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Signed in, the drawer header shows the stored name and phone. The account item navigates to
     * the dashboard and closes the drawer, and the home item, chosen after the drawer is reopened,
     * returns to home.
     */
    @Test
    public void signedInTheDrawerShowsTheUserAndTheSignedInMenuWhoseHomeLeadsBackHome() {
        signIn("01711000001", "seller123");
        MainActivity activity = start(MainActivity.class, null);
        NavController nav = nav(activity);

        activity.findViewById(R.id.menu_icon).performClick();
        frames(activity);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView menu = activity.findViewById(R.id.nav_view_logged);
        View header = menu.getHeaderView(0);
        assertEquals("Rahim Uddin", text(header, R.id.userNameNavHeader));
        assertEquals("01711000001", text(header, R.id.phone));
        assertEquals(Arrays.asList("Home", "Account", "Wishlist", "Language", "Contact us"), titles(menu.getMenu()));
        assertNull(activity.findViewById(R.id.nav_view_non_logged));
        menu.getMenu().performIdentifierAction(R.id.nav_account, 0);
        frames(activity);
        assertEquals(R.id.dashboardFragment, nav.getCurrentDestination().getId());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        drawer.openDrawer(GravityCompat.START);
        frames(activity);
        menu.getMenu().performIdentifierAction(R.id.nav_home, 0);
        frames(activity);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
    }

    /**
     * The token is saved without signing in, so no profile is stored. On setup the activity clears
     * the token to an empty string, finishes, and restarts itself with FLAG_ACTIVITY_CLEAR_TASK.
     */
    @Test
    public void aSessionWithoutItsStoredProfileIsSignedOut() {
        CredentialManager.saveToken("token-without-profile");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals("", CredentialManager.getToken());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Tested with a bit mask because other flags may be set alongside it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /**
     * Reads titles by index in menu order, so the expected lists also pin down the order of the
     * items.
     */
    private static List<String> titles(Menu menu) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            out.add(menu.getItem(i).getTitle().toString());
        }
        return out;
    }
}
