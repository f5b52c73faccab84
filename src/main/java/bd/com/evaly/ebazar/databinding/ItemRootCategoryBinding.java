/*
 * Holds the views of the item_root_category layout as public final fields set once by the
 * constructor, so callers read them directly after inflation or binding. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that already exists. Each short form fills in DataBindingUtil's default component and defers to
 * the matching deprecated form. The views themselves are found by the subclass, since this type
 * does no lookup of its own.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

public abstract class ItemRootCategoryBinding extends ViewDataBinding {

    @NonNull
    public final View brd;
    @NonNull
    public final View brdRight;
    @NonNull
    public final ConstraintLayout categoryItem;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View selectedBrd;

    @NonNull
    public final TextView text;

    /**
     * brd, brdRight and selectedBrd all have type View, so swapping their positions in a subclass
     * call still compiles while wiring the wrong views to these fields.
     */
    protected ItemRootCategoryBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            View brd, View brdRight, ConstraintLayout categoryItem, ImageView image, View selectedBrd, TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brd = brd;
        this.brdRight = brdRight;
        this.categoryItem = categoryItem;
        this.image = image;
        this.selectedBrd = selectedBrd;
        this.text = text;
    }

    @NonNull
    public static ItemRootCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRootCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass through unchanged; when attachToRoot is true the inflated
        // layout is added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<ItemRootCategoryBinding>inflateInternal(inflater, R.layout
                .item_root_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRootCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRootCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a view that is not attached to any parent.
        return ViewDataBinding.<ItemRootCategoryBinding>inflateInternal(inflater, R.layout
                .item_root_category, null, false, bindingComponent);
    }

    public static ItemRootCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRootCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view having been inflated from item_root_category.
        return (ItemRootCategoryBinding) bind(bindingComponent, view, R.layout.item_root_category);
    }
}
