package bd.com.evaly.ebazar.ui.location.model;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.LocationModelTitleBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;

/**
 * Section title of the location list, e.g. above the cities or the divisions.
 */
@EpoxyModelClass(layout = R.layout.location_model_title)
public abstract class LocationTitleModel extends DataBindingEpoxyModel {

    /**
     * Part of equality in the generated model, so a changed name rebinds the row; a null name
     * shows an empty title.
     */
    @EpoxyAttribute
    String locationName;

    /**
     * Left empty because bind sets the text directly.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    /**
     * The cast holds because the model's layout is location_model_title.
     */
    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        LocationModelTitleBinding binding = (LocationModelTitleBinding) holder.getDataBinding();
        binding.title.setText(locationName);
    }
}
