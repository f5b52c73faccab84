/*
 * Declares the chainable setters that RootCategoryItemModel_ implements, so a caller can configure
 * a root category row and add it to an Epoxy controller in one expression; each method returns the
 * builder itself.
 */
package bd.com.evaly.ebazar.ui.categories.model;

import android.view.View;

import androidx.annotation.LayoutRes;

import bd.com.evaly.ebazar.models.ebazar.category.allCategory.CategoriesItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface RootCategoryItemModelBuilder {
    RootCategoryItemModelBuilder isSelected(boolean isSelected);

    RootCategoryItemModelBuilder model(CategoriesItem model);

    /**
     * Takes an Epoxy listener that receives the model and holder; the model wraps it into a plain
     * View.OnClickListener, so both overloads end in the same field.
     */
    RootCategoryItemModelBuilder clickListener(OnModelClickListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

    RootCategoryItemModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * All id overloads feed Epoxy's model id, which should stay the same for a row across rebuilds
     * so diffing can match it.
     */
    RootCategoryItemModelBuilder id(long id);

    RootCategoryItemModelBuilder id(long id1, long id2);

    RootCategoryItemModelBuilder id(CharSequence key);

    RootCategoryItemModelBuilder id(CharSequence key1, long id2);

    RootCategoryItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RootCategoryItemModelBuilder id(Number... ids);

    /**
     * Overrides the default row layout; bind casts the binding to ItemRootCategoryBinding, so a
     * replacement layout must produce that binding.
     */
    RootCategoryItemModelBuilder layout(@LayoutRes int layoutRes);

    RootCategoryItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener runs after each bind and before the post-bind state check.
     */
    RootCategoryItemModelBuilder onBind(OnModelBoundListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    RootCategoryItemModelBuilder onUnbind(OnModelUnboundListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    RootCategoryItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    RootCategoryItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RootCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

}
