/*
 * Covers the location picker sheet opened from the home header. Its list shows roots, cities and
 * divisions, and expanding a root shows its areas or districts. A pick is saved through
 * LocationManager, closes the sheet and reloads the home feed for the new place. Tests confirm
 * each change by waiting for a post known to belong to one place to appear and another to
 * disappear, and by the name shown in the header.
 */
package bd.com.evaly.ebazar.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.manager.LocationManager;
import bd.com.evaly.ebazar.ui.main.MainActivity;

@Config(qualifiers = "w411dp-h891dp")
public class LocationBottomSheetTest extends AppTestBase {

    /**
     * Picking a city area saves city and area, closes the sheet, swaps the home feed to that
     * area's posts and labels the header. A posts screen opened in search mode afterwards uses the
     * same saved area, so a post from elsewhere is absent there too.
     */
    @Test
    public void anAreaPickedOnHomeIsStoredShownAndFiltersHomeAndPosts() {
        MainActivity activity = start(MainActivity.class, null);
        RecyclerView home = activity.findViewById(R.id.recyclerView);
        waitFor(() -> withText(home, "Deshi bull for Eid, 320 kg") != null);

        RecyclerView sheet = openSheet(activity, home);
        assertNotNull(withText(sheet, "Chattogram City"));
        assertNotNull(withText(sheet, "Khulna Division"));
        click(sheet, "Dhaka City");
        click(sheet, "Gulshan");

        assertFalse(top(activity) instanceof LocationBottomSheet);
        assertEquals("Dhaka", LocationManager.getCity());
        assertEquals("Gulshan", LocationManager.getArea());
        waitFor(() -> withText(home, "Deshi bull for Eid, 320 kg") == null && withText(home, "iPhone 11, 64 GB") != null);
        assertEquals("Gulshan", text(home, R.id.location_name));

        // The posts screen is opened directly through navigate, with the same "search" argument
        // the home search box sets.
        Bundle search = new Bundle();
        search.putBoolean("search", true);
        View posts = navigate(activity, R.id.postsFragment, search).getView();
        RecyclerView postList = posts.findViewById(R.id.recyclerView);
        waitFor(() -> withText(postList, "iPhone 11, 64 GB") != null);
        assertEquals("Gulshan", text(posts, R.id.location_text));
        assertNull(withText(postList, "Samsung Galaxy A52"));
    }

    /**
     * Opening a second root collapses the first, so Bogura, a child of Rajshahi Division,
     * disappears. Picking a district saves division and district and sets city and area to null,
     * so the earlier city no longer filters the feed. The "All ads in" entry then saves the
     * division alone and sets the district to null.
     */
    @Test
    public void oneRootOpensAtATimeAndADivisionPickClearsTheCity() {
        LocationManager.saveCity("Dhaka");
        LocationManager.saveArea("Gulshan");
        MainActivity activity = start(MainActivity.class, null);
        RecyclerView home = activity.findViewById(R.id.recyclerView);
        waitFor(() -> withText(home, "iPhone 11, 64 GB") != null);

        RecyclerView sheet = openSheet(activity, home);
        click(sheet, "Rajshahi Division");
        assertNotNull(withText(sheet, "Bogura"));
        click(sheet, "Khulna Division");
        assertNull(withText(sheet, "Bogura"));
        click(sheet, "Kushtia");

        assertEquals("Khulna", LocationManager.getDivision());
        assertEquals("Kushtia", LocationManager.getDistrict());
        assertNull(LocationManager.getCity());
        assertNull(LocationManager.getArea());
        waitFor(() -> withText(home, "Black Bengal goat") != null && withText(home, "iPhone 11, 64 GB") == null);
        assertEquals("Kushtia", text(home, R.id.location_name));

        sheet = openSheet(activity, home);
        click(sheet, "Rajshahi Division");
        click(sheet, "All ads in Rajshahi Division");
        assertEquals("Rajshahi", LocationManager.getDivision());
        assertNull(LocationManager.getDistrict());
        waitFor(() -> withText(home, "Phoenix bicycle, 26 inch") != null && withText(home, "Black Bengal goat") == null);
        assertEquals("Rajshahi", text(home, R.id.location_name));
    }

    /**
     * Opens the sheet with the header's location holder and waits until its list is loaded,
     * detected by the "Dhaka City" root being present.
     */
    private static RecyclerView openSheet(MainActivity activity, RecyclerView home) {
        click(home, R.id.location_holder);
        RecyclerView sheet = ((LocationBottomSheet) top(activity)).getView().findViewById(R.id.recyclerView);
        waitFor(() -> withText(sheet, "Dhaka City") != null);
        return sheet;
    }
}
