/*
 * Binds one subcategory row in an Epoxy list by writing the subcategory's name into the title and
 * attaching the click listener to the whole row.
 */
package bd.com.evaly.ebazar.ui.categories.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.databinding.ItemSubCategoryBinding;
import bd.com.evaly.ebazar.models.ebazar.category.allCategory.SubCategoriesItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class SubCategoryItemModel extends DataBindingEpoxyModel {

    public SubCategoriesItem getModel() {
        return model;
    }

    /**
     * Filled through the generated builder setters before the model is added to a controller; bind
     * reads both.
     */
    SubCategoriesItem model;
    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);

        ItemSubCategoryBinding binding = (ItemSubCategoryBinding) holder.getDataBinding();
        binding.categoryTitle.setText(model.getName());
        // Attached to the root view, so the whole row is clickable; a null listener removes any
        // earlier one from a recycled view.
        binding.getRoot().setOnClickListener(clickListener);
    }

    /**
     * Empty because bind sets the views directly.
     */
    @Override
    protected void setDataBindingVariables(@NonNull ViewDataBinding viewDataBinding) {

    }
}
