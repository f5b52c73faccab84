/*
 * Abstract base binding for the item_my_post card: it holds seven final view references and offers
 * static factories that inflate or wrap that layout. Each inflate and bind overload without a
 * component passes the default one from DataBindingUtil, and every path ends in ViewDataBinding's
 * inflateInternal or bind, keyed to R.layout.item_my_post.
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

/**
 * Base binding for the signed-in user's own ad card (item_my_post).
 */
public abstract class ItemMyPostBinding extends ViewDataBinding {

    @NonNull
    public final TextView button;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView date;

    @NonNull
    public final DynamicImageView image;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView title;

    /**
     * The subclass passes the views in field-name order, picking each from its mapped slot;
     * cardView is the root at slot 0.
     */
    protected ItemMyPostBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            TextView button, CardView cardView, TextView date, DynamicImageView image, TextView price, TextView status, TextView title
    ) {
        // The superclass takes the root and the local field count first; the view fields are then
        // fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cardView = cardView;
        this.date = date;
        this.image = image;
        this.price = price;
        this.status = status;
        this.title = title;
    }

    @NonNull
    public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_my_post into the given parent, attaching it only when attachToRoot is
        // true, and casts the resulting binding to this type.
        return ViewDataBinding.<ItemMyPostBinding>inflateInternal(inflater, R.layout
                .item_my_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the inflated root stays detached and the caller must
        // add it to a view hierarchy.
        return ViewDataBinding.<ItemMyPostBinding>inflateInternal(inflater, R.layout
                .item_my_post, null, false, bindingComponent);
    }

    public static ItemMyPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyPostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_my_post, whose root tag selects this binding.
        return (ItemMyPostBinding) bind(bindingComponent, view, R.layout.item_my_post);
    }
}
