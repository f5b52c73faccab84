/*
 * Shows a bottom-sheet form for placing an order on one product, which is identified by the slug
 * in the fragment arguments. When the submit button is tapped, the listener checks the terms box,
 * the contact number and the address, and collects the fields into a map. It hands the map to
 * placeOrder, which posts it through eBazarApiHelper while a progress dialog is showing. The
 * server's message appears as a toast, and the sheet closes only when the server reports success.
 */
package bd.com.evaly.ebazar.ui.postDetails.bottomsheet;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.BottomSheetPlaceOrderBinding;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.ui.main.MainViewModel;
import bd.com.evaly.ebazar.util.ToastUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

public class BuyNowBottomSheet extends BottomSheetDialogFragment {

    /**
     * View binding for the order form. It is set in onCreateView and read by onViewCreated and the
     * submit listener.
     */
    private BottomSheetPlaceOrderBinding binding;
    /**
     * Taken from the activity's ViewModelProvider, so this is the same instance the host activity
     * holds.
     */
    private MainViewModel mainViewModel;
    /**
     * Read from the arguments in onCreate. Every request sends it, including retries from
     * onAuthError.
     */
    private String slug;
    /**
     * Decides whether the proposed price field is shown. It is false when the sheet was made by
     * getInstance.
     */
    private boolean isNegotiable;

    public BuyNowBottomSheet() {
    }

    /**
     * Stores both arguments that onCreate reads. Use this factory when the product may take a
     * price proposal.
     */
    public static BuyNowBottomSheet createInstance(String productSlug, boolean isNegotiable) {
        Bundle args = new Bundle();
        args.putString("slug", productSlug);
        args.putBoolean("negotiable", isNegotiable);
        BuyNowBottomSheet fragment = new BuyNowBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the slug, so getBoolean in onCreate falls back to false and the proposed price
     * field stays hidden.
     */
    public static BuyNowBottomSheet getInstance(String productSlug) {
        Bundle args = new Bundle();
        args.putString("slug", productSlug);
        BuyNowBottomSheet fragment = new BuyNowBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here because it must be in place before the dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);

        // getArguments() is used without a null check, so the sheet has to be created through one
        // of the factories.
        slug = getArguments().getString("slug");
        isNegotiable = getArguments().getBoolean("negotiable");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        binding = BottomSheetPlaceOrderBinding.inflate(inflater, container, false);
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String text =
                "I agree to the <a href=\"https://marketplace.example/about/terms-condition\">Terms & Conditions</a> and <a href=\"https://marketplace.example/about/purchase-policy\">Purchasing Policy</a> of Northwind.";

        // fromHtml turns the two anchor tags into link spans. Without LinkMovementMethod the links
        // would render but do nothing when tapped.
        binding.privacyText.setText(Html.fromHtml(text));
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        if (!isNegotiable) {
            binding.proposedPrice.setVisibility(View.GONE);
            binding.proposedPriceTitle.setVisibility(View.GONE);
        } else {
            binding.proposedPrice.setVisibility(View.VISIBLE);
            binding.proposedPriceTitle.setVisibility(View.VISIBLE);
        }

        binding.submitBtn.setOnClickListener(v -> {

            String error = null;

            String contactNo = binding.contact.getText().toString().trim();
            String address = binding.address.getText().toString().trim();

            // Each later failure overwrites error, so the toast shows the last problem found. With
            // the box unticked and the contact empty, the contact message wins. The terms message
            // appears only when contact and address both pass.
            if (!binding.checkBox.isChecked())
                error = "You must accept terms of conditions to place the order";

            if (contactNo.equals(""))
                error = getString(R.string.error_enter_contact_number);
            else if (contactNo.length() < 11)
                error = getString(R.string.error_enter_valid_number);

            else if (address.equals("")) {
                error = getString(R.string.error_enter_address);
            }

            if (error != null) {
                ToastUtils.show(error);
                return;
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("contact_number", contactNo);
            map.put("customer_address", address);

            // A price is sent only if it contains something other than spaces. The value put in
            // the map is the untrimmed text.
            if (!binding.proposedPrice.getText().toString().trim().replace(" ", "").isEmpty())
                map.put("proposed_price", binding.proposedPrice.getText().toString());

            placeOrder(map);
        });

    }

    @Override
    public void dismiss() {

        // Each guard returns without closing the sheet. dismiss() therefore does nothing when the
        // fragment is detached, the activity is finishing or destroyed, the sheet is hidden,
        // paused or being removed, or it is not cancelable.
        if (getActivity() == null || getContext() == null)
            return;
        else if (getActivity().isFinishing())
            return;
        else if (getActivity().isDestroyed())
            return;
        else if (!isVisible() || isRemoving() || !isResumed())
            return;
        else if (isDetached())
            return;
        else if (!isCancelable())
            return;

        super.dismiss();
    }

    private void placeOrder(HashMap<String, String> selectedMap) {

        // Every call, the retry included, opens a new progress dialog, so each callback closes the
        // current one first.
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.placing_ordeR_dot));
        dialog.show();

        eBazarApiHelper.placeOrder(slug, selectedMap, new ResponseListenerAuth<CommonDataResponse<String>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<String> response, int statusCode) {

                // Drops a response that arrives after the fragment is detached.
                if (getContext() == null)
                    return;

                if (dialog.isShowing()) dialog.dismiss();

                // The server message is shown either way. On failure the sheet stays open so the
                // user can edit the form and submit again.
                ToastUtils.show(response.getMessage());

                if (response.getSuccess()) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                if (getContext() != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // A body containing the word message is parsed as JSON and its message field is
                // shown: {"message":"Out of stock"} gives the toast Out of stock. Bad JSON or a
                // missing field throws inside the try and falls back to the generic text.
                if (errorMessage.contains("message")) {
                    try {
                        JsonObject object = JsonParser.parseString(errorMessage).getAsJsonObject();
                        ToastUtils.show(object.get("message").getAsString());
                    } catch (Exception e) {
                        ToastUtils.show("Couldn't place order, please try again later.");
                    }
                } else {
                    ToastUtils.show("Couldn't place order, please try again later.");
                }
            }

            @Override
            public void onAuthError(boolean logout) {
                if (getContext() != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Unless the session is over the order is sent again, which opens its own progress
                // dialog.
                if (!logout) {
                    placeOrder(selectedMap);
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // The cast relies on the superclass returning a BottomSheetDialog.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(di -> {
            BottomSheetDialog d = (BottomSheetDialog) di;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            if (getContext() != null && bottomSheet != null) {
                // The sheet opens fully expanded. Because collapsing is skipped, dragging it down
                // hides it instead of stopping at the peek height.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });
        return dialog;
    }

}
