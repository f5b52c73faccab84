/*
 * Binds one root category row in an Epoxy list. It picks an image source for the category, shows
 * the name, attaches the click handler and switches between selected and unselected styling. The
 * image is loaded from the item's URL when no bundled drawable matches the name. Otherwise the
 * bundled drawable is used, either loaded through Glide or set directly after any pending Glide
 * load on the view is cleared.
 */
package bd.com.evaly.ebazar.ui.categories.model;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.controller.AppController;
import bd.com.evaly.ebazar.databinding.ItemRootCategoryBinding;
import bd.com.evaly.ebazar.models.ebazar.category.allCategory.CategoriesItem;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public abstract class RootCategoryItemModel extends DataBindingEpoxyModel {

    boolean isSelected;

    public CategoriesItem getModel() {
        return model;
    }

    CategoriesItem model;
    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        ItemRootCategoryBinding binding = (ItemRootCategoryBinding) holder.getDataBinding();
        // A return of 0 is treated as no bundled drawable for this name, which sends the row to
        // the URL branch below.
        int drawableId = Utils.getDrawableFromName(model.getName());
        if (drawableId == 0) {
            Glide.with(binding.getRoot())
                    .asBitmap()
                    .load(model.getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(new RequestOptions()
                            .override(300, 300))
                    .into(binding.image);
        }
        else if (model.getName().contains("Dhaka") || model.getName().contains("Burmese"))
            Glide.with(binding.getRoot())
                    .asBitmap()
                    .load(drawableId)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(new RequestOptions()
                            .override(300, 200))
                    .into(binding.image);
        else {
            // Clears any Glide request the recycled row still has, so it can't replace the drawable.
            Glide.with(binding.getRoot()).clear(binding.image);
            // Posted to the view's queue, so the drawable is set after this bind call returns
            // rather than during it.
            binding.image.post(() -> binding.image.setImageDrawable(AppController.getInstance().getResources().getDrawable(drawableId)));
        }

        // Raises both border views above the image so the image cannot cover them.
        binding.brd.bringToFront();
        binding.brdRight.bringToFront();
        binding.text.setText(model.getName());
        binding.categoryItem.setOnClickListener(clickListener);

        // Selection is read from the category item itself. A selected row hides the right border,
        // turns white and shows the selected border; an unselected row reverses all three, which a
        // recycled row needs.
        if(model.isSelected()) {
            binding.brdRight.setVisibility(View.GONE);
            binding.categoryItem.setBackgroundColor(Color.WHITE);
            binding.selectedBrd.setVisibility(View.VISIBLE);
        }
        else {
            binding.brdRight.setVisibility(View.VISIBLE);
            binding.categoryItem.setBackgroundColor(Color.TRANSPARENT);
            binding.selectedBrd.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty because bind sets every view on the binding directly.
     */
    @Override
    protected void setDataBindingVariables(@NonNull ViewDataBinding viewDataBinding) {

    }
}
