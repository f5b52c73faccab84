/*
 * Exercises the posts list reached from the home search box: text search, picking a category, the
 * filter sheet, paging and pull to refresh. Every test starts from a fresh MainActivity through
 * openPosts, which checks that navigation landed on the posts destination. Posts are read through
 * posts, which returns titles in list order; the expected first page holds 10 of them and the
 * whole list 17. Sheets opened on top are reached through top and read by their view.
 */
package bd.com.evaly.ebazar.ui.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.ui.categories.CategoriesFragment;
import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.main.MainActivity;
import bd.com.evaly.ebazar.ui.posts.bottomsheet.PostFilterBottomSheet;

/** On a phone-sized screen, as the app is used. */
@Config(qualifiers = "w411dp-h891dp")
public class PostsFragmentTest extends AppTestBase {

    @Test
    public void searchesByTextClearsItAndTheCategoryButtonPicksAnother() {
        MainActivity activity = openPosts();
        EditText search = activity.findViewById(R.id.search);

        search.setText("iphone");
        // The done action submits the query, and the heading then names it.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals("Search results for 'iphone'", header(activity));
        assertEquals(Arrays.asList("iPhone 11, 64 GB"), posts(activity));

        // Clearing empties the box and goes back to the recent-ads heading and a first page of 10.
        activity.findViewById(R.id.search_clear).performClick();
        settle();
        assertEquals("", search.getText().toString());
        assertEquals("Recently posted ads", header(activity));
        assertEquals(10, posts(activity).size());

        // The category button opens the categories screen on top. Choosing a subcategory returns
        // to the posts destination with that name on the category chip and only its posts listed.
        activity.findViewById(R.id.category).performClick();
        settle();
        View sheet = ((CategoriesFragment) top(activity)).requireView();
        click(sheet.findViewById(R.id.rv_subcategories), "Tablets");
        assertEquals(R.id.postsFragment, nav(activity)
                .getCurrentDestination().getId());
        assertEquals("Tablets", text(activity.getWindow().getDecorView(), R.id.category_text));
        assertEquals(Arrays.asList("iPad 9th generation, Wi-Fi"), posts(activity));
    }

    @Test
    public void theFilterSheetSortsAndFiltersByConditionCountsTheFiltersAndClearsThem() {
        MainActivity activity = openPosts();

        View sheet = filters(activity);
        // Clear all stays hidden while no filter is set.
        assertEquals(View.GONE, sheet.findViewById(R.id.clearAll).getVisibility());
        // A sort with condition All counts as one filter, and low to high puts the cheapest post
        // first.
        apply(sheet, R.id.sortLowtohigh, R.id.conditionAll);
        assertEquals("Filters(1)", text(activity.getWindow().getDecorView(), R.id.filter_text));
        assertEquals("Cotton panjabi, size 40", posts(activity).get(0));

        sheet = filters(activity);
        assertEquals(R.id.sortLowtohigh, ((RadioGroup) sheet.findViewById(R.id.groupSort)).getCheckedRadioButtonId());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.clearAll).getVisibility());
        // A sort plus a condition counts as two; New leaves three posts, highest price first.
        apply(sheet, R.id.sortHightolow, R.id.conditionNew);
        assertEquals("Filters(2)", text(activity.getWindow().getDecorView(), R.id.filter_text));
        assertEquals(Arrays.asList("Xiaomi Redmi Note 12, sealed box", "Phoenix bicycle, 26 inch", "Cotton panjabi, size 40"),
                posts(activity));

        // Oldest first with Used puts the oldest used post on top and drops the new phone.
        apply(filters(activity), R.id.sortOldest, R.id.conditionUsed);
        assertEquals("Walton refrigerator, 250 litres", posts(activity).get(0));
        assertFalse(posts(activity).contains("Xiaomi Redmi Note 12, sealed box"));

        // The sheet reopens with the last choices checked; clear all resets the label and returns
        // to the default first page.
        sheet = filters(activity);
        assertEquals(R.id.conditionUsed, ((RadioGroup) sheet.findViewById(R.id.groupCondition)).getCheckedRadioButtonId());
        click(sheet, R.id.clearAll);
        assertEquals("Filters", text(activity.getWindow().getDecorView(), R.id.filter_text));
        assertEquals("Deshi bull for Eid, 320 kg", posts(activity).get(0));
        assertEquals(10, posts(activity).size());
    }

    @Test
    public void pagesAsTheListScrollsAndPullToRefreshStartsOver() {
        MainActivity activity = openPosts();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(10, posts(activity).size());

        // Scrolls one screen at a time until 17 posts are in, capped at 20 scrolls, so a paging
        // fault ends the loop and the count check fails instead of looping forever.
        for (int i = 0; i < 20 && posts(activity).size() < 17; i++) {
            list.scrollBy(0, list.getHeight());
            settle();
        }
        assertEquals(17, posts(activity).size());
        assertEquals("Cotton panjabi, size 40", posts(activity).get(16));
        // Once the last page is in, no loading row is left at the end.
        assertFalse(models(activity).stream().anyMatch(m -> m instanceof LoadingModel_));

        ((PostsFragment) top(activity)).onRefresh();
        settle();
        assertEquals(10, posts(activity).size());
        assertEquals("Deshi bull for Eid, 320 kg", posts(activity).get(0));
    }

    /** The posts screen, as the search box on home opens it. */
    private static MainActivity openPosts() {
        MainActivity activity = start(MainActivity.class, null);
        activity.findViewById(R.id.home_search).performClick();
        settle();
        NavController nav = nav(activity);
        assertEquals(R.id.postsFragment, nav.getCurrentDestination().getId());
        return activity;
    }

    /**
     * Opens the filter sheet and checks it is the top fragment before returning its view.
     */
    private static View filters(MainActivity activity) {
        activity.findViewById(R.id.filter).performClick();
        settle();
        Fragment sheet = top(activity);
        assertTrue(sheet instanceof PostFilterBottomSheet);
        return sheet.requireView();
    }

    /**
     * Checks one sort and one condition radio button, then submits the sheet.
     */
    private static void apply(View sheet, int sort, int condition) {
        sheet.findViewById(sort).performClick();
        sheet.findViewById(condition).performClick();
        click(sheet, R.id.submit);
    }

    private static List<EpoxyModel<?>> models(MainActivity activity) {
        return models((RecyclerView) activity.findViewById(R.id.recyclerView));
    }

    private static List<String> posts(MainActivity activity) {
        return posts((RecyclerView) activity.findViewById(R.id.recyclerView));
    }

    /** The heading row at the top of the list. */
    private static String header(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Child 0 is the heading only while the list sits at its top, as it does in the callers.
        return text(list.getChildAt(0), R.id.title);
    }
}
