/*
 * Holds the eight view references of the post card layout item_product_grid and offers the static
 * ways to create or attach one. Each overload that takes no component adds DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin hands
 * R.layout.item_product_grid to ViewDataBinding.inflateInternal or to the base bind. The fields
 * are final and set once in the constructor, so a binding always points at the views of the one
 * layout it was built from.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.views.DynamicImageView;

/**
 * Base binding for the post card of the grids (item_product_grid): picture, title, address,
 * price, date and the buy-now mark, filled by ItemProductGridBindingImpl.
 */
public abstract class ItemProductGridBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final ConstraintLayout androidCustomGridviewLayout;

    @NonNull
    public final TextView buyNow;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView date;

    @NonNull
    public final DynamicImageView image;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView title;

    /**
     * The view parameters follow the field names in alphabetical order, not the order of the views
     * in the layout; two TextView arguments swapped by a subclass would still compile but put text
     * in the wrong place.
     */
    protected ItemProductGridBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            TextView address, ConstraintLayout androidCustomGridviewLayout, TextView buyNow, CardView cardView, TextView date, DynamicImageView image, TextView price, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.androidCustomGridviewLayout = androidCustomGridviewLayout;
        this.buyNow = buyNow;
        this.cardView = cardView;
        this.date = date;
        this.image = image;
        this.price = price;
        this.title = title;
    }

    /**
     * With attachToRoot false the parent only supplies layout params; with true the inflated card
     * is also added to it.
     */
    @NonNull
    public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds whatever binding is registered for item_product_grid, and the
        // cast comes from the type argument, so that layout must map to a subclass of this type.
        return ViewDataBinding.<ItemProductGridBinding>inflateInternal(inflater, R.layout
                .item_product_grid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProductGridBinding>inflateInternal(inflater, R.layout
                .item_product_grid, null, false, bindingComponent);
    }

    public static ItemProductGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductGridBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_product_grid, whose root tag selects this binding.
        return (ItemProductGridBinding) bind(bindingComponent, view, R.layout.item_product_grid);
    }
}
