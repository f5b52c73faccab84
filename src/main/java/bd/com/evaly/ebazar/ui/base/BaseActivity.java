package bd.com.evaly.ebazar.ui.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import bd.com.evaly.ebazar.manager.LocaleHelper;

/**
 * Base of the app's activities: each one is shown in the language chosen in the app (English
 * until one is chosen).
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context here, before any resource is read, makes strings and layouts use
        // the chosen locale.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }
}
