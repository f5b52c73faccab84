/*
 * Drives the create-ad form in MainActivity on a phone-sized screen, with the test server counting
 * requests and issuing codes. The form opens from the create button. Photos come in through a
 * picker that the test answers itself, and category and location are picked by tapping list texts.
 * A valid submit opens VerifyPostBottomSheet, where the server's last code completes the post.
 * Other tests cover editing an existing ad, the order in which each missing field is refused
 * before any create request is sent, the permission-denied fallback to the document picker, the
 * five-photo cap, the code sheet's countdown and resend, and the discard prompt on back. The
 * helpers at the end tell photo tiles from the add tile by whether the remove button is visible.
 */
package bd.com.evaly.ebazar.ui.postCreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.ui.main.MainActivity;

/** Posting an ad (photos, pickers, checks, the code sheet) and editing one, on a phone-sized screen. */
@Config(qualifiers = "w411dp-h891dp")
public class CreatePostFragmentTest extends AppTestBase {

    private static final String SELLER = "01711000001";
    /**
     * The upload path that server.requests counts; each photo sends one request here.
     */
    private static final String UPLOAD = "/core/image/upload/";

    /**
     * Gives each test a fresh directory for its photo files and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anAdWithPhotosIsPostedVerifiedByItsCodeAndShownOnTheDashboard() throws Exception {
        signIn(SELLER, "seller123");
        MainActivity activity = start(MainActivity.class, null);
        // With storage granted, the add tile starts ACTION_GET_CONTENT; the fallback test, which
        // refuses storage, sees ACTION_OPEN_DOCUMENT instead.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.fab_create).performClick();
        settle();
        View form = top(activity).requireView();

        addTile(form).performClick();
        settle();
        // Two files picked in one answer become two tiles once their uploads finish, hence the
        // wait.
        answer(activity, Intent.ACTION_GET_CONTENT, photo("red"), photo("green"));
        waitFor(() -> photos(form) == 2);
        // One upload request for each picked file.
        assertEquals(2, server.requests(UPLOAD));

        click(form, R.id.btnSelectCategory);
        // Each pick brings up a fresh top fragment, so its view is fetched again before every tap:
        // first the group, then the subcategory.
        click(top(activity).requireView(), "Cows & Livestock");
        click(top(activity).requireView(), "Cows");
        click(form, R.id.btnSelectLocation);
        click(top(activity).requireView(), "Dhaka City");
        click(top(activity).requireView(), "Gulshan");
        assertEquals("Cows & Livestock, Cows", text(form, R.id.tvSelectedCategory));
        // The location label reads area then city, so "Gulshan" under "Dhaka City" shows as
        // "Gulshan, Dhaka".
        assertEquals("Gulshan, Dhaka", text(form, R.id.tvSelectedLocation));

        type(form, R.id.etTitle, "Red Sindhi cow");
        type(form, R.id.etPrice, "95000");
        form.findViewById(R.id.checkBoxNegotiable).performClick();
        type(form, R.id.etPhone, SELLER);
        type(form, R.id.etAddress, "House 5, Road 2");
        // Condition item 1 is saved as "used", as checked below; item 0 gives "new" in the checks
        // test.
        condition(form, 1);
        type(form, R.id.etDescription, "Healthy cow, three years old");
        // The pay option shows here because a cow category is picked; a non-livestock category
        // hides it.
        assertEquals(View.VISIBLE, form.findViewById(R.id.payWithEvaly).getVisibility());
        form.findViewById(R.id.payWithEvaly).performClick();
        click(form, R.id.submit);

        // the code sheet sends a code when it opens
        assertTrue(top(activity) instanceof VerifyPostBottomSheet);
        View sheet = top(activity).requireView();
        // The sheet takes the code the server last issued for the seller's phone.
        type(sheet, R.id.code, server.lastOtp(SELLER));
        click(sheet, R.id.verify);

        // A verified post lands on the dashboard, whose list must then show the new ad as Active.
        assertEquals(R.id.dashboardFragment, nav(activity).getCurrentDestination().getId());
        RecyclerView list = top(activity).requireView().findViewById(R.id.recyclerView);
        waitFor(() -> row(list, "Red Sindhi cow") != null);
        assertEquals("Active", text(row(list, "Red Sindhi cow"), R.id.status));

        // Reads the ad as the server stored it, so every field below checks what was actually
        // sent.
        PostItemModel ad = myAd("Red Sindhi cow");
        // A delta of 0 demands that the price match exactly.
        assertEquals(95000, ad.getPrice(), 0);
        assertEquals("cows", ad.getCategory().getSlug());
        assertEquals("Gulshan", ad.getAddress().getArea());
        assertEquals("House 5, Road 2", ad.getAddress().getAddressLine());
        assertEquals("used", ad.getCondition());
        assertEquals(2, ad.getImageUrls().size());
        assertTrue(ad.isNegotiable() && ad.isPayWithEvaly() && ad.isContactNumberVerified());
    }

    @Test
    public void editingAnAdFromTheDashboardFillsTheFormAndSavesTheChange() {
        signIn(SELLER, "seller123");
        MainActivity activity = start(MainActivity.class, null);
        // Clicks the view that carries the dashboard destination's id, to open the seller's own
        // ads.
        activity.findViewById(R.id.dashboardFragment).performClick();
        settle();
        RecyclerView list = top(activity).requireView().findViewById(R.id.recyclerView);
        waitFor(() -> row(list, "iPhone 11, 64 GB") != null);
        // The click must land on the row's card view to open the ad for editing.
        click(row(list, "iPhone 11, 64 GB"), R.id.card_view);

        View form = top(activity).requireView();
        assertEquals(R.id.createPostFragment, nav(activity).getCurrentDestination().getId());
        assertEquals("iPhone 11, 64 GB", text(form, R.id.etTitle));
        assertEquals("42000", text(form, R.id.etPrice));
        assertEquals(SELLER, text(form, R.id.etPhone));
        assertEquals("Road 11, Gulshan 2", text(form, R.id.etAddress));
        assertEquals("Used", text(form, R.id.tvCondition));
        assertEquals("Mobile Phones", text(form, R.id.tvSelectedCategory));
        assertTrue(((CheckBox) form.findViewById(R.id.checkBoxNegotiable)).isChecked());
        // The ad's category is Mobile Phones, so the pay option stays hidden while editing.
        assertEquals(View.GONE, form.findViewById(R.id.payWithEvaly).getVisibility());
        assertEquals(2, photos(form));
        // The feedback title shows only after a later load, so the test waits for it before
        // checking the button text.
        waitFor(() -> form.findViewById(R.id.feedbackTitle).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.update_ad), text(form, R.id.submit));

        type(form, R.id.etPrice, "40000");
        type(form, R.id.etTitle, "iPhone 11, 64 GB, red");
        click(form, R.id.submit);
        // After the update submit the form shows the updated message, and a code sheet opens on
        // top of it.
        assertEquals(activity.getString(R.string.ad_updated_message), text(form, R.id.message));
        View sheet = top(activity).requireView();
        type(sheet, R.id.code, server.lastOtp(SELLER));
        click(sheet, R.id.verify);

        RecyclerView dashboard = top(activity).requireView().findViewById(R.id.recyclerView);
        waitFor(() -> row(dashboard, "iPhone 11, 64 GB, red") != null);
        // The dashboard formats the price with the currency sign and grouping: 40000 becomes "৳
        // 40,000".
        assertEquals("৳ 40,000", text(row(dashboard, "iPhone 11, 64 GB, red"), R.id.price));
        PostItemModel ad = myAd("iPhone 11, 64 GB, red");
        assertEquals(40000, ad.getPrice(), 0);
        // Editing keeps the two existing photos and the stored address line.
        assertEquals(2, ad.getImageUrls().size());
        assertEquals("Road 11, Gulshan 2", ad.getAddress().getAddressLine());
    }

    @Test
    public void eachCheckStopsTheAdWithItsMessageInOrderAndPayOnlyForCows() throws Exception {
        signIn(SELLER, "seller123");
        MainActivity activity = start(MainActivity.class, null);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.fab_create).performClick();
        settle();
        View form = top(activity).requireView();

        // Each submitRefused taps submit and checks the latest toast. The sequence pins the order
        // of checks: photo, category, location, title, price, zero price, phone, valid phone,
        // address, condition and description.
        submitRefused(form, R.string.error_upload_product_image);
        addTile(form).performClick();
        settle();
        answer(activity, Intent.ACTION_GET_CONTENT, photo("red"));
        waitFor(() -> photos(form) == 1);

        submitRefused(form, R.string.error_select_category);
        click(form, R.id.btnSelectCategory);
        click(top(activity).requireView(), "Cows & Livestock");
        // Goats sit under Cows & Livestock, which is enough to show the pay option, and the test
        // ticks it.
        click(top(activity).requireView(), "Goats");
        CheckBox pay = form.findViewById(R.id.payWithEvaly);
        assertEquals(View.VISIBLE, pay.getVisibility());
        pay.performClick();
        // Switching to Tablets must both hide the pay option and clear its tick, or a hidden
        // choice would still be sent.
        click(form, R.id.editCategory);
        click(top(activity).requireView(), "Tablets");
        // Only "Tablets" is tapped after the edit, yet the label shows its group as well.
        assertEquals("Mobiles, Tablets", text(form, R.id.tvSelectedCategory));
        assertEquals(View.GONE, pay.getVisibility());
        assertFalse(pay.isChecked());

        submitRefused(form, R.string.error_select_location);
        click(form, R.id.btnSelectLocation);
        click(top(activity).requireView(), "Khulna Division");
        click(top(activity).requireView(), "Jashore");

        submitRefused(form, R.string.error_enter_title);
        type(form, R.id.etTitle, "Lenovo tab M10");
        submitRefused(form, R.string.error_enter_price);
        // "0" passes the empty-price check and is stopped by the zero-price check that follows.
        type(form, R.id.etPrice, "0");
        submitRefused(form, R.string.error_price_zero);
        type(form, R.id.etPrice, "12000");
        submitRefused(form, R.string.error_enter_contact_number);
        // A number one digit shorter than SELLER passes the empty check but is refused as not
        // valid.
        type(form, R.id.etPhone, "0171100000");
        submitRefused(form, R.string.error_enter_valid_number);
        type(form, R.id.etPhone, SELLER);
        submitRefused(form, R.string.error_enter_address);
        type(form, R.id.etAddress, "Road 1");
        submitRefused(form, R.string.error_select_condition);
        condition(form, 0);
        submitRefused(form, R.string.error_enter_description);
        // No create request reached the server, so every refusal above happens inside the app.
        assertEquals(0, server.requests("/reseller/api/v1/create-post/"));

        type(form, R.id.etDescription, "Like new");
        click(form, R.id.submit);
        // Once all fields pass, the submit opens the code sheet.
        assertTrue(top(activity) instanceof VerifyPostBottomSheet);
        PostItemModel ad = myAd("Lenovo tab M10");
        assertEquals("new", ad.getCondition());
        assertEquals("Jashore", ad.getAddress().getDistrict());
        // The tick set under Goats is not sent after the category change.
        assertFalse(ad.isPayWithEvaly());
    }

    @Test
    public void refusedStorageFallsBackToTheDocumentPickerAndPhotosStopAtFive() throws Exception {
        signIn(SELLER, "seller123");
        MainActivity activity = start(MainActivity.class, null);
        activity.findViewById(R.id.fab_create).performClick();
        settle();
        View form = top(activity).requireView();

        addTile(form).performClick();
        settle();
        // Refusing storage makes the form fall back to ACTION_OPEN_DOCUMENT, which the next line
        // answers.
        answerPermission(activity, false);
        answer(activity, Intent.ACTION_OPEN_DOCUMENT, photo("red"));
        waitFor(() -> photos(form) == 1);

        addTile(form).performClick();
        settle();
        // The second time storage is allowed, so ACTION_GET_CONTENT is started instead.
        answerPermission(activity, true);
        // Four more files bring the total to 5, the cap.
        answer(activity, Intent.ACTION_GET_CONTENT, photo("a"), photo("b"), photo("c"), photo("d"));
        waitFor(() -> photos(form) == 5);
        assertEquals(5, server.requests(UPLOAD));
        // At five photos no add tile is left in the grid.
        assertEquals(null, addTile(form));

        // Removing any photo brings the add tile back.
        click(firstPhoto(form), R.id.remove);
        assertEquals(4, photos(form));
        assertTrue(addTile(form) != null);
    }

    @Test
    public void theCodeSheetCountsDownOffersAResendAndRefusesAWrongCode() {
        signIn(SELLER, "seller123");
        MainActivity activity = start(MainActivity.class, null);
        Bundle args = new Bundle();
        // Opens the sheet directly for an existing ad's slug and phone; opening it sends the first
        // code.
        args.putString("slug", "hp-laserjet-printer-c1d2e3");
        args.putString("phone", SELLER);
        View sheet = navigate(activity, R.id.verifyPostBottomSheet, args).requireView();
        String first = server.lastOtp(SELLER);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.countDown).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.resendOtp).getVisibility());

        click(sheet, R.id.verify);
        assertEquals(activity.getString(R.string.otp_enter_code), ShadowToast.getTextOfLatestToast());
        // Picks a code that is sure to differ from the one the server sent.
        type(sheet, R.id.code, first.equals("000000") ? "111111" : "000000");
        click(sheet, R.id.verify);
        assertEquals(activity.getString(R.string.otp_wrong_code), ShadowToast.getTextOfLatestToast());
        assertTrue(top(activity) instanceof VerifyPostBottomSheet);

        // After 61 seconds the display still starts "00:5", so the countdown runs longer than a
        // minute. After 60 more seconds it has ended and the resend link shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(text(sheet, R.id.countDown).startsWith("00:5"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(View.GONE, sheet.findViewById(R.id.countDown).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.resendOtp).getVisibility());
        click(sheet, R.id.resendOtp);
        // Two send requests: one when the sheet opened and one from the resend.
        assertEquals(2, server.requests("/reseller/api/v1/user/send-otp/hp-laserjet-printer-c1d2e3/"));
        // The resend issues a new code, and the old one is no longer the server's last.
        assertNotEquals(first, server.lastOtp(SELLER));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.countDown).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.resendOtp).getVisibility());

        type(sheet, R.id.code, server.lastOtp(SELLER));
        click(sheet, R.id.verify);
        // A correct code closes the sheet and marks the ad's contact number verified.
        assertFalse(top(activity) instanceof VerifyPostBottomSheet);
        assertTrue(myAd("HP LaserJet printer").isContactNumberVerified());
    }

    @Test
    public void backAsksBeforeDiscardingTheForm() {
        signIn(SELLER, "seller123");
        MainActivity activity = start(MainActivity.class, null);
        activity.findViewById(R.id.fab_create).performClick();
        settle();

        activity.onBackPressed();
        settle();
        // Back on the form raises the discard prompt rather than leaving at once.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The negative answer keeps the user on the form.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(R.id.createPostFragment, nav(activity).getCurrentDestination().getId());

        activity.onBackPressed();
        settle();
        // Accepting the prompt discards the form and returns to home.
        yes();
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());
    }

    // ---- helpers ----

    private File photo(String name) throws Exception {
        // newFile throws if the name already exists, so each photo in a test needs its own name.
        File f = folder.newFile(name + ".png");
        // Writes a blank 40 by 30 RGB image as PNG, which is enough for the picker and the upload.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** Answers the picker the form started (its action checked) with these files, as the system picker does. */
    private static void answer(Activity activity, String action, File... files) {
        ShadowActivity.IntentForResult started = started(activity, action);
        // Hands picked(files) back as an OK result to the exact intent the app started, as the
        // system picker would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, picked(files));
        settle();
    }

    /** Answers the app's last permission request as the system's dialog does. */
    private static void answerPermission(Activity activity, boolean allow) {
        // Echoes the last request's code and permissions back, so the answer matches what the app
        // asked for.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        answerPermissions(activity, asked.requestCode, asked.requestedPermissions, allow);
        settle();
    }

    /** The last start for a result with this action (what the app asked the system for). */
    private static ShadowActivity.IntentForResult started(Activity activity, String action) {
        ShadowActivity.IntentForResult found = null;
        // Drains every start for a result and keeps the last one with this action. Draining also
        // clears older starts, so a later call sees only new ones.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (action.equals(r.intent.getAction())) {
                found = r;
            }
        }
        // Fails with the action's name if the app started nothing for it.
        assertTrue("nothing started for " + action, found != null);
        return found;
    }

    private static void submitRefused(View form, int message) {
        click(form, R.id.submit);
        // The check compares the latest toast with the string resource, so the message's wording
        // must come from that resource.
        assertEquals(form.getContext().getString(message), ShadowToast.getTextOfLatestToast());
    }

    private static void condition(View form, int item) {
        click(form, R.id.tvCondition);
        // The condition choices come up as the latest dialog, and its list view holds the items.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the item with its view, position and id, as a tap does; getChildAt assumes that
        // the item is laid out.
        items.performItemClick(items.getChildAt(item), item, items.getItemIdAtPosition(item));
        settle();
    }

    /** Photo tiles (each with its remove button) in the form's grid. */
    private static int photos(View form) {
        // Counts only the grid's laid-out children, which is enough on this tall screen for five
        // tiles.
        RecyclerView grid = form.findViewById(R.id.rvImageList);
        int n = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            // A visible remove button marks a photo tile; the add tile hides it.
            if (grid.getChildAt(i).findViewById(R.id.remove).getVisibility() == View.VISIBLE) {
                n++;
            }
        }
        return n;
    }

    private static View addTile(View form) {
        RecyclerView grid = form.findViewById(R.id.rvImageList);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).findViewById(R.id.remove).getVisibility() != View.VISIBLE) {
                // Returns the add tile's image view, which is what the tap must hit. The method
                // returns null when every tile is a photo, as at five photos.
                return grid.getChildAt(i).findViewById(R.id.image);
            }
        }
        return null;
    }

    private static View firstPhoto(View form) {
        RecyclerView grid = form.findViewById(R.id.rvImageList);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).findViewById(R.id.remove).getVisibility() == View.VISIBLE) {
                // Returns the whole tile, so that its remove button can be clicked.
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the view showing this text (or its nearest clickable parent), as a finger would. */
    /** The signed-in user's ad with this title, as the server has it. */}
