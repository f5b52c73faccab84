package bd.com.evaly.ebazar.ui.epoxyModels;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;

/**
 * Blank row of a given height in dp, used to hold space in a list.
 */
@EpoxyModelClass(layout = R.layout.epoxy_empty_space)
public abstract class EmptySpaceModel extends DataBindingEpoxyModel {

    /**
     * The height is in dp and converted at bind time. A value of 0 gives a row with no height.
     */
    @EpoxyAttribute
    int height;

    /**
     * Left empty because bind sizes the root directly.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        View view = holder.getDataBinding().getRoot();

        // The existing params are reused, so they keep the layout manager's type and the staggered
        // check below can match.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The cast truncates the pixel value to a whole number.
        layoutParams.height = (int) Utils.convertDpToPixel(height, view.getContext());
        // In a staggered grid the space runs across all columns.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        // Setting the params again is what makes the new height take effect in layout.
        view.setLayoutParams(layoutParams);
    }
}
