/*
 * Epoxy controller that turns the list of sales into rows. It adds one row per sale, then a
 * loading row while loadingMore is set, or an empty-state row when nothing is loading and the list
 * is empty. The fragment pushes the list and the loading flag through addData and setLoadingMore,
 * and each can request a rebuild.
 */
package bd.com.evaly.ebazar.ui.sales.mySales.controller;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.models.ebazar.sales.SalesItem;
import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.sales.mySales.model.SalesItemModel_;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class SalesListController extends EpoxyController {

    private AppCompatActivity activity;

    private List<SalesItem> items = new ArrayList<>();
    /**
     * Starts true so the first build shows the loading row rather than the empty row.
     */
    private boolean loadingMore = true;

    /**
     * The generated helper recreates these auto models with fixed ids before each build, so they
     * must not be reassigned here.
     */
    @AutoModel
    NoProductModel_ empty;
    @AutoModel
    LoadingModel_ loader;

    private Fragment fragment;

    @Override
    protected void buildModels() {

        // Each sale is keyed by its invoice number, so two sales of one ad both show.
        for (SalesItem item : items) {

            new SalesItemModel_()
                    .id(item.getInvoiceNo())
                    .model(item)
                    .clickListener((model, parentView, clickedView, position) -> {
                        // Clicks on a sale item are not handled
                    })
                    .addTo(this);

        }

        // The loader is added after the sale rows, so it appears at the bottom of the list.
        loader.addIf(loadingMore, this);
        // Reads a string through activity, so setActivity must run before any build.
        empty.isGrid(false)
                .image(R.drawable.ic_no_order)
                .text(activity.getString(R.string.msg_no_sale))
                .addIf(!loadingMore && items.size() == 0, this);
    }

    public void addData(List<SalesItem> products, boolean rebuild){
        // Keeps the passed list itself, not a copy, so later changes to that list show on the next
        // build.
        items = products;
        if(rebuild)
            requestModelBuild();
    }

    public void setLoadingMore(boolean loadingMore, boolean rebuild){
        this.loadingMore = loadingMore;
        if(rebuild)
            requestModelBuild();
    }


    public void setLoadingMoreDelay(boolean loadingMore){
        this.loadingMore = loadingMore;
        // Epoxy takes the delay in milliseconds, so the rebuild runs after 15 seconds.
        requestDelayedModelBuild(15000);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment){
        this.fragment = fragment;
    }

    public void clear(){
        // Clears the held list in place. When addData received the caller's list, the caller's
        // list is emptied too.
        items.clear();
    }


}
