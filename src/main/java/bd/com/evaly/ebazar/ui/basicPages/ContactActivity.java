package bd.com.evaly.ebazar.ui.basicPages;

import android.os.Bundle;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.ui.base.BaseActivity;

/**
 * How to reach the marketplace: its phone number and e-mail address.
 */
public class ContactActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        // The back view behaves like the system back button, closing this screen.
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }
}
