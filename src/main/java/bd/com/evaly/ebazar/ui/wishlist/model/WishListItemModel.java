package bd.com.evaly.ebazar.ui.wishlist.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.data.room.wishlist.WishListEntity;
import bd.com.evaly.ebazar.databinding.ItemWishlistBinding;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.bumptech.glide.Glide;

/**
 * One wish list row: the post's picture, title and price, and a button that removes it.
 */
@EpoxyModelClass(layout = R.layout.item_wishlist)
public abstract class WishListItemModel extends DataBindingEpoxyModel {

    /**
     * Must be set before the row is bound, since bind reads it without a null check.
     */
    @EpoxyAttribute
    WishListEntity model;
    @EpoxyAttribute
    View.OnClickListener clickListener;
    @EpoxyAttribute
    View.OnClickListener removeClickListener;

    /**
     * Left empty because bind fills the views by hand through the binding.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);

        ItemWishlistBinding binding = (ItemWishlistBinding) holder.getDataBinding();

        binding.title.setText(model.getTitle());
        binding.price.setText(Utils.formatPriceSymbol(model.getPrice()));

        // Glide ties the load to the row's view, so a recycled row's earlier request does not land
        // in it. The same placeholder shows while loading and when the load fails.
        Glide.with(binding.getRoot())
                .load(model.getImage())
                .placeholder(R.drawable.ic_evaly_placeholder)
                .error(R.drawable.ic_evaly_placeholder)
                .into(binding.image);

        // Set on every bind, because a recycled view still holds the previous row's listeners.
        binding.getRoot().setOnClickListener(clickListener);
        binding.remove.setOnClickListener(removeClickListener);
    }
}
