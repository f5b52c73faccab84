/*
 * Holds the nine views of the item_sales_list layout as public final fields, assigned once in the
 * constructor for callers to fill after inflation. The inflate overloads build the layout via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Each short form
 * supplies DataBindingUtil's default component before deferring to the deprecated form with the
 * same shape. Finding the views is left to the subclass.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.views.DynamicImageView;

public abstract class ItemSalesListBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;
    @NonNull
    public final CardView imageHolder;
    @NonNull
    public final TextView orderID;
    @NonNull
    public final TextView paymentStatus;
    @NonNull
    public final TextView price;

    @NonNull
    public final DynamicImageView productImage;

    @NonNull
    public final TextView status;
    @NonNull
    public final CardView statusHolder;
    @NonNull
    public final TextView title;

    /**
     * Arguments arrive in alphabetical field order. Six are TextView and two are CardView, so
     * misordering imageHolder and statusHolder, or any two text views, still compiles but binds
     * the wrong view.
     */
    protected ItemSalesListBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            TextView date, CardView imageHolder, TextView orderID, TextView paymentStatus, TextView price, DynamicImageView productImage, TextView status, CardView statusHolder, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.imageHolder = imageHolder;
        this.orderID = orderID;
        this.paymentStatus = paymentStatus;
        this.price = price;
        this.productImage = productImage;
        this.status = status;
        this.statusHolder = statusHolder;
        this.title = title;
    }

    @NonNull
    public static ItemSalesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSalesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through unchanged; with attachToRoot true the new
        // layout is added to root.
        return ViewDataBinding.<ItemSalesListBinding>inflateInternal(inflater, R.layout
                .item_sales_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSalesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSalesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached.
        return ViewDataBinding.<ItemSalesListBinding>inflateInternal(inflater, R.layout
                .item_sales_list, null, false, bindingComponent);
    }

    public static ItemSalesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSalesListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view having been inflated from item_sales_list; the one-argument bind
        // reaches here with the default component.
        return (ItemSalesListBinding) bind(bindingComponent, view, R.layout.item_sales_list);
    }
}
