/*
 * Header row for a staggered grid: on every bind it marks the row as full-span, so the heading
 * stretches across all columns instead of filling one cell. It binds no variables itself; the
 * controller's bind listener writes the heading text.
 */
package bd.com.evaly.ebazar.ui.posts.model;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.epoxy.DataBindingEpoxyModel;

abstract public class PostsHeaderModel extends DataBindingEpoxyModel {

    public String title;

    @Override
    public void bind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.bind(holder);

        // The cast works only when the list uses a StaggeredGridLayoutManager; with other layout
        // params it throws ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.getDataBinding().getRoot().getLayoutParams();
        layoutParams.setFullSpan(true);

    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }
}
