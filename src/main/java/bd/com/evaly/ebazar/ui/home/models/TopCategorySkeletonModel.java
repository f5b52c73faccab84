package bd.com.evaly.ebazar.ui.home.models;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;

/**
 * Grey placeholder shown in the category carousel until the top categories arrive.
 */
@EpoxyModelClass(layout = R.layout.item_top_category_skeleton)
public abstract class TopCategorySkeletonModel extends DataBindingEpoxyModel {

    /**
     * Nothing to bind: the placeholder has no data.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }
}
