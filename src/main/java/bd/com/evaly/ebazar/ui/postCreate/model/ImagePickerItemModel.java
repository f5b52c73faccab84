/*
 * Binds one tile of the image strip in item_image_pick. isAdd picks the branch: the add tile shows
 * the upload icon with no remove button, and an image tile loads its URL and shows a remove
 * button. Both click listeners are handed straight to the views.
 */
package bd.com.evaly.ebazar.ui.postCreate.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ItemImagePickBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

@EpoxyModelClass(layout = R.layout.item_image_pick)
public abstract class ImagePickerItemModel extends DataBindingEpoxyModel {

    @EpoxyAttribute
    String url;
    @EpoxyAttribute
    boolean isAdd;
    /**
     * The add tile never gets a deleteClickListener from ImagePickerController, so it stays null
     * there.
     */
    @EpoxyAttribute
    View.OnClickListener clickListener, deleteClickListener;

    public ImagePickerItemModel() {

    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        ItemImagePickBinding binding = (ItemImagePickBinding) holder.getDataBinding();

        if (isAdd) {
            // Both branches set visibility and padding, because a recycled view keeps whatever the
            // previous tile set.
            binding.remove.setVisibility(View.GONE);
            Glide.with(binding.getRoot())
                    .asBitmap()
                    .load(R.drawable.ic_upload_image_large)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.image);
            // View padding is in pixels.
            binding.image.setPadding(50, 50, 50, 50);
        }
        else {
            // Apostrophes are stripped from the URL before loading. DiskCacheStrategy.RESOURCE
            // makes Glide cache the decoded image on disk rather than the raw download.
            Glide.with(binding.getRoot())
                    .asBitmap()
                    .load(url.replace("'", ""))
                    .placeholder(R.drawable.ic_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.image);

            binding.remove.setVisibility(View.VISIBLE);
            binding.image.setPadding(0, 0, 0, 0);
        }

        // Listeners are set on every bind, so a recycled view loses the previous tile's handlers;
        // a null listener replaces the old one too.
        binding.image.setOnClickListener(clickListener);
        binding.remove.setOnClickListener(deleteClickListener);

    }

}
