/*
 * Turns a list of timeline history entries into one Epoxy row each, drawing the connector lines so
 * the timeline starts and ends cleanly.
 */
package bd.com.evaly.ebazar.ui.orderDetails.controller;

import android.graphics.Color;

import bd.com.evaly.ebazar.databinding.ItemOrderTimelineBinding;
import bd.com.evaly.ebazar.models.ebazar.order.orderDetails.timeline.HistoriesItem;
import bd.com.evaly.ebazar.ui.orderDetails.model.OrderTimelineModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class OrderTimelineController extends EpoxyController {


    /**
     * Starts empty, so a build before setList produces no rows.
     */
    private List<HistoriesItem> list = new ArrayList<>();



    @Override
    protected void buildModels() {

        for(HistoriesItem item : list){
            // Each row's id is the entry's date, so two entries with the same date share an id.
            new OrderTimelineModel_()
                    .id(item.getDate())
                    .model(item)
                    .onBind((model, holder, position) -> {

                        ItemOrderTimelineBinding itemBinding = (ItemOrderTimelineBinding) holder.getDataBinding();

                        // Whitening the top line on the first row hides the connector above the
                        // first entry; every other row gets the connector colour back.
                        if(position == 0){
                            itemBinding.lineTop.setBackgroundColor(Color.WHITE);
                        } else {
                            itemBinding.lineTop.setBackgroundColor(Color.parseColor("#eeeeee"));
                        }

                        // The size is read at bind time; three entries give row 0 a white top and
                        // grey bottom, row 1 grey on both, row 2 a grey top and white bottom, and
                        // a single entry gets white on both ends.
                        if(position < list.size() - 1) {
                            itemBinding.lineBottom.setBackgroundColor(Color.parseColor("#eeeeee"));
                        }else {
                            itemBinding.lineBottom.setBackgroundColor(Color.WHITE);
                        }

                    })
                    .addTo(this);

        }

    }


    /**
     * Replaces the list without requesting a build; rows change only on the controller's next
     * buildModels.
     */
    public void setList(List<HistoriesItem> list) {
        this.list = list;
    }
}
