/*
 * Holds the five views of the item_sales_request_list layout as public final fields set once in
 * the constructor, to be read directly by callers. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The non-deprecated forms add DataBindingUtil's default component and hand off to the deprecated
 * ones. The views are supplied by a subclass, not looked up here.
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

public abstract class ItemSalesRequestListBinding extends ViewDataBinding {

    @NonNull
    public final View border;
    @NonNull
    public final CardView imageHolder;
    @NonNull
    public final TextView price;

    @NonNull
    public final DynamicImageView productImage;

    @NonNull
    public final TextView title;

    /**
     * Order is alphabetical by field. price and title are both TextView, so exchanging those two
     * arguments compiles yet swaps the views.
     */
    protected ItemSalesRequestListBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            View border, CardView imageHolder, TextView price, DynamicImageView productImage, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.imageHolder = imageHolder;
        this.price = price;
        this.productImage = productImage;
        this.title = title;
    }

    @NonNull
    public static ItemSalesRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSalesRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through unchanged; with attachToRoot true the inflated
        // layout is added to root.
        return ViewDataBinding.<ItemSalesRequestListBinding>inflateInternal(inflater, R.layout
                .item_sales_request_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSalesRequestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSalesRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and attachToRoot false, so the returned view is detached.
        return ViewDataBinding.<ItemSalesRequestListBinding>inflateInternal(inflater, R.layout
                .item_sales_request_list, null, false, bindingComponent);
    }

    public static ItemSalesRequestListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSalesRequestListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view came from item_sales_request_list.
        return (ItemSalesRequestListBinding) bind(bindingComponent, view, R.layout.item_sales_request_list);
    }
}
