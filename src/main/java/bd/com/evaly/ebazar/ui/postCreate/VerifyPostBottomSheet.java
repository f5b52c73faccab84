/*
 * Drives a one-time-code check for an ad with two server calls. sendOtp requests a code and, once
 * it is sent, starts a countdown that ends by showing the resend button. verifyPost checks the
 * entered code and dismisses the sheet on success. Every answer first checks binding, which
 * onDestroyView sets to null after cancelling the timer, so answers that arrive after the view is
 * gone are dropped. An auth error without logout repeats the same request; with logout, the sheet
 * is left ready for another try.
 */
package bd.com.evaly.ebazar.ui.postCreate;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.BottomSheetPostOtpBinding;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.ui.main.MainViewModel;
import bd.com.evaly.ebazar.util.ToastUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Locale;

/**
 * Verifies a new or unverified ad with a one-time code sent by SMS. Arguments: "slug" of the ad
 * and "phone", the ad's contact number. The code is requested when the sheet opens; once the
 * countdown ends a new one can be requested. A correct code sets MainViewModel's OTP flag and
 * closes the sheet.
 */
public class VerifyPostBottomSheet extends BottomSheetDialogFragment {

    /**
     * How long a sent code is shown as valid before a new one may be asked for.
     */
    private static final long OTP_TIMEOUT_MS = 120000;

    private BottomSheetPostOtpBinding binding;
    private MainViewModel mainViewModel;
    private CountDownTimer countDownTimer;
    /**
     * Both are read from the arguments in onCreate; either may be null when arguments are missing,
     * and each is passed on to the server as it is.
     */
    private String slug;
    private String phone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);
        if (getArguments() != null) {
            slug = getArguments().getString("slug");
            phone = getArguments().getString("phone");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetPostOtpBinding.inflate(inflater, container, false);
        // Scoped to the activity, not this fragment, so the verified flag outlives the sheet and
        // reaches whatever observes it through the activity.
        mainViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.close.setOnClickListener(v -> dismiss());

        binding.resendOtp.setOnClickListener(v -> sendOtp());

        binding.verify.setOnClickListener(v -> {
            // Surrounding spaces are dropped, so a code of only spaces counts as empty.
            String code = binding.code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(R.string.otp_enter_code);
                return;
            }
            verifyPost(code);
        });

        // A code is only sent when the sheet first opens; a recreated sheet offers to resend.
        if (savedInstanceState == null)
            sendOtp();
        else
            showResend();
    }

    private void sendOtp() {
        // Nothing to count down or resend until the server has answered.
        binding.otpExpireText.setVisibility(View.GONE);
        binding.countDown.setVisibility(View.GONE);
        binding.resendOtp.setVisibility(View.GONE);

        eBazarApiHelper.sendOtp(slug, phone, new ResponseListenerAuth<CommonDataResponse<String>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<String> response, int statusCode) {
                // The view may be gone by the time the server answers; then nothing is shown.
                if (binding == null)
                    return;
                // The sent message names the number only when one was given.
                if (phone != null)
                    ToastUtils.show(getString(R.string.otp_sent_to, phone));
                startCountDown();
            }

            @Override
            public void onFailed(String error, int statusCode) {
                if (binding == null)
                    return;
                ToastUtils.show(R.string.otp_send_failed);
                // After a failed send the user can ask again at once, without waiting for a
                // countdown.
                showResend();
            }

            @Override
            public void onAuthError(boolean logout) {
                if (binding == null)
                    return;
                // Not logged out: the same send is repeated, with the same slug and phone.
                if (!logout)
                    sendOtp();
                else
                    showResend();
            }
        });
    }

    private void startCountDown() {
        // A running timer is cancelled first, so two countdowns never write the same text.
        if (countDownTimer != null)
            countDownTimer.cancel();

        binding.resendOtp.setVisibility(View.GONE);
        binding.otpExpireText.setVisibility(View.VISIBLE);
        binding.countDown.setVisibility(View.VISIBLE);

        countDownTimer = new CountDownTimer(OTP_TIMEOUT_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 65,400 ms left gives 65 s, shown as 01:05.
                long seconds = millisUntilFinished / 1000;
                binding.countDown.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                // When the time runs out, the countdown gives way to the resend button.
                showResend();
            }
        }.start();
    }

    private void showResend() {
        binding.otpExpireText.setVisibility(View.GONE);
        binding.countDown.setVisibility(View.GONE);
        binding.resendOtp.setVisibility(View.VISIBLE);
    }

    private void verifyPost(String code) {
        // Disabled until an answer comes, so repeated taps send no second check. Each outcome
        // below enables it again, except a retried auth error, which keeps it disabled until the
        // retry answers.
        binding.verify.setEnabled(false);

        eBazarApiHelper.verifyPost(slug, code, new ResponseListenerAuth<CommonDataResponse<String>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<String> response, int statusCode) {
                if (binding == null)
                    return;
                binding.verify.setEnabled(true);
                // The flag is set before dismiss, so observers get it even though the sheet
                // closes.
                mainViewModel.setOtpVerified(true);
                dismiss();
            }

            @Override
            public void onFailed(String error, int statusCode) {
                if (binding == null)
                    return;
                binding.verify.setEnabled(true);
                ToastUtils.show(R.string.otp_wrong_code);
            }

            @Override
            public void onAuthError(boolean logout) {
                if (binding == null)
                    return;
                if (!logout)
                    verifyPost(code);
                else
                    binding.verify.setEnabled(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The timer is stopped before binding is cleared, since onTick writes through binding.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = null;
        binding = null;
        super.onDestroyView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Runs each time the dialog shows. It opens the sheet fully and skips the collapsed state,
        // so dragging it down hides it instead of stopping halfway.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            // Skipped when the fragment has already lost its context or the sheet view is not
            // found.
            if (getContext() != null && bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });

        return dialog;
    }
}
