/*
 * Fills a RecyclerView with one row per order, plus a loading row and an empty-state row, and
 * rebuilds them whenever a caller requests a model build. Callers must set the activity and the
 * fragment first, because buildModels reads a string through the activity and each row's click
 * navigates through the fragment. After that, addData and the loading setters change the state and
 * can trigger a rebuild.
 */
package bd.com.evaly.ebazar.ui.myOrders.controller;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.ebazar.order.orderList.OrderListItem;
import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.myOrders.model.OrderItemModel_;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class OrderListController extends EpoxyController {

    /**
     * addData replaces this by reference, so clear() empties the caller's own list object.
     */
    private List<OrderListItem> items = new ArrayList<>();
    /**
     * Starts true, so the first build shows only the loader and never the empty message.
     */
    private boolean loadingMore = true;
    private AppCompatActivity activity;
    private Fragment fragment;

    @AutoModel
    NoProductModel_ empty;

    @AutoModel
    LoadingModel_ loader;

    @Override
    protected void buildModels() {
        for (OrderListItem item: items) {
            // The invoice number is the row id Epoxy uses to match rows between builds, and the
            // click handler reads it back from the bound model rather than from the loop variable.
            new OrderItemModel_()
                .id(item.getInvoiceNo())
                .model(item)
                .clickListener((model, parentView, clickedView, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("invoice", model.getModel().getInvoiceNo());
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.orderDetailsBottomSheet, bundle);
                })
                .addTo(this);
        }
        loader
            .addIf(loadingMore, this);

        // Added only when loading is finished and there are no items: loadingMore false with 0
        // items adds it, while loadingMore true with 0 items shows the loader instead.
        empty
            .isGrid(false)
            .image(R.drawable.ic_no_order)
            .text(activity.getString(R.string.msg_no_order))
            .addIf((!loadingMore && items.size() == 0), this);
    }

    public void addData (List<OrderListItem> items, boolean rebuild) {
        this.items = items;
        if (rebuild)
            requestModelBuild();
    }

    public void setLoadingMore (boolean state, boolean rebuild) {
        loadingMore = state;
        if (rebuild)
            requestModelBuild();
    }

    /**
     * The flag changes at once, but the rebuild is posted 15000 ms later, so the change shows
     * after about 15 seconds unless an earlier build picks it up.
     */
    public void setLoadingMoreDelay (boolean state) {
        loadingMore = state;
        requestDelayedModelBuild(15000);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * No build is requested here, so the rows on screen change only at the next build.
     */
    public void clear(){
        items.clear();
    }
}
