package bd.com.evaly.ebazar.ui.home.models;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.HomeModelSliderItemBinding;
import bd.com.evaly.ebazar.models.banner.BannerItem;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * One banner of the home slider: its picture, filling the slider's page.
 */
@EpoxyModelClass(layout = R.layout.home_model_slider_item)
public abstract class HomeSliderItemModel extends DataBindingEpoxyModel {

    @EpoxyAttribute
    BannerItem model;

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
        HomeModelSliderItemBinding binding = (HomeModelSliderItemBinding) holder.getDataBinding();

        // Loading into the same ImageView replaces any earlier request on it, so a recycled page
        // drops the previous banner's load.
        Glide.with(binding.getRoot())
                .load(model.getImage())
                .placeholder(R.drawable.ic_image_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.image);

        // A null listener clears whatever a recycled view still holds.
        binding.image.setOnClickListener(clickListener);
    }
}
