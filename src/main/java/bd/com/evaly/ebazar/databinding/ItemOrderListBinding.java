package bd.com.evaly.ebazar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an order row: product image, invoice number, date, the product title (in
 * the view named phone), and the order and payment status labels.
 */
public abstract class ItemOrderListBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;
    @NonNull
    public final TextView orderID;
    @NonNull
    public final TextView paymentStatus;
    /**
     * The field keeps the name phone because it follows R.id.phone. Renaming it needs the layout
     * id changed as well.
     */
    @NonNull
    public final TextView phone;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView status;

    /**
     * The views arrive in field-name order from the subclass, which picks them by slot.
     */
    protected ItemOrderListBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            TextView date, TextView orderID, TextView paymentStatus, TextView phone, ImageView productImage, TextView status
    ) {
        // Views arrive in field-name order. The subclass takes date from slot 3 and productImage
        // from slot 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.orderID = orderID;
        this.paymentStatus = paymentStatus;
        this.phone = phone;
        this.productImage = productImage;
        this.status = status;
    }
}
