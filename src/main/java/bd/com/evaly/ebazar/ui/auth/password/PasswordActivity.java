/*
 * Sends the SMS code and a new password for one phone number to the server and, once the server
 * accepts them, opens the login sheet over this screen. onCreate reads the intent extras into
 * fields, fills the texts and wires the submit button. The button checks the three inputs before
 * setPassword posts them. setPassword's listener either shows a toast or calls openLogin. A
 * fragment lifecycle callback registered in onCreate finishes the activity when that login sheet
 * is detached, so the screen lasts only as long as the sheet it opened.
 */
package bd.com.evaly.ebazar.ui.auth.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.ebazar.ui.auth.bottomsheet.LoginBottomSheet;
import bd.com.evaly.ebazar.ui.base.BaseActivity;
import bd.com.evaly.ebazar.util.ToastUtils;
import bd.com.evaly.ebazar.util.ViewDialog;

import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * Sets the account password with the code the server sent by SMS, after sign-up or a forgotten
 * password. Extras: "phone", "name" (sign-up only), "request_id" (when the server gave one) and
 * "type" ("signup" or "forgetpassword"). On success the login sheet opens over this screen with
 * the phone number and type; the screen closes with the sheet.
 */
public class PasswordActivity extends BaseActivity {

    /**
     * Read once in onCreate; any of them is null when its extra is absent, and a null requestId
     * means no request_id key is sent at all.
     */
    private String phone;
    private String name;
    private String requestId;
    private String type;

    private EditText otp;
    private EditText password;
    private EditText confirmPassword;
    private ViewDialog viewDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);

        phone = getIntent().getStringExtra("phone");
        name = getIntent().getStringExtra("name");
        requestId = getIntent().getStringExtra("request_id");
        type = getIntent().getStringExtra("type");

        viewDialog = new ViewDialog(this);

        TextView title = findViewById(R.id.title);
        TextView message = findViewById(R.id.message);
        otp = findViewById(R.id.otp);
        password = findViewById(R.id.password);
        confirmPassword = findViewById(R.id.confirmPassword);
        View submit = findViewById(R.id.submit);
        View back = findViewById(R.id.back);

        // With no name, as on the forgotten-password path, the layout's own title text stays.
        if (!TextUtils.isEmpty(name))
            title.setText(getString(R.string.password_greeting, name));
        if (phone != null)
            message.setText(getString(R.string.password_code_sent_to, phone));

        back.setOnClickListener(v -> onBackPressed());

        submit.setOnClickListener(v -> {
            // The code is trimmed but the password is not, so leading or trailing spaces are part
            // of the password and must match in the confirmation too.
            String code = otp.getText().toString().trim();
            String pass = password.getText().toString();
            // Checks run in order and only the first failure is shown: an empty code with
            // mismatched passwords shows only the enter-code message.
            if (TextUtils.isEmpty(code))
                ToastUtils.show(R.string.password_enter_code);
            else if (TextUtils.isEmpty(pass))
                ToastUtils.show(R.string.password_enter_password);
            else if (!pass.equals(confirmPassword.getText().toString()))
                ToastUtils.show(R.string.password_mismatch);
            else
                setPassword(code, pass);
        });

        // The login sheet opened after success closes this screen with it, unless the sheet is
        // only being recreated with the activity.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // A rotation detaches and reattaches the sheet, and finishing then would close the
                // screen; an activity already finishing needs no second finish. The false flag
                // limits this to fragments of this manager, not their children.
                if (f instanceof LoginBottomSheet && !isChangingConfigurations() && !isFinishing())
                    finish();
            }
        }, false);
    }

    private void setPassword(String code, String pass) {
        // Shown before the request; each of the three callbacks hides it again.
        viewDialog.showDialog();

        HashMap<String, String> body = new HashMap<>();
        body.put("phone_number", phone);
        body.put("otp", code);
        body.put("password", pass);
        if (requestId != null)
            body.put("request_id", requestId);

        AuthApiHelper.setPassword(body, new ResponseListenerAuth<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                if (viewDialog.isShowing())
                    viewDialog.hideDialog();
                // The reply can arrive after the user has left, and the sheet must not be added to
                // a closing or destroyed activity.
                if (isFinishing() || isDestroyed())
                    return;
                openLogin();
            }

            @Override
            public void onFailed(String error, int statusCode) {
                if (viewDialog.isShowing())
                    viewDialog.hideDialog();
                // The server's error text is passed on as it is.
                ToastUtils.showServerMessage(error);
            }

            @Override
            public void onAuthError(boolean logout) {
                if (viewDialog.isShowing())
                    viewDialog.hideDialog();
                // The logout flag is not used; every auth error shows the same generic message.
                ToastUtils.show(R.string.something_wrong);
            }
        });
    }

    /**
     * The login sheet fills in the phone number and shows the message for the type.
     */
    private void openLogin() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("type", type);

        LoginBottomSheet loginBottomSheet = LoginBottomSheet.newInstance();
        loginBottomSheet.setArguments(bundle);
        // This sheet's detach is what the callback in onCreate reacts to by finishing the screen.
        loginBottomSheet.show(getSupportFragmentManager(), "Login");
    }
}
