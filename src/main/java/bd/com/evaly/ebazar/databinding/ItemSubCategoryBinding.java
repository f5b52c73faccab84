/*
 * Holds the three views of the item_sub_category layout as public final fields set once by the
 * constructor, so callers read them directly. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. Each
 * short form supplies DataBindingUtil's default component and defers to the deprecated form of the
 * same shape. The views are found by a subclass and passed in.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

public abstract class ItemSubCategoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryTitle;
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View line;

    /**
     * categoryTitle, container and line arrive in this order from the subclass and are stored
     * once, so the fields never change afterward.
     */
    protected ItemSubCategoryBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            TextView categoryTitle, ConstraintLayout container, View line
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTitle = categoryTitle;
        this.container = container;
        this.line = line;
    }

    @NonNull
    public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass through unchanged; with attachToRoot true the inflated layout
        // is added to root.
        return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout
                .item_sub_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned view is detached.
        return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout
                .item_sub_category, null, false, bindingComponent);
    }

    public static ItemSubCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view having been inflated from item_sub_category.
        return (ItemSubCategoryBinding) bind(bindingComponent, view, R.layout.item_sub_category);
    }
}
