package bd.com.evaly.ebazar.ui.basicPages;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.ui.base.BaseActivity;
import bd.com.evaly.ebazar.util.ToastUtils;

/**
 * How to reach the marketplace: a phone number that opens the dialer and an e-mail address that
 * opens a mail app.
 */
public class ContactActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

        TextView phone = findViewById(R.id.phone);
        TextView email = findViewById(R.id.email);

        findViewById(R.id.call).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone.getText().toString()));
            open(intent);
        });

        findViewById(R.id.mail).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + email.getText().toString()));
            open(intent);
        });
    }

    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(R.string.contact_no_app);
        }
    }
}
