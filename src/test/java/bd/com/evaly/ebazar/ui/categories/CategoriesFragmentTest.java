/*
 * Exercises the category picker sheet, opened from the home list's "See all" entry and from the
 * create-ad screen. Root categories and sub-categories sit in two lists on the sheet, and picking
 * a root refills the sub-category list. Picking a sub-category either navigates to the posts
 * screen filtered by it or, when the sheet was opened from create-ad, hands the choice back and
 * closes the sheet. The sheet is found as the top fragment, and sub-category names are read from
 * the Epoxy models, so items that are off screen still count.
 */
package bd.com.evaly.ebazar.ui.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.ui.categories.model.SubCategoryItemModel_;
import bd.com.evaly.ebazar.ui.main.MainActivity;

/** On a phone-sized screen, so that every root category is laid out. */
@Config(qualifiers = "w411dp-h891dp")
public class CategoriesFragmentTest extends AppTestBase {

    /**
     * Before any click the sub-category list already matches the first root, led by an "All ads in
     * this category" entry. Picking a sub-category lands on the posts screen with its label and
     * only its posts.
     */
    @Test
    public void seeAllListsTheRootsTheChosenRootsSubCategoriesAndOneOpensItsPosts() {
        MainActivity activity = start(MainActivity.class, null);
        NavController nav = nav(activity);
        click(activity.findViewById(R.id.recyclerView), "See all");
        View sheet = sheet(activity);
        RecyclerView roots = sheet.findViewById(R.id.rv_categories);
        RecyclerView subs = sheet.findViewById(R.id.rv_subcategories);

        assertEquals(Arrays.asList("Mobiles", "Electronics", "Vehicles", "Home & Living", "Cows & Livestock", "Fashion"),
                texts(roots, R.id.text));
        assertEquals(Arrays.asList("All ads in this category", "Mobile Phones", "Mobile Accessories", "Tablets"),
                subCategories(subs));

        click(roots, "Vehicles");
        assertEquals(Arrays.asList("All ads in this category", "Motorbikes", "Cars", "Bicycles"), subCategories(subs));
        click(subs, "Cars");

        assertEquals(R.id.postsFragment, nav.getCurrentDestination().getId());
        assertEquals("Cars", text(activity.getWindow().getDecorView(), R.id.category_text));
        assertEquals(Arrays.asList("Toyota Axio 2016"), posts(activity));
    }

    /**
     * The "All ads" entry filters by the whole root, so four Electronics posts show. Reopening the
     * sheet from the category button and choosing select-all clears the filter: the label goes
     * back to "Categories" and ten posts show.
     */
    @Test
    public void allAdsInTheCategoryShowTheWholeRootAndSelectAllShowsEveryAd() {
        MainActivity activity = start(MainActivity.class, null);
        click(activity.findViewById(R.id.recyclerView), "See all");
        click(sheet(activity).findViewById(R.id.rv_categories), "Electronics");
        click(sheet(activity).findViewById(R.id.rv_subcategories), "All ads in this category");

        assertEquals("Electronics", text(activity.getWindow().getDecorView(), R.id.category_text));
        assertEquals(Arrays.asList("Dell Inspiron 15 laptop", "Gaming desktop, Ryzen 5 with GTX 1660",
                "Sony 43 inch smart TV", "Canon EOS 200D camera with kit lens"), posts(activity));

        activity.findViewById(R.id.category).performClick();
        settle();
        click(sheet(activity), "Select all");
        assertEquals("Categories", text(activity.getWindow().getDecorView(), R.id.category_text));
        assertEquals(10, posts(activity).size());
    }

    /**
     * From create-ad, select-all is hidden and the sub-category list has no "All ads" entry.
     * Picking a sub-category keeps navigation on the create-post screen, closes the sheet and
     * shows the root and sub-category joined by a comma.
     */
    @Test
    public void openedFromCreateAdThePickedSubCategoryIsHandedBack() {
        // Signed out, the create button leads to login (see MainActivityTest), so this test signs
        // in first.
        signIn("01711000001", "seller123");
        MainActivity activity = start(MainActivity.class, null);
        NavController nav = nav(activity);
        activity.findViewById(R.id.fab_create).performClick();
        settle();
        activity.findViewById(R.id.btnSelectCategory).performClick();
        settle();
        View sheet = sheet(activity);
        assertEquals(View.GONE, sheet.findViewById(R.id.select_all).getVisibility());
        RecyclerView subs = sheet.findViewById(R.id.rv_subcategories);
        assertEquals(Arrays.asList("Mobile Phones", "Mobile Accessories", "Tablets"), subCategories(subs));

        click(sheet.findViewById(R.id.rv_categories), "Vehicles");
        click(subs, "Cars");

        assertEquals(R.id.createPostFragment, nav.getCurrentDestination().getId());
        assertNull(openSheet(activity));
        assertEquals("Vehicles, Cars", text(activity.getWindow().getDecorView(), R.id.tvSelectedCategory));
    }

    /**
     * Fails with a readable message instead of a NullPointerException when the sheet is not the
     * top fragment.
     */
    private static View sheet(MainActivity activity) {
        CategoriesFragment sheet = openSheet(activity);
        assertTrue("the categories sheet is not open", sheet != null);
        return sheet.requireView();
    }

    /**
     * Returns null rather than failing, so a test can assert that the sheet has closed; a fragment
     * still on top but no longer added counts as closed.
     */
    private static CategoriesFragment openSheet(MainActivity activity) {
        Fragment top = top(activity);
        return top instanceof CategoriesFragment && top.isAdded() ? (CategoriesFragment) top : null;
    }

    /**
     * Keeps only SubCategoryItemModel_ entries and reads each name from its bound data; the "All
     * ads" entry is one of these, which is why it leads the list when it is shown.
     */
    private static List<String> subCategories(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (EpoxyModel<?> m : ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels()) {
            if (m instanceof SubCategoryItemModel_) {
                out.add(((SubCategoryItemModel_) m).model().getName());
            }
        }
        return out;
    }

    /**
     * Looks up the first view with the recyclerView id across the whole activity, which after
     * navigation is expected to be the posts list.
     */
    private static List<String> posts(MainActivity activity) {
        return posts((RecyclerView) activity.findViewById(R.id.recyclerView));
    }
}
