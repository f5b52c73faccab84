/*
 * Shows a bottom-sheet form for reporting a post, which is identified by the slug in the fragment
 * arguments. When submit is tapped, the listener checks the email and description and builds a map
 * of the chosen reason, the email and the description. It passes the map to reportPost, which
 * sends it through eBazarApiHelper while a progress dialog is showing. Success closes the sheet. A
 * failure leaves the sheet open and shows a generic toast.
 */
package bd.com.evaly.ebazar.ui.postDetails.bottomsheet;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.BottomSheetReportPostBinding;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.ui.main.MainViewModel;
import bd.com.evaly.ebazar.util.ToastUtils;
import bd.com.evaly.ebazar.util.Utils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

public class ReportPostBottomSheet extends BottomSheetDialogFragment {

    private BottomSheetReportPostBinding binding;
    private MainViewModel mainViewModel;
    /**
     * Read from the arguments in onCreate. Every report sends it, including retries.
     */
    private String slug;

    public ReportPostBottomSheet() {
    }

    /**
     * Sets the only argument that onCreate reads. Without this factory, getArguments() would be
     * null there.
     */
    public static ReportPostBottomSheet getInstance(String productSlug) {
        Bundle args = new Bundle();
        args.putString("slug", productSlug);
        ReportPostBottomSheet fragment = new ReportPostBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);

        slug = getArguments().getString("slug");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        binding = BottomSheetReportPostBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this is the instance the host activity holds.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.submitBtn.setOnClickListener(v -> {

            String error = null;

            String email = binding.etEmail.getText().toString().trim();
            String description = binding.etDescription.getText().toString().trim();

            // An else-if chain, so only the first failing check sets error. The order is: empty
            // email, then the Utils.isEmailValid format check, then empty description.
            if (email.equals(""))
                error = "Please enter email address";

            else if (!Utils.isEmailValid(email))
                error = "Please enter valid email address";
            else if (description.equals(""))
                error = "Please enter description";

            if (error != null) {
                ToastUtils.show(error);
                return;
            }

            HashMap<String, String> map = new HashMap<>();
            // The selected spinner position is used as an index into reportAdItems, so the spinner
            // has to list its items in that array's order. The reason sent is the array's text,
            // not the position.
            map.put("reasons", getResources().getStringArray(R.array.reportAdItems)[binding.spReason.getSelectedItemPosition()]);
            map.put("email", email);
            map.put("description", description);

            reportPost(map);

        });

    }

    @Override
    public void dismiss() {

        // dismiss() does nothing unless the fragment is attached, the activity is alive, and the
        // sheet is visible, resumed, not being removed and cancelable.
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

    private void reportPost(HashMap<String, String> map) {

        // Every call, the retry included, opens a new progress dialog, so each callback closes the
        // current one first.
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Verifying ad...");
        dialog.show();

        eBazarApiHelper.reportPost(slug, map, new ResponseListenerAuth<CommonDataResponse<String>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<String> response, int statusCode) {

                // Ignores a response that arrives after the fragment is detached.
                if (getContext() == null)
                    return;

                if (dialog.isShowing()) dialog.dismiss();

                ToastUtils.show(response.getMessage());

                // The server message is always shown. On success the sheet closes through
                // dismissAllowingStateLoss, not the guarded dismiss().
                if (response.getSuccess()) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                if (getContext() != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The error body and code are not read, so every failure shows this same text.
                ToastUtils.show("Couldn't report the post, please try again later.");
            }

            @Override
            public void onAuthError(boolean logout) {
                if (getContext() != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Unless the session is over the same report map is sent again, which opens its own
                // progress dialog.
                if (!logout) {
                    reportPost(map);
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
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
