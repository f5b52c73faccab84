/*
 * Shows one row of a location list through data binding. bind wires the container's click
 * listener, loads an up or down arrow by isExpanded, and labels the row. With showArrow, the arrow
 * is visible and the name gains a suffix; without it, the arrow is hidden, a spacer is shown and
 * the name is used as is.
 */
package bd.com.evaly.ebazar.ui.location.model;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ItemLocationBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.bumptech.glide.Glide;

/**
 * The annotation names item_location as the layout, and bind casts the holder's binding to that
 * layout's binding class.
 */
@EpoxyModelClass(layout = R.layout.item_location)
public abstract class LocationItemModel extends DataBindingEpoxyModel {

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @EpoxyAttribute
    String name;

    @EpoxyAttribute
    String rootName;

    @EpoxyAttribute
    boolean isDivision;

    @EpoxyAttribute
    boolean showArrow;

    @EpoxyAttribute
    boolean isExpanded;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(DataBindingHolder holder) {
        super.bind(holder);
        ItemLocationBinding binding = (ItemLocationBinding) holder.getDataBinding();

        binding.container.setOnClickListener(clickListener);

        Glide.with(binding.getRoot()).load(isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down)
                .into(binding.arrow);

        if (showArrow){
            binding.arrow.setVisibility(View.VISIBLE);
            binding.space.setVisibility(View.GONE);

            // Example: name Dhaka gives Dhaka Division when isDivision is true, and Dhaka City
            // otherwise.
            if (isDivision)
                binding.name.setText(String.format("%s Division", name));
            else binding.name.setText(String.format("%s City", name));
        }
        else {
            binding.arrow.setVisibility(View.GONE);
            binding.space.setVisibility(View.VISIBLE);
            binding.name.setText(name);
        }
    }

}
