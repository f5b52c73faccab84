/*
 * Epoxy model for one image in the post slider, bound through data binding to
 * item_post_image_slider. It loads url into the image view with Glide and attaches clickListener
 * to that view.
 */
package bd.com.evaly.ebazar.ui.postDetails.slider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ItemPostImageSliderBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

@EpoxyModelClass(layout = R.layout.item_post_image_slider)
public abstract class PostSliderItemModel extends DataBindingEpoxyModel {

    /**
     * Epoxy attributes, set through the generated PostSliderItemModel_ and compared when the list
     * is diffed.
     */
    @EpoxyAttribute
    String url;
    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);

        ItemPostImageSliderBinding binding = (ItemPostImageSliderBinding) holder.getDataBinding();

        Glide.with(binding.getRoot())
                .asBitmap()
                .load(url.replace("'", ""))
                .placeholder(R.drawable.ic_evaly_placeholder)
                .error(R.drawable.ic_evaly_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.image);

        binding.image.setOnClickListener(clickListener);
    }

    /**
     * Left empty because bind sets the image and the listener itself.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }
}
