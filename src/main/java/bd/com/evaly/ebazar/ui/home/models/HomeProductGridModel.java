package bd.com.evaly.ebazar.ui.home.models;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ItemProductGridBinding;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Card of one post in the home, posts and author grids: first picture, title, price, place, age
 * and a mark for posts that can be bought in the app.
 */
@EpoxyModelClass(layout = R.layout.item_product_grid)
public abstract class HomeProductGridModel extends DataBindingEpoxyModel {

    /**
     * Required. bind reads it without a null check.
     */
    @EpoxyAttribute
    PostItemModel model;

    @EpoxyAttribute
    AppCompatActivity activity;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    public PostItemModel getModel() {
        return model;
    }

    /**
     * Left empty because bind sets the views directly.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        ItemProductGridBinding binding = (ItemProductGridBinding) holder.getDataBinding();

        // A post without pictures loads null, which leaves the placeholder in place of the last
        // post this recycled card showed.
        String imageUrl = null;
        if (model.getImageUrls() != null && model.getImageUrls().size() > 0)
            imageUrl = model.getImageUrls().get(0);

        // RESOURCE keeps the decoded, resized image on disk rather than the original download.
        Glide.with(binding.getRoot())
                .load(imageUrl)
                .placeholder(R.drawable.ic_evaly_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.image);

        binding.title.setText(model.getTitle());
        binding.price.setText(Utils.formatPriceSymbol(model.getPrice()));

        if (model.getAddress() != null)
            binding.address.setText(model.getAddress().getFormattedNoAddressLine());
        else
            binding.address.setText("");

        binding.date.setText(Utils.getTimeAgo(Utils.formattedDateFromStringTimestamp("", "", model.getCreatedAt()), binding.date.getContext()));

        // Posts sold through the app carry the buy-now mark, as on the details screen's buy button.
        binding.buyNow.setVisibility(model.isPayWithEvaly() ? View.VISIBLE : View.GONE);

        // The listener is set on every bind, null included, so a recycled card never keeps another
        // post's listener.
        binding.cardView.setOnClickListener(clickListener);
    }
}
