/*
 * Displays one sales-request order as a row in an Epoxy list. On bind, it copies the order's date,
 * proposed price, address, invoice number, phone, customer name and a readable status into the
 * row's data-binding views, then attaches the row click listener. It also shows a single action
 * button whose label and listener depend on the order status. The order item and the four
 * listeners are Epoxy attributes, and they are filled through the chained setters of the concrete
 * subclass before the row is bound.
 */
package bd.com.evaly.ebazar.ui.sales.requests.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ItemSalesRequestProductListBinding;
import bd.com.evaly.ebazar.models.ebazar.order.orderRequest.OrdersItem;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;

@EpoxyModelClass()
public abstract class SalesRequestProductModel extends DataBindingEpoxyModel {

    /**
     * The order shown by the row. bind reads it and its customer and status with no null check, so
     * all three must be present before the row is bound.
     */
    @EpoxyAttribute
    OrdersItem model;

    /**
     * One listener for the whole row and one for each status action. bind attaches at most one of
     * the three action listeners to the button, chosen by the current status.
     */
    @EpoxyAttribute
    View.OnClickListener clickListener, clickCancel, clickConfirm, clickShip;

    public OrdersItem getModel() {
        return model;
    }

    /**
     * Left empty because bind fills every view directly rather than through layout variables.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        // This cast holds because the concrete subclass's default layout is
        // item_sales_request_product_list, whose binding class is this one.
        ItemSalesRequestProductListBinding dataBinding = (ItemSalesRequestProductListBinding) holder.getDataBinding();
        // Parses the order date and turns it into relative "time ago" text, using the row's own
        // context for resources.
        dataBinding.date.setText(Utils.getTimeAgo(Utils.formattedDateFromStringTimestamp("", "",
                model.getDate()), dataBinding.getRoot().getContext()));
        dataBinding.price.setText(Utils.formatPriceSymbol(model.getProposedPrice()));
        dataBinding.address.setText(model.getCustomerAddress());
        dataBinding.invoice.setText(model.getInvoiceNo());
        dataBinding.phone.setText(model.getContactNumber());
        dataBinding.name.setText(model.getCustomer().getFullName());
        // Underscores become spaces before capitalizing, so payment_received is turned into
        // payment received before toFirstCharUpperAll runs.
        dataBinding.status.setText(Utils.toFirstCharUpperAll(model.getOrderStatus().replaceAll("_"," ")));
        dataBinding.getRoot().setOnClickListener(clickListener);
        // The action button depends on the current order status
        if(model.getOrderStatus().equalsIgnoreCase("placed")){
            // Status matching ignores case, so PLACED and placed both offer Confirm.
            dataBinding.button.setVisibility(View.VISIBLE);
            dataBinding.button.setText(R.string.confirm);
            dataBinding.button.setOnClickListener(clickConfirm);
        } else if(model.getOrderStatus().equalsIgnoreCase("confirmed")){
            dataBinding.button.setVisibility(View.VISIBLE);
            dataBinding.button.setText(R.string.cancel);
            dataBinding.button.setOnClickListener(clickCancel);
        } else if(model.getOrderStatus().equalsIgnoreCase("payment_received")){
            dataBinding.button.setVisibility(View.VISIBLE);
            dataBinding.button.setText(R.string.ship);
            dataBinding.button.setOnClickListener(clickShip);
        } else {
            // Rows are recycled, so every branch sets visibility explicitly. Without this, a
            // button shown for an earlier order would stay visible on a row whose status has no
            // action.
            dataBinding.button.setVisibility(View.GONE);
        }
    }
}
