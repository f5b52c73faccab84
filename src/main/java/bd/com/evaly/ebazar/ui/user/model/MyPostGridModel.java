package bd.com.evaly.ebazar.ui.user.model;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ItemMyPostBinding;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Card of one of the signed-in user's own ads on the dashboard. A tap on the card edits the ad;
 * the button under it marks the ad as sold, or asks to verify the contact number first.
 */
@EpoxyModelClass(layout = R.layout.item_my_post)
public abstract class MyPostGridModel extends DataBindingEpoxyModel {

    @EpoxyAttribute
    PostItemModel model;

    @EpoxyAttribute
    String status;

    /**
     * This only picks the button's label. The same clickButton listener is attached for both
     * labels.
     */
    @EpoxyAttribute
    boolean isContactVerified;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @EpoxyAttribute
    View.OnClickListener clickButton;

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
        // The layout is item_my_post, so the holder's binding is that layout's binding class.
        ItemMyPostBinding binding = (ItemMyPostBinding) holder.getDataBinding();

        // This is the first image, or null when the list is missing or empty, in which case the
        // card shows the placeholder.
        String imageUrl = null;
        if (model.getImageUrls() != null && model.getImageUrls().size() > 0)
            imageUrl = model.getImageUrls().get(0);

        Glide.with(binding.getRoot())
                .load(imageUrl)
                .placeholder(R.drawable.ic_evaly_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.image);

        binding.title.setText(model.getTitle());
        binding.price.setText(Utils.formatPriceSymbol(model.getPrice()));
        binding.date.setText(Utils.getTimeAgo(Utils.formattedDateFromStringTimestamp("", "", model.getCreatedAt()), binding.date.getContext()));
        binding.status.setText(Utils.toFirstCharUpperAll(status));

        // A sold ad has nothing left to do; otherwise the button marks it sold once the contact
        // number is verified, and asks for the verification before that.
        if ("sold".equalsIgnoreCase(status)) {
            binding.button.setVisibility(View.GONE);
        } else {
            binding.button.setVisibility(View.VISIBLE);
            binding.button.setText(isContactVerified ? R.string.my_post_mark_as_sold : R.string.my_post_verify_number);
        }

        // Both listeners are set on every bind, so a recycled card never keeps the previous ad's
        // handlers. A null listener clears the view's handler.
        binding.cardView.setOnClickListener(clickListener);
        binding.button.setOnClickListener(clickButton);
    }
}
