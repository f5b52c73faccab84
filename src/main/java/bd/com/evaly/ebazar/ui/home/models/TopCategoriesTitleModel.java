package bd.com.evaly.ebazar.ui.home.models;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.HomeModelTitleCategoryBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;

/**
 * Title row above the home category carousel, with a link to the full category list.
 */
@EpoxyModelClass(layout = R.layout.home_model_title_category)
public abstract class TopCategoriesTitleModel extends DataBindingEpoxyModel {

    @EpoxyAttribute
    View.OnClickListener clickListener;

    /**
     * Left empty because bind sets the views directly.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        // The cast holds only while this model's layout inflates a HomeModelTitleCategoryBinding.
        HomeModelTitleCategoryBinding binding = (HomeModelTitleCategoryBinding) holder.getDataBinding();

        // The home list is a staggered grid; the title takes the whole row.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
        // The cast throws ClassCastException if the list uses any other layout manager.
        layoutParams.setFullSpan(true);

        // Set on every bind, so a rebound row takes the current listener; a null one clears it.
        binding.seeAll.setOnClickListener(clickListener);
    }
}
