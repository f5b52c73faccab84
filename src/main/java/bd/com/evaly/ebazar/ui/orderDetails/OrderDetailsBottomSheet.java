/*
 * Shows one order in a bottom sheet that opens fully expanded; the order is picked by an invoice
 * number passed in through getInstance. OrderDetailsViewModel loads the order details and its
 * timeline. The observers fill in the views, decide from the payment and order status strings
 * which actions are visible (pay, confirm delivery, request refund), and pass the timeline to an
 * Epoxy controller. Each action first asks for confirmation in an AlertDialog and then calls the
 * view model. The pay action opens PayViaCard with the gateway URL that comes back. A successful
 * payment result, a successful order update, or any resume reloads both the details and the
 * timeline.
 */
package bd.com.evaly.ebazar.ui.orderDetails;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.BottomSheetOrderDetailsBinding;
import bd.com.evaly.ebazar.ui.main.MainViewModel;
import bd.com.evaly.ebazar.ui.orderDetails.controller.OrderTimelineController;
import bd.com.evaly.ebazar.ui.payment.PayViaCard;
import bd.com.evaly.ebazar.util.ToastUtils;
import bd.com.evaly.ebazar.util.Utils;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class OrderDetailsBottomSheet extends BottomSheetDialogFragment {

    private BottomSheetOrderDetailsBinding binding;
    private OrderDetailsViewModel viewModel;
    private String invoice;
    private OrderTimelineController timelineController;
    private MainViewModel mainViewModel;

    public static OrderDetailsBottomSheet getInstance(String invoiceNo) {
        Bundle args = new Bundle();
        // The "invoice" key must match the key onCreate reads. Storing the value in the arguments
        // lets it survive the fragment being recreated.
        args.putString("invoice", invoiceNo);

        OrderDetailsBottomSheet fragment = new OrderDetailsBottomSheet();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);
        // Expects the fragment to have been built with getInstance; if there are no arguments,
        // getArguments() returns null and this line throws.
        invoice = getArguments().getString("invoice");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetOrderDetailsBinding.inflate(inflater, container, false);
        // Scoped to the hosting activity, so it is shared with that activity. The
        // OrderDetailsViewModel below is scoped to this fragment instead.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(OrderDetailsViewModel.class);

        // Only the details are requested here. onResume, which runs after this, requests the
        // details again together with the timeline.
        viewModel.loadOrderDetails(invoice);
        timelineController = new OrderTimelineController();
        // The adapter is attached before the observers are registered, so the first timeline list
        // already has a view to show it in.
        binding.timeline.setAdapter(timelineController.getAdapter());

        liveEventObservers();
        clickListeners();
    }

    private void clickListeners() {
        binding.makePayment.setOnClickListener(v -> {

            new AlertDialog.Builder(getActivity()).setMessage(R.string.msg_want_to_make_payment)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        // The result of payWithSsl arrives through the getPayResponse observer,
                        // which opens the payment screen.
                        viewModel.payWithSsl(invoice);
                    }).setNegativeButton(android.R.string.no, null).show();
        });
    }

    private void liveEventObservers() {

        viewModel.getOrderDetailsLive().observe(getViewLifecycleOwner(), response -> {

            // A proposed price of zero is replaced by the order-time price before anything reads
            // it. Example: order-time price 500 and paid 200 give a total of 500 and a due amount
            // of 300.
            if (response.getProposedPrice() == 0)
                response.setProposedPrice(response.getOrderTimePrice());

            binding.invoice.setText("#" + response.getInvoiceNo());
            // The date string is turned into a timestamp, and then into relative text using the
            // view's context.
            binding.orderDate.setText(Utils.getTimeAgo(
                    Utils.formattedDateFromStringToTimestampGMT("", "", response.getDate()),
                    binding.orderDate.getContext()));
            binding.paymentMethod.setText(
                    Utils.toFirstCharUpperAll(response.getPaymentMethod().replaceAll("_", " ")));
            binding.paymentStatus.setText(
                    Utils.toFirstCharUpperAll(response.getPaymentStatus().replaceAll("_", " ")));
            binding.paidAmount.setText(Utils.formatPriceSymbol(response.getPaidAmount()));
            binding.name.setText(response.getPost().getUser().getFullName());
            binding.location.setText(response.getPost().getContactNumber());

            binding.name.setText(response.getPost().getUser().getFullName());
            binding.call.setOnClickListener(v -> {
                // ACTION_DIAL opens the dialer with the seller's number filled in but does not
                // place the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + response.getPost().getContactNumber()));
                startActivity(callIntent);
            });

            updatePaymentStatusColor(response.getPaymentStatus(), binding.paymentStatus);

            binding.totalPrice.setText(Utils.formatPriceSymbol(response.getProposedPrice()));
            binding.duePrice.setText(
                    Utils.formatPriceSymbol(response.getProposedPrice() - response.getPaidAmount()));

            binding.productName.setText(response.getPost().getTitle());
            binding.price.setText(Utils.formatPriceSymbol(response.getPost().getPrice()));

            // The payment status must equal "paid" exactly, while the order status only needs to
            // contain "shipped". The click listener is set again on each update, so it always uses
            // the latest response's invoice.
            if (response.getPaymentStatus().equals("paid") && response.getOrderStatus()
                    .contains("shipped")) {
                binding.confirmDelivery.setVisibility(View.VISIBLE);
                binding.confirmDelivery.setOnClickListener(view -> {

                    new AlertDialog.Builder(getActivity()).setMessage(R.string.msg_received_confirm)
                            .setPositiveButton(R.string.yes, (dialog, which) -> {
                                // The result comes back through the getOrderUpdateResponse
                                // observer, which reloads the details and the timeline when it
                                // succeeds.
                                viewModel.updateOrderStatus(response.getInvoiceNo(), "received", "product_received");
                            }).setNegativeButton(android.R.string.no, null).show();
                });

            } else binding.confirmDelivery.setVisibility(View.GONE);

            // The refund button and the payment method are shown only when the payment status is
            // exactly "paid".
            if (response.getPaymentStatus().equals("paid")) {
                binding.requestRefund.setVisibility(View.VISIBLE);
                binding.paymentMethod.setVisibility(View.VISIBLE);
            } else {
                binding.requestRefund.setVisibility(View.GONE);
                binding.paymentMethod.setVisibility(View.GONE);
            }
            binding.requestRefund.setOnClickListener(view -> {
                new AlertDialog.Builder(getActivity()).setMessage(R.string.msg_request_refund)
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            viewModel.requestRefund(invoice);
                        }).setNegativeButton(android.R.string.no, null).show();
            });

            // Only the first image URL is loaded. If the list is empty, the image view is left as
            // it was. skipMemoryCache makes Glide skip its in-memory cache for this load.
            if (response.getPost().getImageUrls().size() > 0) {
                Glide.with(binding.productImage.getContext())
                        .load(response.getPost().getImageUrls().get(0)).skipMemoryCache(true)
                        .placeholder(R.drawable.ic_evaly_placeholder).into(binding.productImage);
            }

            // Order matters: the pay button is first shown whenever the order status contains
            // "confirmed", and the check below then hides it again for the paid, cancel and
            // refund_requested statuses.
            if (response.getOrderStatus().contains("confirmed"))
                binding.makePayment.setVisibility(View.VISIBLE);
            else binding.makePayment.setVisibility(View.GONE);

            if (response.getPaymentStatus().equals("paid") || response.getPaymentStatus()
                    .equals("cancel")
                    || response.getPaymentStatus().equals("refund_requested"))
                binding.makePayment.setVisibility(View.GONE);
        });


        viewModel.getOrderTimelineLive().observe(getViewLifecycleOwner(), allData -> {

            // The controller only rebuilds its rows from the new list after requestModelBuild is
            // called.
            timelineController.setList(allData);
            timelineController.requestModelBuild();
        });

        viewModel.getPayResponse().observe(getViewLifecycleOwner(), response -> {
            // A failed request (null) shows an error; a response without a non-null "data" object
            // is ignored with no message to the user. If payment_gateway_url is missing, the code
            // throws.
            if (response == null)
                ToastUtils.show(R.string.error_occurred);
            else if (response.has("data") && !response.get("data").isJsonNull()) {
                String url = response.get("data").getAsJsonObject().get("payment_gateway_url")
                        .getAsString();
                Intent intent = new Intent(getContext(), PayViaCard.class);
                intent.putExtra("url", url);
                // onActivityResult checks for the same request code and reloads the order when it
                // comes back with RESULT_OK.
                startActivityForResult(intent, 2020);
            }
        });

        viewModel.getOrderUpdateResponse().observe(getViewLifecycleOwner(), response -> {
            // A null response means the update failed. Otherwise both the details and the timeline
            // are reloaded so the buttons match the new status.
            if (response == null) {
                ToastUtils.show(R.string.msg_couldnt_confirm_delivery);
            } else {
                viewModel.loadOrderDetails(invoice);
                viewModel.loadOrderTimeline(invoice);
            }
        });

        viewModel.getRefundResponse().observe(getViewLifecycleOwner(), response -> {
            if (response == null) {
                ToastUtils.show(R.string.error_occurred);
            } else {
                // Shows the server's message; the order is not reloaded here, so the refund state
                // appears on the next load, such as on resume.
                ToastUtils.show(response.getMessage());
            }
        });
    }

    /**
     * Matches the raw status exactly and is case-sensitive. Any status not listed here leaves the
     * view's current colours unchanged.
     */
    private void updatePaymentStatusColor(String status, TextView textView) {

        if (status.equals("paid")) {
            textView.setBackgroundColor(Color.parseColor("#33d274"));
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else if (status.equals("unpaid")) {
            textView.setBackgroundColor(Color.parseColor("#f0ac4e"));
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else if (status.equals("partial")) {
            textView.setBackgroundColor(Color.parseColor("#009688"));
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else if (status.equals("refunded")) {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundColor(Color.parseColor("#eeeeee"));
        } else {
            if (status.equals("refund_requested")) {
                textView.setBackgroundColor(Color.parseColor("#c45da8"));
                textView.setTextColor(Color.parseColor("#ffffff"));
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the dialer or the payment screen, so the
        // data is fetched again each time the sheet comes back to the foreground.
        viewModel.loadOrderDetails(invoice);
        viewModel.loadOrderTimeline(invoice);
    }

    @Override
    public void dismiss() {
        // Dismisses only when the host activity is alive and the fragment is visible, resumed,
        // attached, not being removed and cancelable. In any other case the call does nothing.
        if (getActivity() != null && getContext() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            if (isVisible() && !isRemoving() && isResumed() && !isDetached() && isCancelable())
                super.dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(dialogInterface -> {

            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            // The sheet's container is looked up inside the show listener, after the dialog has
            // been shown, and changes are made only if both the container and a context are
            // present.
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            if (getContext() != null && bottomSheet != null) {

                // The sheet opens expanded with the collapsed state skipped, so dragging it down
                // hides it instead of stopping at the peek height.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });

        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match. A cancelled payment leaves the data
        // unchanged here, although onResume still reloads it.
        if (resultCode == Activity.RESULT_OK && requestCode == 2020) {
            viewModel.loadOrderTimeline(invoice);
            viewModel.loadOrderDetails(invoice);
        }
    }
}
