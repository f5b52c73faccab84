/*
 * Gives callers typed ways to get an EpoxyEmptySpaceBinding for the epoxy_empty_space layout,
 * either by inflating it or by binding a view inflated earlier. The overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass the layout id to inflateInternal or bind.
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
 * Base binding for an empty spacer row; its height is set on the root by EmptySpaceModel.
 */
public abstract class EpoxyEmptySpaceBinding extends ViewDataBinding {

    /**
     * Only the subclass calls this; the layout exposes no views, so the root is the sole view
     * passed in.
     */
    protected EpoxyEmptySpaceBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static EpoxyEmptySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is also added to root; the binding is
        // returned either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpoxyEmptySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<EpoxyEmptySpaceBinding>inflateInternal(inflater, R.layout
                .epoxy_empty_space, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EpoxyEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpoxyEmptySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root is detached and gets no layout params
        // from a parent.
        return ViewDataBinding.<EpoxyEmptySpaceBinding>inflateInternal(inflater, R.layout
                .epoxy_empty_space, null, false, bindingComponent);
    }

    public static EpoxyEmptySpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpoxyEmptySpaceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from epoxy_empty_space, whose root tag selects this binding.
        return (EpoxyEmptySpaceBinding) bind(bindingComponent, view, R.layout.epoxy_empty_space);
    }
}
