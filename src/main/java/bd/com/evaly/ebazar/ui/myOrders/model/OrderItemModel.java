/*
 * Fills one order row of the item_order_list layout from an OrderListItem: the invoice number, a
 * relative date, the product title, the payment and order status text with their colours, and the
 * first product image. The row's click listener arrives as an attribute and is set on the root
 * view, so a tap anywhere in the row reaches it. The data-binding variables are left unset, and
 * bind writes every value straight onto the binding's views.
 */
package bd.com.evaly.ebazar.ui.myOrders.model;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ItemOrderListBinding;
import bd.com.evaly.ebazar.models.ebazar.order.orderList.OrderListItem;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.bumptech.glide.Glide;

public abstract class OrderItemModel extends DataBindingEpoxyModel {

    /**
     * The order shown in this row; getModel exposes it so the controller's click handler can read
     * the invoice number.
     */
    @EpoxyAttribute
    OrderListItem model;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    public OrderListItem getModel() {
        return model;
    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        // The cast holds because the default layout is item_order_list, and this is that layout's
        // binding class.
        ItemOrderListBinding binding = (ItemOrderListBinding) holder.getDataBinding();

        binding.orderID.setText(model.getInvoiceNo().toUpperCase());
        binding.date.setText(Utils.getTimeAgo(Utils.formattedDateFromStringTimestamp("", "",
                model.getDate()), binding.getRoot().getContext()));
        binding.phone.setText(model.getPost().getTitle()); //product title
        // Before the case change, underscores become spaces and "requested" becomes "Req", so
        // "refund_requested" turns into "refund Req".
        binding.paymentStatus.setText(Utils.toFirstCharUpperAll(model.getPaymentStatus()
                .replaceAll("_", " ")
                .replaceAll("requested", "Req")
        ));

        binding.status.setText(Utils.toFirstCharUpperAll(model.getOrderStatus().replaceAll("_", " ")));

        binding.getRoot().setOnClickListener(clickListener);

        // With no image URLs a recycled view drops the earlier row's picture and shows the
        // placeholder.
        if(model.getPost().getImageUrls().size() > 0){
            // Only the first URL is loaded, and skipMemoryCache makes Glide bypass its memory
            // cache on every bind.
            Glide.with(binding.productImage.getContext())
                    .load(model.getPost().getImageUrls().get(0))
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.ic_evaly_placeholder)
                    .into(binding.productImage);
        } else {
            // Clearing cancels any Glide load still running for this view, so it cannot overwrite
            // the placeholder set next.
            Glide.with(binding.productImage.getContext()).clear(binding.productImage);
            binding.productImage.setImageResource(R.drawable.ic_evaly_placeholder);
        }

        // Both statuses are lowercased before matching, so "PAID" and "paid" get the same colours.
        updatePaymentStatusColor(model.getPaymentStatus().toLowerCase(), binding.paymentStatus);
        updateOrderStatusColor(model.getOrderStatus().toLowerCase(), binding.status);
    }

    /**
     * Sets both the background and the text colour for five exact statuses; any other status sets
     * neither.
     */
    private void updatePaymentStatusColor(String status, TextView textView) {
        if (status.equals("paid")) {
            textView.setBackgroundColor(Color.parseColor("#33d274"));
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else if (status.equals("unpaid")) {
            textView.setBackgroundColor(Color.parseColor("#f0ac4e"));
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else if (status.equals("partial")) {
            textView.setBackgroundColor(Color.parseColor("#009688"));
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else if (status.equals("refunded")) {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundColor(Color.parseColor("#eeeeee"));
        } else if (status.equals("refund_requested")) {
            textView.setBackgroundColor(Color.parseColor("#c45da8"));
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Changes only the background, and the order of the checks matters because most of them use
     * contains: a status containing both "confirmed" and "shipped" takes the confirmed colour,
     * since that test comes first. Anything unmatched gets one default background.
     */
    private void updateOrderStatusColor(String status, TextView textView) {
        if (status.equals("cancel")) {
            textView.setBackgroundColor(Color.parseColor("#d9534f"));
        } else if (status.contains("delivered")) {
            textView.setBackgroundColor(Color.parseColor("#4eb950"));
        } else if (status.equals("pending")) {
            textView.setBackgroundColor(Color.parseColor("#e79e03"));
        } else if (status.equals("placed")) {
            textView.setBackgroundColor(Color.parseColor("#7abcf8"));
        } else if (status.contains("confirmed")) {
            textView.setBackgroundColor(Color.parseColor("#db9803"));
        }  else if (status.contains("received")) {
            textView.setBackgroundColor(Color.parseColor("#3698db"));
        } else if (status.contains("shipped")) {
            textView.setBackgroundColor(Color.parseColor("#5ac1de"));
        } else {
            textView.setBackgroundColor(Color.parseColor("#444444"));
        }
    }

    /**
     * Left empty because bind sets every view directly.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }
}
