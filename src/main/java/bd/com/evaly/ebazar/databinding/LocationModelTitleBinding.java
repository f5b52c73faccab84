/*
 * Holds the title view of the layout location_model_title and offers the static ways to create or
 * attach the binding. Component-less overloads add DataBindingUtil's default component and forward
 * to deprecated ones. Those pass R.layout.location_model_title to ViewDataBinding's
 * inflateInternal or bind. The title field is final and set once by the constructor from the view
 * the subclass mapped.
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

/**
 * Base binding for a section title of the location list.
 */
public abstract class LocationModelTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    /**
     * The single TextView is whatever the subclass places in its title slot; the count goes to the
     * base class.
     */
    protected LocationModelTitleBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * With attachToRoot false the parent only lends layout params, and the view is returned
     * unattached.
     */
    @NonNull
    public static LocationModelTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationModelTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LocationModelTitleBinding>inflateInternal(inflater, R.layout
                .location_model_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LocationModelTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationModelTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LocationModelTitleBinding>inflateInternal(inflater, R.layout
                .location_model_title, null, false, bindingComponent);
    }

    /**
     * Returns the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static LocationModelTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationModelTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from location_model_title, whose root tag selects this binding.
        return (LocationModelTitleBinding) bind(bindingComponent, view, R.layout.location_model_title);
    }
}
