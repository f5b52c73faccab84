package bd.com.evaly.ebazar.controller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import bd.com.evaly.ebazar.ui.main.MainActivity;
import bd.com.evaly.ebazar.util.preference.MyPreference;

import com.google.firebase.FirebaseApp;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The Application. It keeps itself in statics so code without a context of its own (preferences,
 * toasts, the API helpers) can reach one, and sets up logging and Firebase.
 */
public class AppController extends Application {

    /**
     * The application context, set in onCreate. It is null until then, and it lives as long as the
     * process, so holding it statically keeps no activity alive.
     */
    public static Context mContext;
    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = this;

        // Cleared first so exactly one Android adapter is registered and each line is logged once.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());

        // Done here because the manifest's init provider does not run in every environment.
        FirebaseApp.initializeApp(this);
    }

    public static AppController getInstance() {
        return instance;
    }

    public static Context getmContext() {
        return mContext;
    }

    /**
     * Clears the stored session and restarts the app at MainActivity, signed out, on a fresh task.
     */
    public static void logout(Activity activity) {
        // The session is wiped before the restart so that MainActivity comes up signed out.
        MyPreference.with(mContext).clearAll();

        // With no activity at hand, the application context starts MainActivity.
        Context context = activity != null ? activity : mContext;
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required when starting from a non-activity context. CLEAR_TASK drops the old
        // task, so Back cannot return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);

        if (activity != null)
            activity.finish();
    }
}
