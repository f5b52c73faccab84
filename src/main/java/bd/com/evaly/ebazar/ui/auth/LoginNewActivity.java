/*
 * Shows a start screen with two choices, each opening a bottom sheet over this activity: one for
 * signing in and one for creating an account.
 */
package bd.com.evaly.ebazar.ui.auth;

import android.os.Bundle;
import android.view.View;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.ui.auth.bottomsheet.LoginBottomSheet;
import bd.com.evaly.ebazar.ui.auth.bottomsheet.SignUpBottomSheet;
import bd.com.evaly.ebazar.ui.base.BaseActivity;

public class LoginNewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);

        View loginWithEvaly = findViewById(R.id.loginWithEvaly);
        View createAccount = findViewById(R.id.createAccount);

        loginWithEvaly.setOnClickListener(view -> {
            // The tags Login and SignUp name the shown sheets in the fragment manager, so they can
            // be looked up by tag later.
            LoginBottomSheet.newInstance().show(getSupportFragmentManager(), "Login");
        });

        createAccount.setOnClickListener(view -> {
            SignUpBottomSheet.newInstance().show(getSupportFragmentManager(), "SignUp");
        });
    }

}
