/*
 * Binds one feedback entry into the item_feeback layout: message, the author's full name, profile
 * picture and a short relative time. Every view value is set by hand in bind, since
 * setDataBindingVariables sets no layout variables.
 */
package bd.com.evaly.ebazar.ui.postCreate.model;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ItemFeebackBinding;
import bd.com.evaly.ebazar.models.feedbacks.FeedbackResponse;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.bumptech.glide.Glide;

@EpoxyModelClass(layout = R.layout.item_feeback)
public abstract class FeedbackModel extends DataBindingEpoxyModel {

    @EpoxyAttribute
    FeedbackResponse model;

    public FeedbackModel() {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);
        ItemFeebackBinding binding = (ItemFeebackBinding) holder.getDataBinding();

        binding.text.setText(model.getMessage());
        // First and last name are joined by one space; a null part shows as the text null through
        // string concatenation.
        binding.userName.setText(model.getCreatedBy().getFirstName() + " " + model.getCreatedBy().getLastName());

        // Without a profile URL Glide shows the placeholder, so a recycled row drops the picture it
        // had.
        Glide.with(binding.picture).load(model.getCreatedBy().getProfilePicUrl()).placeholder(R.drawable.user_image).into(binding.picture);

        // The creation value is turned into a timestamp, then into short relative text that uses
        // the view's context for resources.
        binding.date.setText(Utils.getTimeAgoSmall(Utils.formattedDateFromStringToTimestampGMT("","", model.getCreatedAt()),  binding.date.getContext()));

    }

}
