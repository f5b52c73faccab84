/*
 * Turns the notification list into Epoxy rows: one row per item, then a loading row while more is
 * expected, then an empty-state row once loading has stopped with no items. Data comes in through
 * addData and setLoadingMore, and each can start a rebuild. Tapping a row opens an order screen
 * chosen by the item's content type.
 */
package bd.com.evaly.ebazar.ui.notification.controller;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.notification.NotificationItem;
import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.notification.model.NotificationItemModel_;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class NotificationController extends EpoxyController {

    /**
     * These are auto models, which the generated helper recreates with fixed ids before every
     * build, so this class must never assign them.
     */
    NoProductModel_ empty;
    LoadingModel_ loader;

    private AppCompatActivity activity;
    private Fragment fragment;

    private List<NotificationItem> items = new ArrayList<>();
    /**
     * Starts true so that the loader, not the empty-state row, shows before the first page
     * arrives.
     */
    private boolean loadingMore = true;

    @Override
    protected void buildModels() {

        for (NotificationItem item : items) {

            new NotificationItemModel_()
                    .id(item.getContentId())
                    .model(item)
                    .clickListener((model, parentView, clickedView, position) -> {

                        Bundle bundle = new Bundle();

                        // The three customer order types open the order details sheet with the
                        // content URL as "invoice". The seller type opens the sales request screen
                        // with an empty bundle, and any other type does nothing.
                        if (model.model().getContentType().equals("order_details_customer") ||
                                model.model().getContentType().equals("customer_order") ||
                                model.model().getContentType().equals("order_details")) {

                            bundle.putString("invoice", model.model().getContentUrl());
                            NavHostFragment.findNavController(fragment)
                                    .navigate(R.id.orderDetailsBottomSheet, bundle);

                        } else if (model.model().getContentType().equals("order_details_seller")) {

                            NavHostFragment.findNavController(fragment)
                                    .navigate(R.id.salesRequestFragment, bundle);

                        }

                    })
                    .addTo(this);

        }

        loader
                .addIf(loadingMore, this);

        empty
                .isGrid(false)
                .image(R.drawable.ic_no_order)
                .text(activity.getString(R.string.msg_no_order))
                .addIf((!loadingMore && items.size() == 0), this);
    }

    public void addData(List<NotificationItem> items, boolean isRequestModelBuild) {
        // The list is kept, not copied, so later changes to the caller's list appear in the next
        // build.
        this.items = items;
        if (isRequestModelBuild)
            requestModelBuild();
    }

    public void setLoadingMore(boolean loadingMore, boolean requestModelBuild) {
        this.loadingMore = loadingMore;
        if (requestModelBuild)
            requestModelBuild();
    }

    public void setLoadingMoreDelay(boolean loadingMore) {
        this.loadingMore = loadingMore;
        // Rebuilds after a delay of 15 * 1000 ms, which is 15 seconds, instead of at once.
        this.requestDelayedModelBuild(15 * 1000);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void clear() {
        // Empties the stored list itself, which after addData may be the caller's list, and starts
        // no rebuild.
        items.clear();
    }

}
