/*
 * Shows a full-width header row for a posts list, with a title, a location label and a location
 * button whose click handler and visibility come from attributes. Everything is written to the
 * views in bind, through the layout's data binding.
 */
package bd.com.evaly.ebazar.ui.home.models;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bd.com.evaly.ebazar.databinding.HomeModelTitlePostsBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;

@EpoxyModelClass
public abstract class PostsTitleModel extends DataBindingEpoxyModel {

    @EpoxyAttribute
    public String locationName;
    @EpoxyAttribute
    public boolean showLocationButton = true;


    /**
     * Left empty because bind sets every view directly and uses no layout variables.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @EpoxyAttribute
    public String title;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        HomeModelTitlePostsBinding dataBinding = (HomeModelTitlePostsBinding) holder.getDataBinding();

        // The cast requires the list to use a StaggeredGridLayoutManager; full span makes the
        // header cover every column.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) dataBinding.getRoot().getLayoutParams();
        layoutParams.setFullSpan(true);


        // A null title leaves whatever text the view already holds, which on a recycled view may
        // be an earlier title.
        if (title != null)
            dataBinding.ct.setText(title);

        // A null locationName falls back to the fixed label "Location".
        if (locationName == null)
            dataBinding.locationName.setText("Location");
        else
            dataBinding.locationName.setText(locationName);


        // The listener is set on every bind, so a null clickListener clears any earlier handler.
        dataBinding.locationHolder.setOnClickListener(clickListener);

        if (showLocationButton)
            dataBinding.locationHolder.setVisibility(View.VISIBLE);
        else
            dataBinding.locationHolder.setVisibility(View.GONE);

    }
}
