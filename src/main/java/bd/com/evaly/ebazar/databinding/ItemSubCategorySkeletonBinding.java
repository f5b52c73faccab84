/*
 * Gives typed access to the placeholder layout item_sub_category_skeleton, which exposes no view
 * fields, so a binding offers only what ViewDataBinding itself has, such as its root view.
 * Overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.item_sub_category_skeleton to the base helpers.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

/**
 * Base binding for a subcategory placeholder row; the layout has no views the code reaches.
 */
public abstract class ItemSubCategorySkeletonBinding extends ViewDataBinding {

    /**
     * No views are passed because none of the layout's views is reached from code; the field count
     * goes straight to the base class.
     */
    protected ItemSubCategorySkeletonBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the placeholder is added to root at once; with false root only
     * supplies layout params.
     */
    @NonNull
    public static ItemSubCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSubCategorySkeletonBinding>inflateInternal(inflater, R.layout
                .item_sub_category_skeleton, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSubCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false inflate the placeholder detached, with its root layout params
        // left unresolved.
        return ViewDataBinding.<ItemSubCategorySkeletonBinding>inflateInternal(inflater, R.layout
                .item_sub_category_skeleton, null, false, bindingComponent);
    }

    public static ItemSubCategorySkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubCategorySkeletonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_sub_category_skeleton, whose root tag selects this binding.
        return (ItemSubCategorySkeletonBinding) bind(bindingComponent, view, R.layout.item_sub_category_skeleton);
    }
}
