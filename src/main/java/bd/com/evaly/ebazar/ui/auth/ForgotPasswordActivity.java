/*
 * Checks the entered number on the device, then sends it through AuthApiHelper.forgetPassword
 * while a blocking dialog shows. Each of the three listener outcomes hides the dialog first. A
 * success starts PasswordActivity with the phone, the type and the server's request id when there
 * is one, then closes this screen.
 */
package bd.com.evaly.ebazar.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.databinding.ActivityForgotPasswordBinding;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.ebazar.ui.auth.password.PasswordActivity;
import bd.com.evaly.ebazar.ui.base.BaseActivity;
import bd.com.evaly.ebazar.util.ToastUtils;
import bd.com.evaly.ebazar.util.ViewDialog;

import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * Asks for the account's phone number and has the server send a reset code to it by SMS, then
 * moves on to PasswordActivity (type "forgetpassword") to set the new password.
 */
public class ForgotPasswordActivity extends BaseActivity {

    private ActivityForgotPasswordBinding binding;
    private ViewDialog viewDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        viewDialog = new ViewDialog(this);

        binding.back.setOnClickListener(v -> onBackPressed());

        binding.reset.setOnClickListener(v -> {
            // Trimmed so that spaces around a pasted number do not count toward the length check.
            String phone = binding.phoneNumber.getText().toString().trim();
            // Emptiness is checked first so that it gets its own message instead of the length
            // error.
            if (TextUtils.isEmpty(phone))
                ToastUtils.show(R.string.forgot_password_enter_phone);
            else if (phone.length() != 11)
                ToastUtils.show(R.string.error_enter_valid_number);
            else
                requestReset(phone);
        });
    }

    private void requestReset(String phone) {
        viewDialog.showDialog();

        HashMap<String, String> body = new HashMap<>();
        body.put("phone_number", phone);

        AuthApiHelper.forgetPassword(body, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                if (viewDialog.isShowing())
                    viewDialog.hideDialog();

                Intent intent = new Intent(ForgotPasswordActivity.this, PasswordActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("type", "forgetpassword");
                // Null when the answer has no id, and then the extra is left out, so
                // PasswordActivity gets only the phone and the type.
                String requestId = requestId(response);
                if (requestId != null)
                    intent.putExtra("request_id", requestId);
                startActivity(intent);
                // Removes this screen from the back stack, so going back from the password screen
                // skips the request form.
                finish();
            }

            @Override
            public void onFailed(String error, int statusCode) {
                if (viewDialog.isShowing())
                    viewDialog.hideDialog();
                // Gets the server's error body as text, or the exception message with code 0 when
                // no answer came.
                ToastUtils.showServerMessage(error);
            }

            @Override
            public void onAuthError(boolean logout) {
                if (viewDialog.isShowing())
                    viewDialog.hideDialog();
                // The default callback sends a 401 here; this screen shows a general message and
                // logs nobody out.
                ToastUtils.show(R.string.something_wrong);
            }
        });
    }

    /**
     * The reset request's id, when the answer carries one under data.request_id.
     */
    private static String requestId(JsonObject response) {
        // Guards each shape in turn: no body, no "data", or "data" that is not an object, such as
        // a list.
        if (response == null || !response.has("data") || !response.get("data").isJsonObject())
            return null;
        JsonObject data = response.getAsJsonObject("data");
        // A missing key and an explicit JSON null both give null, so getAsString never sees a
        // JsonNull.
        if (!data.has("request_id") || data.get("request_id").isJsonNull())
            return null;
        // getAsString also turns a number into text, so an id of 42 is passed on as "42".
        return data.get("request_id").getAsString();
    }
}
