/*
 * Binds one top-category tile. It uses a local drawable chosen by the category title when one
 * exists and otherwise loads the image address through Glide. It then sets the caption and the
 * tile's click listener. The fields are filled before binding, and slug is not read here.
 */
package bd.com.evaly.ebazar.ui.home.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.controller.AppController;
import bd.com.evaly.ebazar.databinding.ItemTopCategoryBinding;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public abstract class TopCategoryModel extends DataBindingEpoxyModel {

    /**
     * title drives both the caption and the drawable lookup below.
     */
    String title;
    View.OnClickListener clickListener;
    String image;
    String slug;

    /**
     * Left empty because the views are filled directly in bind instead of through binding
     * variables.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    public void bind(DataBindingHolder holder) {
        super.bind(holder);

        ItemTopCategoryBinding dataBinding = (ItemTopCategoryBinding) holder.getDataBinding();

        // A zero result skips the local-drawable branch and loads the image address instead.
        // Titles containing "Stationeries" take that remote path even when a drawable is found.
        int drawable = Utils.getDrawableFromName(title);

        if (drawable != 0 && !title.contains("Stationeries")) {
            // These two titles go through Glide, downscaled to 300x200 and cached as the decoded
            // resource; other local drawables are set directly on the view's next frame, after
            // clearing any Glide request the recycled view still has.
            if (title.contains("Dhaka") || title.contains("Burmese"))
                Glide.with(dataBinding.getRoot())
                        .asBitmap()
                        .load(drawable)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(new RequestOptions().override(300, 200))
                        .into(dataBinding.image);
            else {
                Glide.with(dataBinding.getRoot()).clear(dataBinding.image);
                dataBinding.image.post(() ->
                        dataBinding.image.setImageDrawable(AppController.getInstance().getResources().getDrawable(drawable)));
            }
        } else {
            // Remote images are requested at 300x300, square unlike the 300x200 local ones, and
            // the decoded result is cached on disk.
            Glide.with(dataBinding.getRoot())
                    .asBitmap()
                    .load(image)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(new RequestOptions().override(300, 300))
                    .into(dataBinding.image);
        }

        dataBinding.text.setText(title);
        // Set on every bind, so a recycled view takes this model's listener, or none when the
        // field is null.
        dataBinding.categoryItem.setOnClickListener(clickListener);

    }
}
