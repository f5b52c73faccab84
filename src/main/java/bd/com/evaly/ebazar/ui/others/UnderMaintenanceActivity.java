package bd.com.evaly.ebazar.ui.others;

import android.os.Bundle;
import android.text.TextUtils;

import bd.com.evaly.ebazar.databinding.ActivityUnderMaintenanceBinding;
import bd.com.evaly.ebazar.ui.base.BaseActivity;

/**
 * Shown while the service is under maintenance, with the message of the "text" extra. Its button,
 * like back, closes the app.
 */
public class UnderMaintenanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUnderMaintenanceBinding binding = ActivityUnderMaintenanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without a message of its own the layout's general text stays.
        String text = getIntent().getStringExtra("text");
        if (!TextUtils.isEmpty(text))
            binding.text.setText(text);

        // finishAffinity closes this and every activity below it in the task, so nothing of the
        // app is left to return to.
        binding.button.setOnClickListener(v -> finishAffinity());
    }

    /**
     * Back does the same, so the maintenance screen cannot be left for the app.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
