/*
 * Checks the three fields in order, then sends the old and new password through
 * AuthApiHelper.changePassword, which adds the stored token. A success saves the new password
 * locally and closes the screen. A failure leaves the screen open with the fields as typed.
 */
package bd.com.evaly.ebazar.ui.auth.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.ebazar.ui.base.BaseActivity;
import bd.com.evaly.ebazar.util.ToastUtils;
import bd.com.evaly.ebazar.util.ViewDialog;

import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * Changes the signed-in user's password: the current one and the new one (typed twice). A wrong
 * current password is reported with the server's own message.
 */
public class ChangePasswordActivity extends BaseActivity {

    private EditText oldPassword;
    private EditText newPassword;
    private EditText confirmPassword;
    private ViewDialog viewDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        viewDialog = new ViewDialog(this);

        oldPassword = findViewById(R.id.oldPassword);
        newPassword = findViewById(R.id.newPassword);
        confirmPassword = findViewById(R.id.confirmPassword);
        View update = findViewById(R.id.update);
        View back = findViewById(R.id.back);

        back.setOnClickListener(v -> onBackPressed());

        update.setOnClickListener(v -> {
            // Passwords are not trimmed, so leading and trailing spaces count as part of them.
            String oldPass = oldPassword.getText().toString();
            String newPass = newPassword.getText().toString();
            // The first failing check wins: empty current password, then empty new one, then a
            // mismatch. The confirmation is only compared and is never sent.
            if (TextUtils.isEmpty(oldPass))
                ToastUtils.show(R.string.change_password_enter_current);
            else if (TextUtils.isEmpty(newPass))
                ToastUtils.show(R.string.password_enter_password);
            else if (!newPass.equals(confirmPassword.getText().toString()))
                ToastUtils.show(R.string.password_mismatch);
            else
                changePassword(oldPass, newPass);
        });
    }

    private void changePassword(String oldPass, String newPass) {
        viewDialog.showDialog();

        HashMap<String, String> body = new HashMap<>();
        // Only these two keys go to the server.
        body.put("old_password", oldPass);
        body.put("new_password", newPass);

        AuthApiHelper.changePassword(body, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                if (viewDialog.isShowing())
                    viewDialog.hideDialog();

                // The stored password follows the account's.
                CredentialManager.savePassword(newPass);
                ToastUtils.show(R.string.change_password_done);
                // Closes only after the local save, so the stored and server passwords already
                // match when the user leaves.
                finish();
            }

            @Override
            public void onFailed(String error, int statusCode) {
                if (viewDialog.isShowing())
                    viewDialog.hideDialog();
                // Reached on a non-401 error code or when no answer came; the dialog hides and the
                // user can edit and try again.
                ToastUtils.showServerMessage(error);
            }

            @Override
            public void onAuthError(boolean logout) {
                // false means the session is not over, so the same request is sent again with the
                // same passwords and the dialog stays up.
                if (!logout) {
                    changePassword(oldPass, newPass);
                    return;
                }
                // true means the session has ended, so the user is asked to sign in and this
                // screen stays open.
                if (viewDialog.isShowing())
                    viewDialog.hideDialog();
                ToastUtils.show(R.string.you_need_to_login_first);
            }
        });
    }
}
