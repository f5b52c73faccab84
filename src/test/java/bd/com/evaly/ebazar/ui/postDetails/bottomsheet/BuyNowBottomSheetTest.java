/*
 * Checks the buy now bottom sheet opened from an ad: who is offered it, the checks it runs before
 * ordering, and what a placed order leads to on the seller's side. A negotiable ad and a
 * fixed-price ad are both used, because only the negotiable one shows a proposed price field. The
 * sheet is found by its Buy Now tag, and a placed order removes that fragment while a refused one
 * keeps it.
 */
package bd.com.evaly.ebazar.ui.postDetails.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.ui.auth.SignInActivity;
import bd.com.evaly.ebazar.ui.main.MainActivity;
import bd.com.evaly.ebazar.ui.postDetails.PostDetailsActivity;

public class BuyNowBottomSheetTest extends AppTestBase {

    /** Rahim's (01711000001) negotiable ad, payable online. */
    private static final String BULL = "deshi-bull-for-eid-q7r8s9";
    /** Nadia's (01911000003) fixed-price ad, payable online. */
    private static final String GOAT = "black-bengal-goat-t1u2v3";

    @Test
    public void aBuyerOrdersAtAProposedPriceAndTheSellerGetsTheRequestAndANotification() {
        signIn("01811000002", "buyer123");
        PostDetailsActivity activity = openPost(BULL);
        View sheet = openSheet(activity);
        // The negotiable ad shows the proposed price input; the fixed-price ad in the next test
        // hides it.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.proposedPrice).getVisibility());
        fill(sheet, "01811000002", "House 5, Road 3, Dhanmondi");
        type(sheet, R.id.proposedPrice, "140000");
        // The terms box must be ticked, or submit stops at the terms toast.
        sheet.findViewById(R.id.checkBox).performClick();
        click(sheet, R.id.submitBtn);
        // The toast carries the invoice that the seller's request list and notification must show
        // afterwards.
        assertEquals("Your order #EB100001 is placed", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Buy Now"));

        // Signed in as the seller, a new main activity shows the order among sales requests, with
        // the buyer's name, the address and the proposed price.
        signIn("01711000001", "seller123");
        MainActivity main = start(MainActivity.class, null);
        View requests = navigate(main, R.id.salesRequestFragment, null).getView();
        waitFor(() -> withText(requests, "EB100001") != null);
        assertNotNull(withText(requests, "Karim Ahmed"));
        assertNotNull(withText(requests, "House 5, Road 3, Dhanmondi"));
        assertNotNull(withText(requests, "৳ 140,000"));
        View notifications = navigate(main, R.id.notificationFragment, null).getView();
        waitFor(() -> withText(notifications, "New order #EB100001 for Deshi bull for Eid, 320 kg") != null);
    }

    @Test
    public void theSheetChecksContactAddressAndTermsInTurnAndAFixedPriceAdTakesNoProposal() {
        signIn("01811000002", "buyer123");
        PostDetailsActivity activity = openPost(GOAT);
        View sheet = openSheet(activity);
        assertEquals(View.GONE, sheet.findViewById(R.id.proposedPrice).getVisibility());
        // Each step fills one more field correctly, so each submit fails on the next check in
        // turn: number present, number valid (four digits fail), address present, terms accepted.
        String[][] steps = {
                {"", "", "Please enter a contact number"},
                {"0181", "Mirpur 10", "Please enter a valid phone number"},
                {"01811000002", "", "Please enter the address"},
                {"01811000002", "Mirpur 10", "You must accept terms of conditions to place the order"}};
        for (String[] step : steps) {
            fill(sheet, step[0], step[1]);
            click(sheet, R.id.submitBtn);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // No step passes every check, so the sheet is still open.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Buy Now"));
    }

    @Test
    public void buyNowIsOfferedOnOthersPayOnlineAdsAndASignedOutVisitorIsSentToSignIn() {
        PostDetailsActivity signedOut = openPost(BULL);
        signedOut.findViewById(R.id.buyNow).performClick();
        assertEquals("You need to log in first", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class.getName(),
                shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
        assertNull(signedOut.getSupportFragmentManager().findFragmentByTag("Buy Now"));

        signIn("01711000001", "seller123");
        // Buy now is hidden on the viewer's own ad and on an ad not payable online, and shown on a
        // payable ad sold by someone else.
        assertEquals(View.GONE, openPost(BULL).findViewById(R.id.buyNow).getVisibility());
        assertEquals(View.GONE, openPost("samsung-galaxy-a52-d4e5f6").findViewById(R.id.buyNow).getVisibility());
        assertEquals(View.VISIBLE, openPost(GOAT).findViewById(R.id.buyNow).getVisibility());
    }

    @Test
    public void aStaleSessionIsRenewedAndTheServersRefusalIsShown() {
        signIn("01811000002", "buyer123");
        PostDetailsActivity activity = openPost(GOAT);
        View sheet = openSheet(activity);
        // Meanwhile the seller sells the goat elsewhere.
        signIn("01911000003", "nadia123");
        // call waits for the API listener, so the ad is already sold before the buyer submits.
        CommonDataResponse<String> sold = call(l -> eBazarApiHelper.markAsSold(GOAT, l));
        assertEquals("Your ad is marked as sold", sold.getMessage());
        signIn("01811000002", "buyer123");
        // The stale access token forces a renewal before the order is sent; the server's refusal
        // then reaches the toast, and the sheet stays open for another try.
        CredentialManager.saveToken("stale");

        fill(sheet, "01811000002", "Mirpur 10");
        sheet.findViewById(R.id.checkBox).performClick();
        click(sheet, R.id.submitBtn);
        assertEquals("This ad is not available", ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Buy Now"));

        // A session that can't be renewed ends the order without leaving its progress dialog up.
        CredentialManager.saveToken("stale");
        CredentialManager.saveRefreshToken("stale");
        click(sheet, R.id.submitBtn);
        // The progress dialog must be dismissed even though the order never reached the server.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Taps buy now, lets the fragment transaction run, and returns the sheet's view; it throws if
     * no sheet tagged Buy Now was added.
     */
    private static View openSheet(PostDetailsActivity activity) {
        activity.findViewById(R.id.buyNow).performClick();
        settle();
        return activity.getSupportFragmentManager().findFragmentByTag("Buy Now").getView();
    }

    /**
     * Types contact then address; an empty string clears a field, as the step table relies on.
     */
    private static void fill(View sheet, String contact, String address) {
        type(sheet, R.id.contact, contact);
        type(sheet, R.id.address, address);
    }
}
