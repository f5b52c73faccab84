/*
 * Gives typed access to the see-all text of home_model_title_category. A subclass finds that view
 * and passes it to the protected constructor. The inflate and bind overloads without a component
 * fill in the default component and delegate to the deprecated forms. Those forms ask the data
 * binding runtime for the binding registered for the layout.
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
 * Base binding for the categories title row of the home list and its see-all link.
 */
public abstract class HomeModelTitleCategoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView seeAll;

    /**
     * Keeps the see-all view that the subclass found in its id slot.
     */
    protected HomeModelTitleCategoryBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root,
            int _localFieldCount,
            TextView seeAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seeAll = seeAll;
    }

    @NonNull
    public static HomeModelTitleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root. Otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeModelTitleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned type is chosen by the runtime from R.layout.home_model_title_category. The
        // component is passed through as given.
        return ViewDataBinding.<HomeModelTitleCategoryBinding>inflateInternal(inflater, R.layout
                .home_model_title_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeModelTitleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeModelTitleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attach leaves the root unattached, so the caller must place it in
        // a container.
        return ViewDataBinding.<HomeModelTitleCategoryBinding>inflateInternal(inflater, R.layout
                .home_model_title_category, null, false, bindingComponent);
    }

    public static HomeModelTitleCategoryBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeModelTitleCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from home_model_title_category, whose root tag selects this binding.
        return (HomeModelTitleCategoryBinding) bind(bindingComponent, view, R.layout.home_model_title_category);
    }
}
