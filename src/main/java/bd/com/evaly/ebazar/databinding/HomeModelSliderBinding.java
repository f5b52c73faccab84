/*
 * Gives typed access to the slider list in home_model_slider. A subclass finds the view and passes
 * it to the protected constructor. The inflate and bind overloads without a component fill in the
 * default component and delegate to the deprecated forms. Those forms ask the data binding runtime
 * for the binding registered for the layout.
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

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Base binding for the home banner slider, a horizontal list of banners.
 */
public abstract class HomeModelSliderBinding extends ViewDataBinding {

    @NonNull
    public final EpoxyRecyclerView slider;

    /**
     * Keeps the list view that the subclass found in its id slot.
     */
    protected HomeModelSliderBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            EpoxyRecyclerView slider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slider = slider;
    }

    @NonNull
    public static HomeModelSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root. Otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeModelSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned type is chosen by the runtime from R.layout.home_model_slider. The
        // component is passed through as given.
        return ViewDataBinding.<HomeModelSliderBinding>inflateInternal(inflater, R.layout
                .home_model_slider, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeModelSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeModelSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attach leaves the root unattached, so the caller must place it in
        // a container.
        return ViewDataBinding.<HomeModelSliderBinding>inflateInternal(inflater, R.layout
                .home_model_slider, null, false, bindingComponent);
    }

    public static HomeModelSliderBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeModelSliderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from home_model_slider, whose root tag selects this binding.
        return (HomeModelSliderBinding) bind(bindingComponent, view, R.layout.home_model_slider);
    }
}
