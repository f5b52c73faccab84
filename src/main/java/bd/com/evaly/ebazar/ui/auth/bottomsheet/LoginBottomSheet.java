/*
 * Shows a bottom-sheet login form and signs the user in with a phone number and password. The
 * sign-in button validates the fields locally, and then signInUser posts them through
 * AuthApiHelper.login behind a progress dialog. On a 2xx status the tokens and the entered
 * credentials are stored in CredentialManager. syncProfileData then fetches the profile with the
 * saved token, stores it, and replaces the host activity with MainActivity. Optional arguments
 * "phone", "type" and "newUser" prefill and adjust the sheet, and onCreateDialog opens it fully
 * expanded.
 */
package bd.com.evaly.ebazar.ui.auth.bottomsheet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.BottomsheetLoginBinding;
import bd.com.evaly.ebazar.listener.ResponseListener;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.user.UserModel;
import bd.com.evaly.ebazar.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.ebazar.ui.auth.ForgotPasswordActivity;
import bd.com.evaly.ebazar.ui.main.MainActivity;
import bd.com.evaly.ebazar.util.ViewDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class LoginBottomSheet extends BottomSheetDialogFragment {

    private BottomsheetLoginBinding binding;
    /**
     * Tracks whether the password is shown as plain text. Only the showPass click listener flips
     * it, so it starts false to match a masked field.
     */
    private boolean isShowing = false;

    public static LoginBottomSheet newInstance() {
        return new LoginBottomSheet();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run here, before onCreateDialog builds the dialog, or the theme is not
        // applied.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentInputBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The binding is kept in a field because the click listeners and the network callbacks
        // read the input fields through it later.
        binding = BottomsheetLoginBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are optional; with none, the phone field just requests focus.
        Bundle bundle = getArguments();

        if (bundle != null && bundle.containsKey("phone")) {

            // When a phone number is passed in, it is prefilled and focus is cleared from both
            // fields, so no field is focused on open.
            binding.phoneNumber.setText(bundle.getString("phone"));
            binding.phoneNumber.clearFocus();
            binding.password.clearFocus();
            // The null check runs before equals so that a "type" key holding null is skipped. Any
            // value other than "forgetpassword" or "signup" shows no toast.
            if (bundle.containsKey("type") && bundle.getString("type") != null) {
                if (bundle.getString("type").equals("forgetpassword"))
                    Toast.makeText(getActivity(), "Password sent to your mobile. Please login using the new password", Toast.LENGTH_LONG).show();
                else if (bundle.getString("type").equals("signup"))
                    Toast.makeText(getActivity(), "Successfully signed up. Please check SMS for password.", Toast.LENGTH_LONG).show();
            }
        } else
            binding.phoneNumber.requestFocus();

        // Only the presence of "newUser" matters, not its value. It hides the sign-up link and
        // swaps the title.
        if (bundle != null && bundle.containsKey("newUser")) {
            binding.signUp.setVisibility(View.GONE);
            binding.title.setText(R.string.login_with_evaly);
        }

        // Opens the sign-up sheet through the parent fragment manager; this login sheet is not
        // dismissed.
        binding.signUp.setOnClickListener(v -> SignUpBottomSheet.newInstance().show(getParentFragmentManager(), "SignUp"));

        binding.showPass.setOnClickListener(v -> {

            // TYPE_CLASS_TEXT alone shows the text plainly, and adding
            // TYPE_TEXT_VARIATION_PASSWORD masks it again. Each branch moves the cursor back to
            // the end after changing the input type.
            if (!isShowing) {
                isShowing = !isShowing;
                binding.password.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.showPass.setImageResource(R.drawable.ic_visibility_off);
                binding.password.setSelection(binding.password.getText().length());
            } else {
                isShowing = !isShowing;
                binding.password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.showPass.setImageResource(R.drawable.ic_visibility);
                binding.password.setSelection(binding.password.getText().length());
            }
        });

        // Starts ForgotPasswordActivity and finishes the host activity, so back navigation does
        // not return to it.
        binding.forgot.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ForgotPasswordActivity.class));
            getActivity().finish();
        });

        // Checks run in order and only the first failure is shown. The phone must be exactly 11
        // characters: "01712345678" passes, while the 10-character "1712345678" gets the
        // invalid-number toast.
        binding.signIn.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.phoneNumber.getText().toString()))
                Toast.makeText(getActivity(), "Please enter your phone number", Toast.LENGTH_SHORT).show();
            else if (TextUtils.isEmpty(binding.password.getText().toString()))
                Toast.makeText(getActivity(), "Please enter your password", Toast.LENGTH_SHORT).show();
            else if (binding.phoneNumber.getText().toString().length() != 11)
                Toast.makeText(getActivity(), "Please enter a valid phone number", Toast.LENGTH_SHORT).show();
            else
                signInUser();
        });
    }

    /**
     * Builds the request from the current field text and shows a ViewDialog until the login
     * callback answers.
     */
    public void signInUser() {

        ViewDialog viewDialog = new ViewDialog(getActivity());
        viewDialog.showDialog();

        HashMap<String, String> params = new HashMap<>();
        params.put("phone_number", binding.phoneNumber.getText().toString());
        params.put("password", binding.password.getText().toString());

        AuthApiHelper.login(params, new ResponseListener<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {

                // When the fragment is no longer attached, the response is not handled at all.
                if (getContext() == null)
                    return;

                if (viewDialog.isShowing())
                    viewDialog.hideDialog();

                // Statuses 200, 201 and 202 fall through to the same success branch. Any other
                // status that reaches onDataFetched, for example 400, is reported as wrong
                // credentials.
                switch (statusCode) {
                    case 200:
                    case 201:
                    case 202:

                        // The code relies on the response carrying a "data" object with string
                        // members "access_token" and "refresh_token".
                        JsonObject data = response.get("data").getAsJsonObject();
                        CredentialManager.saveToken(data.get("access_token").getAsString());
                        CredentialManager.saveRefreshToken(data.get("refresh_token").getAsString());
                        // The phone number and password are read from the fields again at callback
                        // time and stored as the saved credentials.
                        CredentialManager.saveUserName(binding.phoneNumber.getText().toString());
                        CredentialManager.savePassword(binding.password.getText().toString());

                        // This must come after saveToken, because syncProfileData reads the token
                        // back from CredentialManager.
                        syncProfileData();
                        break;

                    default:
                        Toast.makeText(getActivity(), "Incorrect phone number or password. " +
                                "Please try again! ", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onFailed(String error, int errorCode) {

                // Unlike onDataFetched, this hides the dialog before checking attachment; the
                // server's error text is appended to the toast.
                if (viewDialog.isShowing())
                    viewDialog.hideDialog();

                if (getContext() != null)
                    Toast.makeText(getActivity(), "Server error, please try again after few " +
                            "minutes. " + error, Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Requests the profile with the stored token and saves its data when it is non-null. It
     * finishes the host activity and starts MainActivity whenever an activity is still attached,
     * even if the data was null.
     */
    public void syncProfileData() {

        AuthApiHelper.getUserProfile(CredentialManager.getToken(), new ResponseListenerAuth<CommonDataResponse<UserModel>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<UserModel> response, int statusCode) {

                if (response.getData() != null)
                    CredentialManager.saveUserData(response.getData());

                // finish runs before startActivity on the same activity reference; the new
                // activity still launches because the reference remains valid.
                if (getActivity() != null) {
                    getActivity().finish();
                    getActivity().startActivity(new Intent(getActivity(), MainActivity.class));
                }
            }

            @Override
            public void onFailed(String error, int errorCode) {

                if (getContext() != null)
                    Toast.makeText(getActivity(), "Server error, please try again after few " +
                            "minutes. " + error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthError(boolean logout) {

                // An auth error without logout retries by calling this method again, and each such
                // reply starts another request. With logout true, nothing further happens here.
                if (!logout)
                    syncProfileData();
            }
        });

    }

    /**
     * Once the dialog is shown, the sheet is forced to the expanded state. setSkipCollapsed(true)
     * makes a downward drag hide the sheet instead of stopping at the collapsed peek height.
     */
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(dialogInterface -> {

            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            // design_bottom_sheet is the Material container that holds the sheet content; its
            // behavior is only changed when it is found.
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
