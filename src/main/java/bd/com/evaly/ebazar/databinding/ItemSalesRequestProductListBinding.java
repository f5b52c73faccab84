/*
 * Holds the eight text views of the item_sales_request_product_list layout as public final fields,
 * stored once by the constructor so callers can fill them after inflation. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. Each non-deprecated form adds DataBindingUtil's default component and passes on
 * to its deprecated counterpart. The views are handed in by a subclass; no lookup happens here.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

public abstract class ItemSalesRequestProductListBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;
    @NonNull
    public final TextView button;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView invoice;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView status;

    /**
     * All eight fields are TextView and arguments come in alphabetical order, so any two swapped
     * arguments still compile yet wire the wrong views.
     */
    protected ItemSalesRequestProductListBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            TextView address, TextView button, TextView date, TextView invoice, TextView name, TextView phone, TextView price, TextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.button = button;
        this.date = date;
        this.invoice = invoice;
        this.name = name;
        this.phone = phone;
        this.price = price;
        this.status = status;
    }

    @NonNull
    public static ItemSalesRequestProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSalesRequestProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed on unchanged; with attachToRoot true the inflated
        // layout is added to root.
        return ViewDataBinding.<ItemSalesRequestProductListBinding>inflateInternal(inflater, R.layout
                .item_sales_request_product_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSalesRequestProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSalesRequestProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned view is detached.
        return ViewDataBinding.<ItemSalesRequestProductListBinding>inflateInternal(inflater, R.layout
                .item_sales_request_product_list, null, false, bindingComponent);
    }

    public static ItemSalesRequestProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSalesRequestProductListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view having been inflated from item_sales_request_product_list.
        return (ItemSalesRequestProductListBinding) bind(bindingComponent, view, R.layout.item_sales_request_product_list);
    }
}
