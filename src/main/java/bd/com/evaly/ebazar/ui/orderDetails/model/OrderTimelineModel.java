/*
 * Abstract Epoxy row for one timeline history entry: bind fills the date view with a relative time
 * and the status view with a readable status.
 */
package bd.com.evaly.ebazar.ui.orderDetails.model;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bd.com.evaly.ebazar.databinding.ItemOrderTimelineBinding;
import bd.com.evaly.ebazar.models.ebazar.order.orderDetails.timeline.HistoriesItem;
import bd.com.evaly.ebazar.util.Utils;

import com.airbnb.epoxy.DataBindingEpoxyModel;

public abstract class OrderTimelineModel extends DataBindingEpoxyModel {



    /**
     * Must be set before binding, since bind reads its date and status without null checks.
     */
    HistoriesItem model;

    View.OnClickListener clickListener;

    public HistoriesItem getModel() {
        return model;
    }

    @Override
    public void bind(DataBindingHolder holder) {
        super.bind(holder);
        ItemOrderTimelineBinding itemBinding = (ItemOrderTimelineBinding) holder.getDataBinding();

        itemBinding.date.setText(Utils.getTimeAgo(Utils.formattedDateFromStringToTimestampGMT("", "", model.getDate()), itemBinding.date.getContext()));
        // Underscores become spaces before capitalising, so picked_up is passed on as picked up.
        itemBinding.status.setText(Utils.toFirstCharUpperAll(model.getOrderStatus().replaceAll("_", " ")));

    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {

    }
}
