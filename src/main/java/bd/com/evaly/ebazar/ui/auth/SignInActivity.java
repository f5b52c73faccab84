/*
 * Entry screen for signing in: one button opens the login sheet with a "newUser" argument, another
 * opens the sign-up sheet, and a label opens a language picker. The picker stores the chosen
 * language through LocaleHelper, closes the task and relaunches this activity. The relaunch passes
 * through attachBaseContext again, so the new instance and its language label reflect the choice.
 */
package bd.com.evaly.ebazar.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.manager.LocaleHelper;
import bd.com.evaly.ebazar.ui.auth.bottomsheet.LoginBottomSheet;
import bd.com.evaly.ebazar.ui.auth.bottomsheet.SignUpBottomSheet;
import bd.com.evaly.ebazar.ui.base.BaseActivity;

import java.util.Locale;

public class SignInActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);

        View loginWithEvaly = findViewById(R.id.loginWithEvaly);
        View createAccount = findViewById(R.id.createAccount);

        loginWithEvaly.setOnClickListener(v -> {
            LoginBottomSheet loginBottomSheet = LoginBottomSheet.newInstance();
            Bundle bundle = new Bundle();
            // Unlike the sheet opened from LoginWithEvaly, this one carries a "newUser" argument
            // for the sheet to read.
            bundle.putString("newUser", "newUser");
            loginBottomSheet.setArguments(bundle);
            loginBottomSheet.show(getSupportFragmentManager(), "Login");
        });

        // Create Account bottom sheet
        createAccount.setOnClickListener(v -> {
            SignUpBottomSheet signUpBottomSheet = SignUpBottomSheet.newInstance();
            signUpBottomSheet.show(getSupportFragmentManager(), "SignUp");
        });

        TextView language = findViewById(R.id.language);
        language.setOnClickListener(v -> {
            showChangeLanguageDialog();
        });

        // equalsIgnoreCase lets both the "EN" written by the picker and a lowercase "en" count as
        // English; any other value, such as "BN", shows the Bangla label.
        if (!LocaleHelper.getLanguage(this).equalsIgnoreCase("en")) {
            language.setText("বাংলা");
        } else {
            language.setText("English");
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped here, before setContentView inflates anything, so a relaunched
        // instance picks up the language stored by the picker.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    private void showChangeLanguageDialog() {
        final String[] listItems = {"English", "বাংলা"};
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        // The checked row is 1 (Bangla) for any stored language other than English, matching the
        // label logic in onCreate.
        mBuilder.setSingleChoiceItems(listItems, !LocaleHelper.getLanguage(this).equalsIgnoreCase("en") ? 1 : 0, (dialog, which) -> {
            if (which == 1) {
                LocaleHelper.setLocale(this, "BN");
                Locale locale = new Locale("BN");
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                dialog.dismiss();
                // finishAffinity closes this activity and those below it in the task. The same
                // intent is then restarted with NEW_TASK and CLEAR_TOP, so the recreated screen
                // starts fresh in the new locale.
                finishAffinity();
                Intent intent = getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            } else {
                LocaleHelper.setLocale(this, "EN");
                Locale locale = new Locale("EN");
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                dialog.dismiss();
                // Same restart as the Bangla branch, with "EN" stored instead.
                finishAffinity();
                Intent intent = getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        mBuilder.setNegativeButton(R.string.cancel, null);
        mBuilder.setTitle(R.string.select_language);

        AlertDialog mDialog = mBuilder.create();
        mDialog.show();
    }

    /**
     * Only delegates, so back behaves as for any activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
