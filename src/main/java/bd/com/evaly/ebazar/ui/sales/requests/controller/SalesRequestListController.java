/*
 * Builds a seller's order-request list for a RecyclerView. Each request becomes a header row
 * followed by one row per order inside it, and the list ends with either a loading row or an
 * empty-state row. Callers must set the activity and view model before any build, because the
 * dialogs and status updates depend on them. The addData and setLoadingMore methods store state
 * and can trigger a rebuild. The cancel, confirm and ship actions each ask for confirmation and
 * then pass the order's invoice number and new status to the view model.
 */
package bd.com.evaly.ebazar.ui.sales.requests.controller;

import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.DialogUpdateShippingBinding;
import bd.com.evaly.ebazar.models.ebazar.order.orderRequest.OrderRequestModel;
import bd.com.evaly.ebazar.models.ebazar.order.orderRequest.OrdersItem;
import bd.com.evaly.ebazar.ui.epoxyModels.LoadingModel_;
import bd.com.evaly.ebazar.ui.epoxyModels.NoProductModel_;
import bd.com.evaly.ebazar.ui.sales.requests.SalesRequestViewModel;
import bd.com.evaly.ebazar.ui.sales.requests.model.SalesRequestItemModel_;
import bd.com.evaly.ebazar.ui.sales.requests.model.SalesRequestProductModel_;
import bd.com.evaly.ebazar.util.ToastUtils;

import com.airbnb.epoxy.EpoxyController;

import java.util.ArrayList;
import java.util.List;

public class SalesRequestListController extends EpoxyController {

    /**
     * The companion helper assigns these before each build, with fixed ids. Assigning them here
     * makes the helper throw on its next reset.
     */
    NoProductModel_ empty;
    LoadingModel_ loader;

    /**
     * addData replaces this list with the caller's list without copying it. clear therefore
     * empties the caller's list as well.
     */
    private List<OrderRequestModel> items = new ArrayList<>();
    private SalesRequestViewModel viewModel;
    private AppCompatActivity activity;
    private Fragment fragment;
    /**
     * This is written on each ship submit and read when the yes button of the confirmation that
     * follows runs.
     */
    private String shipType;

    /**
     * Starts true, so the first build shows the loader rather than the empty-state row before any
     * data arrives.
     */
    private boolean loadingMore = true;

    @Override
    protected void buildModels() {

        // Header rows are keyed by slug and order rows by invoice number. Epoxy needs each id to
        // be unique across the whole list.
        for (OrderRequestModel request : items) {

            new SalesRequestItemModel_()
                    .id(request.getSlug())
                    .model(request)
                    .clickListener((model, parentView, clickedView, position) -> {

                    })
                    .addTo(this);

            for (OrdersItem order : request.getOrders()) {

                new SalesRequestProductModel_()
                        .id(order.getInvoiceNo())
                        .model(order)
                        .clickCancel((model, parentView, clickedView, position) -> new AlertDialog.Builder(activity)
                                .setMessage(R.string.msg_cancel_order_request)
                                .setPositiveButton(R.string.yes, (dialog, which) -> {
                                    // A cancel sends "cancel" as both status values, with no note.
                                    viewModel.updateOrderStatus(model.model().getInvoiceNo(), "cancel", "cancel", null);
                                })
                                .setNegativeButton(android.R.string.no, null).show())
                        .clickConfirm((model, parentView, clickedView, position) -> new AlertDialog.Builder(activity)
                                .setMessage(R.string.msg_confirm__order_request)
                                .setPositiveButton(R.string.yes, (dialog, which) -> {
                                    // A confirm works like a cancel: "confirm" is sent as both
                                    // status values, with a null note.
                                    viewModel.updateOrderStatus(model.model().getInvoiceNo(), "confirm", "confirm", null);
                                })
                                .setNegativeButton(android.R.string.no, null).show())
                        .clickShip((model, parentView, clickedView, position) -> {
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                            dialogBuilder.setCancelable(true);

                            // The layout is inflated with no parent because the dialog owns the
                            // view once setView is called.
                            DialogUpdateShippingBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_update_shipping, null, false);
                            dialogBuilder.setView(dialogBinding.getRoot());

                            AlertDialog shippingDialog = dialogBuilder.create();
                            shippingDialog.show();

                            dialogBinding.submit.setOnClickListener(v -> {
                                // A note that is empty or only whitespace is refused with a toast,
                                // and the shipping dialog stays open.
                                if (dialogBinding.note.getText().toString().trim().equals("")){
                                    ToastUtils.show(R.string.error_enter_note);
                                    return;
                                }

                                // The checkbox picks the shipping target: "shipped_to_buyer" when
                                // checked, otherwise the other shipping value.
                                if (dialogBinding.shipToBuyer.isChecked())
                                    shipType = "shipped_to_buyer";

                                else shipType = "shipped_to_ebazar";

                                new AlertDialog.Builder(activity)
                                        .setMessage(R.string.msg_ship_confirm)
                                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                                            // The note is read again when yes is pressed. The
                                            // shipping dialog closes only on yes, so pressing no
                                            // leaves it open for editing.
                                            viewModel.updateOrderStatus(model.model().getInvoiceNo(), "shipped", shipType, dialogBinding.note.getText().toString());
                                            shippingDialog.dismiss();
                                        })
                                        .setNegativeButton(android.R.string.no, null).show();
                            });


                        })
                        .addTo(this);

            }
        }

        // With loadingMore true, the loader shows and the empty row never does. With loadingMore
        // false and no items, only the empty row shows. With items present and loadingMore false,
        // neither shows.
        loader
                .addIf(loadingMore, this);

        empty
                .isGrid(false)
                .image(R.drawable.ic_no_order)
                .text(activity.getString(R.string.you_have_no_request))
                .addIf(!loadingMore && items.size() == 0, this);
    }

    /**
     * Pass false to batch this with a later call that rebuilds, such as setLoadingMore(..., true).
     */
    public void addData(List<OrderRequestModel> items, boolean requestModelBuild) {
        this.items = items;

        if (requestModelBuild)
            requestModelBuild();
    }

    public void setLoadingMore(boolean loadingMore, boolean requestModelBuild) {
        this.loadingMore = loadingMore;

        if (requestModelBuild)
            requestModelBuild();
    }

    /**
     * The flag changes at once, but the list only rebuilds after 15000 ms, which is 15 seconds.
     */
    public void setLoadingMoreDelay(boolean loadingMore) {
        this.loadingMore = loadingMore;
        requestDelayedModelBuild(15000);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setViewModel(SalesRequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only empties the list. No rebuild is requested, so the screen keeps the old rows until the
     * next build.
     */
    public void clear() {
        items.clear();
    }

}
