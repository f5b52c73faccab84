/*
 * Binds one sale to the item_sales_list layout: title, invoice number, relative date, price,
 * payment and order status labels, and the first product picture through Glide. Label text comes
 * from the raw status with underscores turned into spaces, while label colors come from the
 * lowercased raw status, so text and color can be changed separately. The click listener set by
 * the controller is attached to the row's root view.
 */
package bd.com.evaly.ebazar.ui.sales.mySales.model;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ItemSalesListBinding;
import bd.com.evaly.ebazar.models.ebazar.sales.SalesItem;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.bumptech.glide.Glide;

@EpoxyModelClass(layout = R.layout.item_sales_list)
public abstract class SalesItemModel extends DataBindingEpoxyModel {

    /**
     * Epoxy attributes take part in the model's equality, so a changed item or listener makes the
     * row bind again.
     */
    @EpoxyAttribute
    SalesItem model;
    @EpoxyAttribute
    View.OnClickListener clickListener;

    public SalesItem getModel() {
        return model;
    }

    /**
     * Left empty because bind fills the views by hand through the cast binding.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);

        // The cast holds because the class annotation fixes the layout to item_sales_list.
        ItemSalesListBinding binding = (ItemSalesListBinding) holder.getDataBinding();

        binding.title.setText(model.getPost().getTitle());
        binding.orderID.setText(model.getInvoiceNo());
        binding.date.setText(Utils.getTimeAgo(Utils.formattedDateFromStringTimestamp("", "",
                model.getOrderCreatedAt()), binding.getRoot().getContext()));

        binding.price.setText(Utils.formatPriceSymbol(model.getPost().getPrice()));

        // Example: refund_requested becomes refund Req before the capitalizing call.
        binding.paymentStatus.setText(Utils.toFirstCharUpperAll(
                model.getPaymentStatus().replaceAll("_", " ")
                        .replaceAll("requested", "Req")));

        binding.status.setText(Utils.toFirstCharUpperAll(
                model.getOrderStatus().replaceAll("_", " ")));

        binding.getRoot().setOnClickListener(clickListener);

        // Only the first URL is shown. skipMemoryCache keeps decoded images out of Glide's memory
        // cache, so each bind loads the image again from disk or network.
        if (model.getPost().getImageUrls().size() > 0)
            Glide.with(binding.productImage.getContext())
                    .load(model.getPost().getImageUrls().get(0))
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.ic_evaly_placeholder)
                    .into(binding.productImage);
        else {
            // A recycled view drops the earlier row's picture and shows the placeholder.
            Glide.with(binding.productImage.getContext()).clear(binding.productImage);
            binding.productImage.setImageResource(R.drawable.ic_evaly_placeholder);
        }


        // Colors are chosen from the raw status, so refund_requested still matches even though its
        // label text was shortened.
        updatePaymentStatusColor(model.getPaymentStatus().toLowerCase(), binding.paymentStatus);
        updateOrderStatusColor(model.getOrderStatus().toLowerCase(), binding.status);
    }

    /**
     * A status that matches none of these leaves the colors as they were, which on a recycled view
     * are the previous row's.
     */
    private void updatePaymentStatusColor(String status, TextView paymentStatus){

        if (status.equals("paid")){
            paymentStatus.setBackgroundColor(Color.parseColor("#33d274"));
            paymentStatus.setTextColor(Color.parseColor("#ffffff"));
        }
        else if (status.equals("unpaid")){
            paymentStatus.setBackgroundColor(Color.parseColor("#f0ac4e"));
            paymentStatus.setTextColor(Color.parseColor("#ffffff"));
        }
        else if (status.equals("partial")){
            paymentStatus.setBackgroundColor(Color.parseColor("#009688"));
            paymentStatus.setTextColor(Color.parseColor("#ffffff"));
        }
        else if (status.equals("refunded")){
            paymentStatus.setTextColor(Color.parseColor("#333333"));
            paymentStatus.setBackgroundColor(Color.parseColor("#eeeeee"));
        }
        else if (status.equals("refund_requested")){
            paymentStatus.setBackgroundColor(Color.parseColor("#c45da8"));
            paymentStatus.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Exact matches are tried before substring matches, and the order counts. A status containing
     * both confirmed and shipped takes the confirmed color, and anything unmatched gets the last
     * color.
     */
    private void updateOrderStatusColor(String status, TextView orderStatus){
        if (status.equals("cancel")){
            orderStatus.setBackgroundColor(Color.parseColor("#d9534f"));
        }
        else if (status.equals("delivered")){
            orderStatus.setBackgroundColor(Color.parseColor("#4eb950"));
        }
        else if (status.equals("pending")){
            orderStatus.setBackgroundColor(Color.parseColor("#e79e03"));
        }
        else if (status.equals("placed")){
            orderStatus.setBackgroundColor(Color.parseColor("#7abcf8"));
        }
        else if (status.contains("confirmed")){
            orderStatus.setBackgroundColor(Color.parseColor("#db9803"));
        }
        else if (status.contains("received")){
            orderStatus.setBackgroundColor(Color.parseColor("#3698db"));
        }
        else if (status.contains("shipped")){
            orderStatus.setBackgroundColor(Color.parseColor("#5ac1de"));
        }
        else
            orderStatus.setBackgroundColor(Color.parseColor("#444444"));
    }
}
