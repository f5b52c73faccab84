/*
 * Covers the seller's side of orders on the goat ad: the request list with one action button per
 * row, the paged sales list, and the buyer's order timeline. Orders are placed as the buyer, then
 * the seller signs in and a new MainActivity is navigated to each screen. step checks a row's
 * button label before tapping it, so it also checks which action a status offers. yes answers the
 * confirmation dialogs, and server.setOrderPaid records payment, which no button here does.
 */
package bd.com.evaly.ebazar.ui.sales.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.ebazar.postCreate.CreateAdBody;
import bd.com.evaly.ebazar.models.ebazar.postCreate.CreateAdResponse;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.main.MainActivity;
import bd.com.evaly.ebazar.ui.sales.mySales.SalesFragment;
import bd.com.evaly.ebazar.ui.sales.mySales.model.SalesItemModel_;

/** The seller's side of an order: the requests, their steps, and the sales list. */
@Config(qualifiers = "w411dp-h891dp")
public class SalesRequestFragmentTest extends AppTestBase {

    /**
     * Phone numbers of the buyer and of the goat's seller, also used to sign them in.
     */
    private static final String BUYER = "01811000002";
    private static final String SELLER = "01911000003";

    @Test
    public void theSellerConfirmsAndShipsAndEachStepReachesTheBuyersTimelineAndTheSalesList() {
        String invoice = order();
        signIn(SELLER, "nadia123");
        MainActivity activity = start(MainActivity.class, null);
        SalesRequestFragment requests = (SalesRequestFragment) navigate(activity, R.id.salesRequestFragment, null);
        RecyclerView list = requests.getView().findViewById(R.id.recyclerView);
        // The list loads asynchronously, so the test waits for the row before reading its name and
        // status.
        waitFor(() -> row(list, invoice) != null);
        assertNotNull(withText(list, "Black Bengal goat"));
        assertEquals("Karim Ahmed", text(row(list, invoice), R.id.name));
        assertEquals("Placed", text(row(list, invoice), R.id.status));

        // A placed order offers Confirm. After the dialog, the row updates in place, and the toast
        // names the raw status string.
        step(list, invoice, "Confirm");
        yes();
        assertEquals("Order #" + invoice + " updated: confirmed", ShadowToast.getTextOfLatestToast());
        assertEquals("Confirmed", text(row(list, invoice), R.id.status));

        // Payment is set on the server; the refresh reloads the list so the row reads Payment
        // Received and offers Ship.
        server.setOrderPaid(invoice);
        requests.onRefresh();
        settle();
        assertEquals("Payment Received", text(row(list, invoice), R.id.status));
        step(list, invoice, "Ship");
        // Ship opens a dialog for a note; submitting asks for confirmation and then closes the
        // dialog.
        AlertDialog shipping = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shipping.findViewById(R.id.note)).setText("Sundarban courier, tracking 5521");
        shipping.findViewById(R.id.submit).performClick();
        yes();
        assertFalse(shipping.isShowing());
        assertEquals("Order #" + invoice + " updated: shipped_to_buyer", ShadowToast.getTextOfLatestToast());
        // A shipped order leaves the requests, and since it was the only one, the list shows its
        // empty message.
        assertNotNull(withText(list, "You have no order requests"));

        // The sales list still shows the order, with the shipping status and Paid.
        RecyclerView sales = navigate(activity, R.id.salesFragment, null).getView().findViewById(R.id.recyclerView);
        waitFor(() -> row(sales, invoice) != null);
        assertEquals("Shipped To Buyer", text(row(sales, invoice), R.id.status));
        assertEquals("Paid", text(row(sales, invoice), R.id.paymentStatus));

        signIn(BUYER, "buyer123");
        Bundle args = new Bundle();
        args.putString("invoice", invoice);
        View sheet = navigate(start(MainActivity.class, null), R.id.orderDetailsBottomSheet, args).getView();
        // The buyer's order sheet, given the invoice as an argument, lists each status once in the
        // order reached.
        assertEquals(Arrays.asList("Placed", "Confirmed", "Payment Received", "Shipped To Buyer"),
                texts(sheet.findViewById(R.id.timeline), R.id.status));
    }

    @Test
    public void theSellerCancelsAfterConfirmingAndAShipmentNeedsANote() {
        String first = order();
        String second = order();
        signIn(SELLER, "nadia123");
        // Both orders are confirmed through the API before the screen opens, and only the second
        // is then paid.
        for (String invoice : new String[]{first, second}) {
            CommonDataResponse<String> confirmed = call(l -> eBazarApiHelper.updateOrder(invoice, "confirm", null, null, l));
            assertEquals(invoice, confirmed.getData());
        }
        server.setOrderPaid(second);
        MainActivity activity = start(MainActivity.class, null);
        RecyclerView list = navigate(activity, R.id.salesRequestFragment, null).getView().findViewById(R.id.recyclerView);
        waitFor(() -> row(list, first) != null && row(list, second) != null);

        // An unpaid confirmed order offers Cancel, and cancelling removes its row.
        step(list, first, "Cancel");
        yes();
        assertEquals("Order #" + first + " updated: cancel", ShadowToast.getTextOfLatestToast());
        waitFor(() -> row(list, first) == null);

        step(list, second, "Ship");
        AlertDialog shipping = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText note = shipping.findViewById(R.id.note);
        // A note of spaces counts as empty: a toast appears and the dialog stays open.
        note.setText("   ");
        shipping.findViewById(R.id.submit).performClick();
        settle();
        assertEquals("Please enter a note", ShadowToast.getTextOfLatestToast());
        assertTrue(shipping.isShowing());

        // Switching to the warehouse option changes the target, so the status starts with
        // shipped_to_ but is not the buyer one.
        shipping.findViewById(R.id.ship_to_warehouse).performClick();
        note.setText("Left at the warehouse desk");
        shipping.findViewById(R.id.submit).performClick();
        yes();
        String shipped = ShadowToast.getTextOfLatestToast();
        assertTrue(shipped, shipped.startsWith("Order #" + second + " updated: shipped_to_") && !shipped.contains("buyer"));
    }

    @Test
    public void theSalesListLoadsEveryPageAFailedPageIsAskedForAgainAndAPullShowsTheSalesAnew() {
        signIn(BUYER, "buyer123");
        String newest = null;
        // 25 orders make pages of 10, 10 and 5, and the newest invoice is kept for the refresh
        // check.
        for (int i = 0; i < 25; i++) {
            newest = placeOrder("black-bengal-goat-t1u2v3", BUYER, "Mirpur 10, Dhaka");
        }
        signIn(SELLER, "nadia123");
        MainActivity activity = start(MainActivity.class, null);
        SalesFragment fragment = (SalesFragment) navigate(activity, R.id.salesFragment, null);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        waitFor(() -> sales(list).size() == 10);

        // The second page fails: the loading row goes, and a later scroll asks for it again.
        System.setProperty("api.base", "http://127.0.0.1:9");
        scrollToEnd(list);
        assertEquals(10, sales(list).size());
        assertFalse(models(list).stream().anyMatch(m -> m instanceof LoadingModel_));

        // Restore the server's base, then scroll up and back to the end so the list asks again;
        // all 25 then load.
        System.setProperty("api.base", server.base());
        list.scrollBy(0, -list.getHeight());
        scrollToEnd(list);
        assertEquals(25, sales(list).size());

        // The newest sale is confirmed meanwhile; a pull shows it so.
        String confirmed = newest;
        // Confirms through the API, outside the list; call waits for the answer.
        CommonDataResponse<String> answer = call(l -> eBazarApiHelper.updateOrder(confirmed, "confirm", null, null, l));
        assertEquals(confirmed, answer.getData());
        // Scrolling back to the top keeps the loaded data, so the row still reads Placed until
        // onRefresh fetches it again.
        list.scrollToPosition(0);
        settle();
        assertEquals("Placed", text(row(list, confirmed), R.id.status));
        fragment.onRefresh();
        settle();
        assertEquals("Confirmed", text(row(list, confirmed), R.id.status));
    }

    @Test
    public void aRowRecycledForAnAdWithoutPicturesShowsThePlaceholder() {
        signIn(SELLER, "nadia123");
        // Clearing the Samsung ad's pictures while keeping it payable online lets it be ordered,
        // and leaves its rows without an image.
        CreateAdBody noPictures = new CreateAdBody();
        noPictures.setPayWithEvaly(true);
        noPictures.setImageUrls(new ArrayList<>());
        CreateAdResponse updated = call(l -> eBazarApiHelper.updatePost("samsung-galaxy-a52-d4e5f6", noPictures, l));
        assertEquals("samsung-galaxy-a52-d4e5f6", updated.getSlug());
        signIn(BUYER, "buyer123");
        placeOrder("samsung-galaxy-a52-d4e5f6", BUYER, "Mirpur 10, Dhaka");
        // Ten newer goat orders fill the screen first, so the Samsung row comes last.
        for (int i = 0; i < 10; i++) {
            placeOrder("black-bengal-goat-t1u2v3", BUYER, "Mirpur 10, Dhaka");
        }
        // The goat's rows come first; the older Samsung row at the end reuses one of their views.
        signIn(SELLER, "nadia123");
        MainActivity activity = start(MainActivity.class, null);
        // Both lists are checked the same way: wait for a goat picture to load, scroll to the end,
        // and require the Samsung row to show the placeholder rather than a reused goat bitmap.
        for (int destination : new int[]{R.id.salesFragment, R.id.salesRequestFragment}) {
            RecyclerView list = navigate(activity, destination, null).getView().findViewById(R.id.recyclerView);
            waitFor(() -> picture(list, "Black Bengal goat") instanceof BitmapDrawable);
            scrollToEnd(list);
            Drawable samsung = picture(list, "Samsung Galaxy A52");
            assertTrue(String.valueOf(samsung), samsung != null
                    && shadowOf(samsung).getCreatedFromResId() == R.drawable.ic_evaly_placeholder);
        }
    }

    /** The invoices the sales list shows, top to bottom. */
    private static List<String> sales(RecyclerView list) {
        // Reads invoices from the models rather than the views, so rows scrolled out of sight
        // still count.
        List<String> out = new ArrayList<>();
        for (EpoxyModel<?> m : models(list)) {
            if (m instanceof SalesItemModel_) {
                out.add(((SalesItemModel_) m).getModel().getInvoiceNo());
            }
        }
        return out;
    }

    /** The picture on the row that shows this text. */
    private static Drawable picture(RecyclerView list, String text) {
        // Throws if no row shows the text, since row then gives null.
        return ((ImageView) row(list, text).findViewById(R.id.product_image)).getDrawable();
    }

    /** Karim orders Nadia's goat; the invoice. */
    private static String order() {
        // Leaves the buyer signed in, so callers sign the seller in again afterwards.
        signIn(BUYER, "buyer123");
        return placeOrder("black-bengal-goat-t1u2v3", BUYER, "Mirpur 10, Dhaka");
    }

    /** Taps the action button on the order's row, which must read label. */
    private static void step(RecyclerView list, String invoice, String label) {
        // A wrong label fails here before any other action is tapped; settle then lets the dialog
        // or request start.
        View button = row(list, invoice).findViewById(R.id.button);
        assertEquals(label, ((TextView) button).getText().toString());
        button.performClick();
        settle();
    }
}
