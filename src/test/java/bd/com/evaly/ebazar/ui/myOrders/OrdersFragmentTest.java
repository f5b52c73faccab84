/*
 * Checks the buyer's My orders list from end to end. The buyer places one goat order and then ten
 * bull orders. The seller account confirms the goat order through eBazarApiHelper.updateOrder, and
 * the buyer then opens the orders screen in MainActivity. The goat order must be missing from the
 * first page and reachable only by scrolling to a second page. Its row must show the confirmed and
 * unpaid badges, and a tap on it must open an OrderDetailsBottomSheet whose invoice, product, due
 * amount and two-step timeline are checked.
 */
package bd.com.evaly.ebazar.ui.myOrders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.ui.main.MainActivity;
import bd.com.evaly.ebazar.ui.orderDetails.OrderDetailsBottomSheet;

public class OrdersFragmentTest extends AppTestBase {

    @Test
    public void theBuyersOrdersArePagedAndATapOpensTheOrdersDetails() {
        signIn("01811000002", "buyer123");
        // The goat order is placed before the ten bull orders so that the first page of 10 rows
        // leaves it out and it arrives as the 11th row.
        String goat = placeOrder("black-bengal-goat-t1u2v3", "01811000002", "Mirpur 10, Dhaka");
        for (int i = 0; i < 10; i++) {
            placeOrder("deshi-bull-for-eid-q7r8s9", "01811000002", "Mirpur 10, Dhaka");
        }
        signIn("01911000003", "nadia123");
        // The confirm is sent as the seller account; the response's data echoes the invoice, which
        // is what the next line checks.
        CommonDataResponse<String> confirmed = call(l -> eBazarApiHelper.updateOrder(goat, "confirm", null, null, l));
        assertEquals(goat, confirmed.getData());

        signIn("01811000002", "buyer123");
        MainActivity activity = start(MainActivity.class, null);
        RecyclerView list = navigate(activity, R.id.ordersFragment, null).getView().findViewById(R.id.recyclerView);
        // Waits for the first page, exactly 10 rows, before asserting that the goat row is absent.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertNull(withText(list, goat));
        // Scrolls one screen height at a time until the goat row is laid out. The cap of 20 tries
        // keeps a missing row from looping forever, and the count check below then reports the
        // failure.
        for (int i = 0; i < 20 && row(list, goat) == null; i++) {
            list.scrollBy(0, list.getHeight());
            settle();
        }
        // 11 is the 10 bull orders plus the goat order, so exactly one more page was appended and
        // no extra row is counted.
        assertEquals(11, list.getAdapter().getItemCount());

        View goatRow = row(list, goat);
        TextView status = goatRow.findViewById(R.id.status);
        assertEquals("Confirmed", status.getText().toString());
        // The cast requires the badge background to be a plain ColorDrawable; any other drawable
        // throws here instead of failing the colour check.
        assertEquals(Color.parseColor("#db9803"), ((ColorDrawable) status.getBackground()).getColor());
        assertEquals("Unpaid", text(goatRow, R.id.paymentStatus));

        goatRow.performClick();
        settle();
        View details = null;
        // The sheet lives among the child fragments of the nav host fragment, not in the
        // activity's own manager. If no OrderDetailsBottomSheet is there, details stays null and
        // the next assert throws.
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments()) {
            if (f instanceof OrderDetailsBottomSheet) {
                details = f.getView();
            }
        }
        assertEquals("#" + goat, text(details, R.id.invoice));
        assertEquals("Black Bengal goat", text(details, R.id.product_name));
        assertEquals("৳ 18,000", text(details, R.id.due_price));
        RecyclerView timeline = details.findViewById(R.id.timeline);
        // Timeline rows are read by child position, so Placed must come first and Confirmed
        // second.
        assertEquals("Placed", text(timeline.getChildAt(0), R.id.status));
        assertEquals("Confirmed", text(timeline.getChildAt(1), R.id.status));
    }
}
