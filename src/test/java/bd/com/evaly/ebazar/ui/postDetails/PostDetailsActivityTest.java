/*
 * Drives the post details screen on a simulated phone-sized screen. It opens ads by slug and
 * checks the fields they show and what each button starts. After every change of account the ad is
 * opened again with openPost, so the screen under test is built with that account signed in.
 * Started screens are read from the shadow activity's queue of started intents, and messages are
 * read from the latest toast. Sheets and fragments the screen adds are looked up by their tags, so
 * renaming a tag breaks these lookups.
 */
package bd.com.evaly.ebazar.ui.postDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.ui.auth.SignInActivity;
import bd.com.evaly.ebazar.ui.author.AuthorFragment;

/**
 * The resource qualifiers give Robolectric a 411 by 891 dp screen, so the slider, lists and sheets
 * are measured at that width and height.
 */
@Config(qualifiers = "w411dp-h891dp")
public class PostDetailsActivityTest extends AppTestBase {

    /**
     * Slug of the negotiable used phone ad that most steps open; the shared link ends with it, so
     * changing it changes the expected share text too.
     */
    private static final String IPHONE = "iphone-11-64gb-a1b2c3";

    @Test
    public void showsTheAdWithItsPicturesRelatedAdsAndTheSeller() {
        PostDetailsActivity a = openPost(IPHONE);
        View root = a.findViewById(android.R.id.content);
        assertEquals("iPhone 11, 64 GB", text(root, R.id.postTitle));
        assertEquals("৳ 42,000", text(root, R.id.price));
        assertEquals("(Negotiable)", text(root, R.id.isNegotiable));
        assertEquals("Used", text(root, R.id.condition));
        assertEquals("Mobile Phones", text(root, R.id.category));
        assertEquals("58", text(root, R.id.views));
        // Posted 2024-06-20T09:15Z, shown as a local date.
        assertTrue(text(root, R.id.time).matches("June (19|20), 2024"));
        assertEquals("Used for one year, battery health 88%. Box and charger included.", text(root, R.id.description));
        assertEquals("Road 11, Gulshan 2, Gulshan, Dhaka", text(root, R.id.location));
        assertEquals("Rahim Uddin", text(root, R.id.name));

        // Two pictures give two pager pages and two indicator tabs, and the indicator's backdrop
        // stays visible; the one-picture ad in the last test hides it.
        assertEquals(2, ((ViewPager2) a.findViewById(R.id.sliderPager)).getAdapter().getItemCount());
        assertEquals(2, ((TabLayout) a.findViewById(R.id.sliderIndicator)).getTabCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.sliderIndicatorBg).getVisibility());

        // Related ads must not include the open ad itself or the bull ad; the bull ad is expected
        // only later, on the seller's profile.
        RecyclerView related = a.findViewById(R.id.recyclerView);
        assertNotNull(withText(related, "Samsung Galaxy A52"));
        assertNotNull(withText(related, "Xiaomi Redmi Note 12, sealed box"));
        assertNull(withText(related, "iPhone 11, 64 GB"));
        assertNull(withText(related, "Deshi bull for Eid, 320 kg"));

        // Share wraps a send intent in a chooser, so the link text is read from the inner intent
        // stored under EXTRA_INTENT.
        a.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://marketplace.example/posts/" + IPHONE,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Call opens the dialer with the seller's number as a tel: URI rather than placing the
        // call itself.
        a.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01711000001", dial.getDataString());

        // Tapping the seller adds the fragment tagged Author profile, whose root view is the
        // RecyclerView itself, hence the cast. Its rows load asynchronously, so the test waits for
        // both the name and the seller's other ad.
        a.findViewById(R.id.authorContainer).performClick();
        settle();
        RecyclerView seller = (RecyclerView) a.getSupportFragmentManager().findFragmentByTag("Author profile").getView();
        waitFor(() -> withText(seller, "Rahim Uddin") != null && withText(seller, "Deshi bull for Eid, 320 kg") != null);
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("Author profile") instanceof AuthorFragment);
        // The seller's own picture replaces the placeholder; his profile has no address.
        ImageView picture = seller.findViewById(R.id.picture);
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        // With no address on the profile, the address button only shows a toast.
        seller.findViewById(R.id.btn2_image).performClick();
        assertEquals("No address provided", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatOpensTheChatAppElseItsStorePageButNotSignedOutOrWithYourself() {
        PostDetailsActivity a = openPost(IPHONE);
        // Signed out, Chat sends the user to the sign-in screen first.
        a.findViewById(R.id.chat).performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Signed in as the ad's own seller, chat is refused with a toast and no screen starts.
        signIn("01711000001", "seller123");
        a = openPost(IPHONE);
        a.findViewById(R.id.chat).performClick();
        assertEquals("You can't chat with yourself.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // As another user, chat starts the chat app's main screen by action and package. It passes
        // the user's number, no password, and a roster holding the seller's chat address built
        // from his number.
        signIn("01811000002", "buyer123");
        a = openPost(IPHONE);
        a.findViewById(R.id.chat).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals("bd.com.evaly.econnect.OPEN_MAINACTIVITY", chat.getAction());
        assertEquals("bd.com.evaly.econnect", chat.getPackage());
        assertEquals("01811000002", chat.getStringExtra("user"));
        assertNull(chat.getStringExtra("password"));
        assertTrue(chat.getStringExtra("roster").contains("\"01711000001@chat.example\""));

        // Without the chat app and a store app, the store page opens in a browser.
        Application app = ApplicationProvider.getApplicationContext();
        // With activity checking on, only intents that some registered activity answers can start.
        // answer makes only the web store page resolvable, so the click must fall through to it.
        shadowOf(app).checkActivities(true);
        Intent storePage = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=bd.com.evaly.econnect"));
        answer(storePage, "org.example.browser");
        a.findViewById(R.id.chat).performClick();
        // Only the URI is compared, since the fallback intent is built by the screen and its other
        // fields aren't known here.
        assertEquals(storePage.getData(), shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void aFavouriteIsSetAndClearedOnTheServerAndReadBackFromIt() {
        PostDetailsActivity a = openPost(IPHONE);
        // Signed out, the wish list button only shows a toast.
        a.findViewById(R.id.addToWishlist).performClick();
        assertEquals("You need to login first", ShadowToast.getTextOfLatestToast());

        signIn("01811000002", "buyer123");
        a = openPost(IPHONE);
        // An expired access token is renewed with the refresh token and the request sent again.
        CredentialManager.saveToken("expired");
        a.findViewById(R.id.addToWishlist).performClick();
        assertEquals("Added to wish list", ShadowToast.getTextOfLatestToast());
        // settle lets the wish list request finish before the ad is reopened, so the reopened
        // screen reads the new state.
        settle();

        // Each reopened screen reads the state back from the server, so taps alternate: added,
        // then removed, then added again.
        a = openPost(IPHONE);
        a.findViewById(R.id.addToWishlist).performClick();
        assertEquals("Removed from wish list", ShadowToast.getTextOfLatestToast());
        settle();

        a = openPost(IPHONE);
        a.findViewById(R.id.addToWishlist).performClick();
        assertEquals("Added to wish list", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReportNeedsASignInAnEmailThatIsOneAndADescription() {
        PostDetailsActivity a = openPost(IPHONE);
        // Signed out, Report both shows a toast and starts sign-in.
        a.findViewById(R.id.report).performClick();
        assertEquals("You need to login first to report this ad", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        signIn("01811000002", "buyer123");
        a = openPost(IPHONE);
        a.findViewById(R.id.report).performClick();
        settle();
        // The report sheet checks email present, email valid, then description, and each submit
        // shows only the first failure. That is why the toasts step through as fields are filled;
        // an address without a dotted domain is refused as invalid.
        View sheet = a.getSupportFragmentManager().findFragmentByTag("Report post").getView();
        sheet.findViewById(R.id.submitBtn).performClick();
        assertEquals("Please enter email address", ShadowToast.getTextOfLatestToast());
        type(sheet, R.id.etEmail, "buyer@example");
        sheet.findViewById(R.id.submitBtn).performClick();
        assertEquals("Please enter valid email address", ShadowToast.getTextOfLatestToast());
        type(sheet, R.id.etEmail, "buyer@example.com");
        sheet.findViewById(R.id.submitBtn).performClick();
        assertEquals("Please enter description", ShadowToast.getTextOfLatestToast());

        ((Spinner) sheet.findViewById(R.id.spReason)).setSelection(1);
        type(sheet, R.id.etDescription, "Sold already, still listed");
        click(sheet, R.id.submitBtn);
        assertEquals("Thank you, we will review this ad", ShadowToast.getTextOfLatestToast());
        // A successful report dismisses the sheet, so its tag no longer resolves.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("Report post"));

        // A session that can't be renewed ends the request without leaving its progress dialog up.
        CredentialManager.saveToken("stale");
        CredentialManager.saveRefreshToken("stale");
        a.findViewById(R.id.report).performClick();
        settle();
        sheet = a.getSupportFragmentManager().findFragmentByTag("Report post").getView();
        type(sheet, R.id.etEmail, "buyer@example.com");
        type(sheet, R.id.etDescription, "Sold already, still listed");
        click(sheet, R.id.submitBtn);
        // The progress dialog shown for the request must be dismissed on this failure path too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFixedPriceNewAdWithOnePictureAndAnAdThatIsGone() {
        PostDetailsActivity a = openPost("xiaomi-redmi-note-12-new-g7h8i9");
        View root = a.findViewById(android.R.id.content);
        // A non-negotiable ad shows (Fixed), and with one picture the indicator backdrop is gone.
        assertEquals("(Fixed)", text(root, R.id.isNegotiable));
        assertEquals("New", text(root, R.id.condition));
        assertEquals(View.GONE, a.findViewById(R.id.sliderIndicatorBg).getVisibility());

        // An ad that isn't available shows a toast and finishes the activity instead of staying on
        // an empty screen.
        a = openPost("hp-laserjet-printer-c1d2e3");
        assertEquals("This ad is not available", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
