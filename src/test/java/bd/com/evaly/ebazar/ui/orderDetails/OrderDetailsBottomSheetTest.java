/*
 * Covers the buyer's order details sheet, opened by navigating to orderDetailsBottomSheet with an
 * invoice argument. The first test starts from a confirmed, unpaid order. A payment start that
 * fails shows an error toast and starts nothing, while one that succeeds starts PayViaCard with a
 * gateway URL, and that activity loads the URL in its WebView. Backing out of PayViaCard cancels
 * and leaves the order unpaid, with the pay button still shown. The second test marks the order
 * paid on the server and has the seller ship it. The buyer then confirms delivery and asks for a
 * refund, which the server accepts once and refuses the second time. Pausing and resuming the
 * activity between steps is what brings the server's new state onto the sheet.
 */
package bd.com.evaly.ebazar.ui.orderDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.ui.main.MainActivity;
import bd.com.evaly.ebazar.ui.payment.PayViaCard;

public class OrderDetailsBottomSheetTest extends AppTestBase {

    private static final String BUYER = "01811000002";
    private static final String SELLER = "01911000003";

    @Test
    public void aFailedPaymentStartIsSaidAndPayingOpensTheGatewayPageAndTheOrderStaysUnpaid() {
        String invoice = confirmedOrder();
        signIn(BUYER, "buyer123");
        // launch returns the controller rather than the activity, so the test can pause and resume
        // MainActivity around the PayViaCard visit.
        ActivityController<MainActivity> main = launch(MainActivity.class, null);
        View sheet = details(main.get(), invoice);
        assertStatus(sheet, "Unpaid", "#f0ac4e");
        // Before payment neither the refund button nor the delivery confirmation is offered.
        assertEquals(View.GONE, sheet.findViewById(R.id.requestRefund).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.confirmDelivery).getVisibility());

        // With api.base pointing at an address that does not answer, the payment start request
        // fails.
        System.setProperty("api.base", "http://127.0.0.1:9");
        sheet.findViewById(R.id.makePayment).performClick();
        // yes() follows each action tap; it accepts the confirmation the tap raises, without which
        // no request is sent.
        yes();
        assertEquals("An error occurred, please try again", ShadowToast.getTextOfLatestToast());
        // The failed start must launch no activity, not even an empty gateway screen.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        // Restores the test server's base so that the second tap reaches it.
        System.setProperty("api.base", server.base());

        sheet.findViewById(R.id.makePayment).performClick();
        yes();
        Intent gateway = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PayViaCard.class.getName(), gateway.getComponent().getClassName());
        String url = gateway.getStringExtra("url");
        // The URL is passed as the assert message, so a failure shows the URL that was actually
        // received.
        assertTrue(url, url.startsWith(server.base() + "/ebazar-pay/gateway/"));

        // Pausing MainActivity mirrors the real switch to the gateway screen, and the resume below
        // then triggers the sheet's refresh.
        main.pause();
        // The activity is built from the captured intent, so it gets the same url extra that the
        // sheet put there.
        PayViaCard pay = Robolectric.buildActivity(PayViaCard.class, gateway).setup().get();
        assertEquals(url, shadowOf((WebView) pay.findViewById(R.id.webView)).getLastLoadedUrl());
        pay.onBackPressed();
        assertTrue(pay.isFinishing());
        // Going back from the gateway reports RESULT_CANCELED, and the sheet must treat that as
        // not paid.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());

        main.resume();
        settle();
        assertStatus(sheet, "Unpaid", "#f0ac4e");
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.makePayment).getVisibility());
    }

    @Test
    public void aPaidOrderIsConfirmedReceivedOnceShippedAndARefundIsAskedOnlyWhilePaid() {
        String invoice = confirmedOrder();
        // Marks the order paid directly on the test server, skipping the gateway.
        server.setOrderPaid(invoice);
        signIn(BUYER, "buyer123");
        ActivityController<MainActivity> main = launch(MainActivity.class, null);
        View sheet = details(main.get(), invoice);
        assertStatus(sheet, "Paid", "#33d274");
        assertEquals(View.GONE, sheet.findViewById(R.id.makePayment).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.confirmDelivery).getVisibility());

        signIn(SELLER, "nadia123");
        // The seller moves the order to shipped; the response's data echoes the invoice as with
        // confirm.
        CommonDataResponse<String> shipped = call(l -> eBazarApiHelper.updateOrder(invoice, "shipped", "shipped_to_buyer", "Sundarban courier", l));
        assertEquals(invoice, shipped.getData());
        signIn(BUYER, "buyer123");
        // The pause and resume make the sheet fetch the order again and show the delivery button.
        main.pause().resume();
        settle();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.confirmDelivery).getVisibility());
        sheet.findViewById(R.id.confirmDelivery).performClick();
        yes();
        // Once delivery is confirmed the button hides, so the step can't be sent twice.
        assertEquals(View.GONE, sheet.findViewById(R.id.confirmDelivery).getVisibility());
        // The timeline lists every step in order, from Placed through Product Received.
        assertEquals(Arrays.asList("Placed", "Confirmed", "Payment Received", "Shipped To Buyer", "Product Received"),
                texts(sheet.findViewById(R.id.timeline), R.id.status));

        sheet.findViewById(R.id.requestRefund).performClick();
        yes();
        assertEquals("Your refund request is received", ShadowToast.getTextOfLatestToast());
        // Asked again, the order is no longer paid: the server refuses.
        sheet.findViewById(R.id.requestRefund).performClick();
        yes();
        // The server's refusal surfaces as the same generic error toast that the failed payment
        // start shows.
        assertEquals("An error occurred, please try again", ShadowToast.getTextOfLatestToast());
    }

    /** Karim orders Nadia's goat and she confirms it. */
    private String confirmedOrder() {
        signIn(BUYER, "buyer123");
        String invoice = placeOrder("black-bengal-goat-t1u2v3", BUYER, "Mirpur 10, Dhaka");
        signIn(SELLER, "nadia123");
        CommonDataResponse<String> confirmed = call(l -> eBazarApiHelper.updateOrder(invoice, "confirm", null, null, l));
        // Returns the invoice as the confirm response echoes it, which the other tests use to open
        // the sheet.
        return confirmed.getData();
    }

    /** Opens the order's sheet as a tap on its row in My orders does. */
    private static View details(MainActivity activity, String invoice) {
        Bundle args = new Bundle();
        args.putString("invoice", invoice);
        // The "invoice" argument is the key the sheet reads to know which order to load.
        return navigate(activity, R.id.orderDetailsBottomSheet, args).getView();
    }

    /**
     * Checks both the payment badge's text and its background colour, which must be a
     * ColorDrawable. Color.parseColor throws on a malformed colour string.
     */
    private static void assertStatus(View sheet, String status, String colour) {
        TextView view = sheet.findViewById(R.id.paymentStatus);
        assertEquals(status, view.getText().toString());
        assertEquals(Color.parseColor(colour), ((ColorDrawable) view.getBackground()).getColor());
    }
}
