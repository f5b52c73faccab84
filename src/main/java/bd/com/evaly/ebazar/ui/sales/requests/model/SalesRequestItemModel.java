/*
 * Binds one request header row. It sets the title, the price formatted with a currency symbol, and
 * a click listener on the whole row, then loads the first image URL through Glide. The fields are
 * filled through the subclass's setters. setDataBindingVariables is left empty, so all binding
 * happens in bind rather than through layout variables.
 */
package bd.com.evaly.ebazar.ui.sales.requests.model;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ItemSalesRequestListBinding;
import bd.com.evaly.ebazar.models.ebazar.order.orderRequest.OrderRequestModel;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.bumptech.glide.Glide;

public abstract class SalesRequestItemModel extends DataBindingEpoxyModel {

    /**
     * This must be non-null by bind time, along with its image-URL list, because bind calls
     * methods on both.
     */
    OrderRequestModel model;

    View.OnClickListener clickListener;

    public OrderRequestModel getModel() {
        return model;
    }

    @Override
    public void bind(DataBindingHolder holder) {
        super.bind(holder);

        ItemSalesRequestListBinding binding = (ItemSalesRequestListBinding) holder.getDataBinding();

        binding.title.setText(model.getTitle());
        binding.price.setText(Utils.formatPriceSymbol(model.getPrice()));
        // A null listener removes any listener left on a recycled row.
        binding.getRoot().setOnClickListener(clickListener);

        // With no image URLs, a recycled view drops its old image and shows the placeholder.
        if (model.getImageUrls().size() > 0) {
            // Only the first URL is shown. skipMemoryCache makes each bind load from disk or the
            // network instead of the memory cache.
            Glide.with(binding.productImage.getContext())
                    .load(model.getImageUrls().get(0))
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.ic_evaly_placeholder)
                    .into(binding.productImage);
        } else {
            Glide.with(binding.productImage.getContext()).clear(binding.productImage);
            binding.productImage.setImageResource(R.drawable.ic_evaly_placeholder);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {

    }
}
