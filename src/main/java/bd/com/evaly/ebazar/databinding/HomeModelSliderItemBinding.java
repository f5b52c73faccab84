/*
 * Gives typed access to the banner image of home_model_slider_item. A subclass finds the image and
 * passes it to the protected constructor. The inflate and bind overloads without a component fill
 * in the default component and delegate to the deprecated forms. Those forms ask the data binding
 * runtime for the binding registered for the layout.
 */
package bd.com.evaly.ebazar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

/**
 * Base binding for one banner of the home slider.
 */
public abstract class HomeModelSliderItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * Keeps the image view that the subclass found in its id slot.
     */
    protected HomeModelSliderItemBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static HomeModelSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root. Otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeModelSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned type is chosen by the runtime from R.layout.home_model_slider_item. The
        // component is passed through as given.
        return ViewDataBinding.<HomeModelSliderItemBinding>inflateInternal(inflater, R.layout
                .home_model_slider_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeModelSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeModelSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attach leaves the root unattached, so the caller must place it in
        // a container.
        return ViewDataBinding.<HomeModelSliderItemBinding>inflateInternal(inflater, R.layout
                .home_model_slider_item, null, false, bindingComponent);
    }

    public static HomeModelSliderItemBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeModelSliderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from home_model_slider_item, whose root tag selects this binding.
        return (HomeModelSliderItemBinding) bind(bindingComponent, view, R.layout.home_model_slider_item);
    }
}
