package bd.com.evaly.ebazar.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import bd.com.evaly.ebazar.databinding.DialogLoadingLayoutBinding;

/**
 * A blocking loading dialog (a spinner on a transparent window) shown over the given activity
 * while a request runs. One instance can be shown and hidden any number of times.
 */
public class ViewDialog {

    private final Activity activity;
    private final Dialog dialog;

    public ViewDialog(Activity activity) {
        this.activity = activity;

        // Built once, so each show and hide reuses the same dialog and view.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close it; only hideDialog does.
        dialog.setCancelable(false);
        dialog.setContentView(DialogLoadingLayoutBinding.inflate(activity.getLayoutInflater()).getRoot());
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showDialog() {
        // Not shown once the activity is finishing, since its window is going away.
        if (!activity.isFinishing() && !dialog.isShowing())
            dialog.show();
    }

    public void hideDialog() {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
