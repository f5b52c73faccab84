package bd.com.evaly.ebazar.ui.categories.model;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;

/**
 * Grey placeholder row shown in the subcategory column while it loads.
 */
@EpoxyModelClass(layout = R.layout.item_sub_category_skeleton)
public abstract class SubCategorySkeletonModel extends DataBindingEpoxyModel {

    /**
     * Nothing to bind: the placeholder has no data.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }
}
