/*
 * Declares the chainable setters a caller uses to build a subcategory row for an Epoxy controller,
 * and SubCategoryItemModel_ implements them. Unlike the root category builder it has no selection
 * flag, only the item and a click listener besides Epoxy's common options.
 */
package bd.com.evaly.ebazar.ui.categories.model;

import android.view.View;

import androidx.annotation.LayoutRes;

import bd.com.evaly.ebazar.models.ebazar.category.allCategory.SubCategoriesItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SubCategoryItemModelBuilder {
    SubCategoryItemModelBuilder model(SubCategoriesItem model);

    /**
     * This Epoxy listener variant receives the model and holder; the plain overload below takes a
     * View.OnClickListener directly.
     */
    SubCategoryItemModelBuilder clickListener(OnModelClickListener<SubCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);

    SubCategoryItemModelBuilder clickListener(View.OnClickListener clickListener);

    /**
     * The id overloads set Epoxy's model id from numbers, strings or a mix of both.
     */
    SubCategoryItemModelBuilder id(long id);

    SubCategoryItemModelBuilder id(long id1, long id2);

    SubCategoryItemModelBuilder id(CharSequence key);

    SubCategoryItemModelBuilder id(CharSequence key1, long id2);

    SubCategoryItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SubCategoryItemModelBuilder id(Number... ids);

    /**
     * Replaces the default layout; bind casts the binding to ItemSubCategoryBinding, so a new
     * layout must produce that binding.
     */
    SubCategoryItemModelBuilder layout(@LayoutRes int layoutRes);

    SubCategoryItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Lifecycle listeners receive the generated model and its data binding holder.
     */
    SubCategoryItemModelBuilder onBind(OnModelBoundListener<SubCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SubCategoryItemModelBuilder onUnbind(OnModelUnboundListener<SubCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SubCategoryItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    SubCategoryItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubCategoryItemModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

}
