/*
 * Shows a bottom-sheet sign-up form guarded by a server captcha. A captcha loads when the view is
 * created and again on every reload, and the returned model is kept in captchaModel. The sign-up
 * button validates the fields, then signUpUser sends the names, phone number, captcha id and typed
 * captcha value through AuthApiHelper.register. A 201 reply hands over to PasswordActivity with
 * the phone, name and request id. A 200 reply means the number is already taken, and an auth error
 * is treated as a wrong captcha and loads a new one.
 */
package bd.com.evaly.ebazar.ui.auth.bottomsheet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.BottomsheetSignupBinding;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.auth.captcha.CaptchaResponse;
import bd.com.evaly.ebazar.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.ebazar.ui.auth.password.PasswordActivity;
import bd.com.evaly.ebazar.util.ToastUtils;
import bd.com.evaly.ebazar.util.ViewDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class SignUpBottomSheet extends BottomSheetDialogFragment {

    private BottomsheetSignupBinding binding;
    /**
     * Stays null until the first captcha loads successfully and is replaced on each reload. Its id
     * is sent with the typed value, so the id must belong to the image on screen.
     */
    private CaptchaResponse captchaModel;

    public static SignUpBottomSheet newInstance() {
        return new SignUpBottomSheet();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses a different theme from the login sheet.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = BottomsheetSignupBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Html.fromHtml turns the two anchors into clickable spans. The LinkMovementMethod set
        // below is what makes a tap open them; without it they render as links but do nothing.
        binding.privacyText.setText(Html.fromHtml("I agree to the <a href=\"https://shop.example/about/privacy-policy\">Privacy Policy</a> and " +
                "<a href=\"https://shop.example/about/terms-conditions\">Terms & Conditions</a> of Marketly."));

        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        // Checks run in order and only the first failure is shown. The phone must be exactly 11
        // characters and the terms box must be ticked. Captcha input that is only spaces passes
        // here but is sent empty, because it is trimmed in signUpUser.
        binding.signUp.setOnClickListener(v -> {

            if (TextUtils.isEmpty(binding.fName.getText().toString()))
                Toast.makeText(getActivity(), "Please enter your first name", Toast.LENGTH_SHORT).show();

            else if (TextUtils.isEmpty(binding.lName.getText().toString()))
                Toast.makeText(getActivity(), "Please enter your last name", Toast.LENGTH_SHORT).show();

            else if (TextUtils.isEmpty(binding.number.getText().toString()))
                Toast.makeText(getActivity(), "Please enter your phone number", Toast.LENGTH_SHORT).show();

            else if (binding.number.getText().toString().length() != 11)
                Toast.makeText(getActivity(), "Please enter your phone number correctly", Toast.LENGTH_SHORT).show();

            else if (!binding.checkBox.isChecked())
                Toast.makeText(getActivity(), "You must accept privacy policy and terms & " +
                        "conditions in order to sign up for Marketly", Toast.LENGTH_LONG).show();

            else if (TextUtils.isEmpty(binding.captchaInput.getText().toString()))
                Toast.makeText(getContext(), "Please enter captcha verification code", Toast.LENGTH_SHORT).show();

            else
                signUpUser();

        });

        // Reloading fetches a new image and id but leaves any typed captcha text in the field.
        binding.reloadCaptcha.setOnClickListener(v -> getCaptcha());

        getCaptcha();
    }


    /**
     * On success, stores the model and has Glide decode the captcha string into the image view as
     * a bitmap. Failure and auth-error replies are ignored, so the previous captchaModel stays in
     * use.
     */
    private void getCaptcha() {
        AuthApiHelper.getCaptcha(new ResponseListenerAuth<CommonDataResponse<CaptchaResponse>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<CaptchaResponse> response, int statusCode) {
                captchaModel = response.getData();

                Glide.with(binding.captchaImage)
                        .asBitmap()
                        .load(captchaModel.getCaptcha())
                        .into(binding.captchaImage);
            }

            @Override
            public void onFailed(String data, int statusCode) {

            }

            @Override
            public void onAuthError(boolean hasError) {

            }
        });
    }


    public void signUpUser() {
        // Blocks submission while no captcha has loaded, for instance after the first getCaptcha
        // call failed.
        if (captchaModel == null) {
            ToastUtils.show("Please reload the page");
            return;
        }

        ViewDialog alert = new ViewDialog(getActivity());
        alert.showDialog();

        HashMap<String, String> params = new HashMap<>();
        params.put("first_name", binding.fName.getText().toString());
        params.put("last_name", binding.lName.getText().toString());
        params.put("phone_number", binding.number.getText().toString());
        params.put("captcha_id", captchaModel.getCaptchaId());
        // Only the captcha value is trimmed; the names and phone are sent exactly as typed.
        params.put("captcha_value", binding.captchaInput.getText().toString().trim());

        AuthApiHelper.register(params, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                alert.hideDialog();

                // A 200 status is read as "number already registered", 201 as a new registration,
                // and any other status that reaches here gets a generic message.
                if (statusCode == 200) {
                    ToastUtils.show("This mobile number has already been used");

                } else if (statusCode == 201) {
                    Intent intent = new Intent(getContext(), PasswordActivity.class);
                    intent.putExtra("phone", binding.number.getText().toString());
                    intent.putExtra("name", binding.fName.getText().toString() + " " +
                            binding.lName.getText().toString());
                    // The request id from the reply's "data" object is passed on so the password
                    // screen can continue the same registration.
                    intent.putExtra("request_id", response.get("data").getAsJsonObject()
                            .get("request_id").getAsString());
                    intent.putExtra("type", "signup");
                    // The host activity is finished before PasswordActivity starts from this
                    // fragment, so back navigation does not return to the form.
                    if (getActivity() != null)
                        getActivity().finish();
                    startActivity(intent);


                } else {
                    ToastUtils.show(getResources().getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailed(String data, int statusCode) {
                alert.hideDialog();
                ToastUtils.show(data);
            }

            // An auth-error reply is reported as an invalid captcha, and a fresh captcha is
            // fetched so the next attempt sends a new id.
            @Override
            public void onAuthError(boolean hasError) {

                alert.hideDialog();
                ToastUtils.show("Invalid captcha");
                getCaptcha();
            }
        });

    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Same show-time behavior as the login sheet: it opens fully expanded, skips the collapsed
        // state and can be dragged away.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(dialogInterface -> {

            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            if (getContext() == null)
                return;

            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet)
                        .setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet)
                        .setHideable(true);
            }
        });

        return dialog;
    }
}
