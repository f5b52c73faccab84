package bd.com.evaly.ebazar.util;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.ui.main.MainViewModel;

/**
 * Wires the buttons of the app bar header (fragment_app_bar_header) to the activity through
 * MainViewModel: on the "home" header the menu icon opens the navigation drawer, on any other it
 * goes back; the notification icon opens the notifications.
 */
public class InitializeActionBar {

    /**
     * headerLogo must contain menu_icon and notification_icon; otherwise findViewById returns null
     * and setting the listener throws.
     */
    public InitializeActionBar(LinearLayout headerLogo, Activity activity, String type, MainViewModel mainViewModel) {

        ImageView menuIcon = headerLogo.findViewById(R.id.menu_icon);
        ImageView notificationIcon = headerLogo.findViewById(R.id.notification_icon);

        menuIcon.setOnClickListener(v -> {
            // Constant first, so a null type goes back instead of throwing.
            if ("home".equals(type))
                mainViewModel.setDrawerOnClick(true);
            else
                mainViewModel.setBackOnClick(true);
        });

        notificationIcon.setOnClickListener(v -> mainViewModel.setNotificationClick());
    }
}
