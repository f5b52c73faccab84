/*
 * Binds one notification to an item_notification row. It sets the message text and a relative time
 * derived from the creation timestamp. It puts the click listener on the whole row and picks a
 * background that tells read from unread.
 */
package bd.com.evaly.ebazar.ui.notification.model;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ItemNotificationBinding;
import bd.com.evaly.ebazar.models.notification.NotificationItem;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;

@EpoxyModelClass(layout = R.layout.item_notification)
public abstract class NotificationItemModel extends DataBindingEpoxyModel {

    @EpoxyAttribute
    NotificationItem model;
    @EpoxyAttribute
    View.OnClickListener clickListener;

    public NotificationItem getModel() {
        return model;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {

    }

    @Override
    public void bind(@NonNull DataBindingHolder holder) {
        super.bind(holder);

        // The cast holds because this model's layout is item_notification, whose generated binding
        // is ItemNotificationBinding.
        ItemNotificationBinding binding = (ItemNotificationBinding) holder.getDataBinding();

        binding.message.setText(model.getMessage());

        String date = Utils.formattedDateFromStringTimestamp("", "", model.getCreatedAt());
        binding.time.setText(Utils.getTimeAgo(date, binding.getRoot().getContext()));

        // A null listener removes any listener left on a recycled row.
        binding.getRoot().setOnClickListener(clickListener);

        // Read items get white and unread ones the #fafafa shade, set on every bind so recycled
        // rows follow the current flag.
        if (model.isRead()) {
            binding.container.setBackgroundColor(Color.WHITE);
        } else {
            binding.container.setBackgroundColor(Color.parseColor("#fafafa"));
        }
    }
}
