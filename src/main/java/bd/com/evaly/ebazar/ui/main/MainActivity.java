/*
 * Hosts the main screen: a navigation host with a bottom navigation bar, a create-post button and
 * two drawer menus, one for signed-in users and one for signed-out users. onCreate first tries to
 * import credentials from a content provider and logs out when a token has no user data. It then
 * registers for chat if needed and wires navigation, view-model events, message topics, the
 * wish-list badge, remote config and the chat count. Login state is read throughout from
 * CredentialManager's token, and an empty token sends protected destinations to the login screen.
 * onResume rebuilds the drawer, and back presses are routed by the current destination.
 */
package bd.com.evaly.ebazar.ui.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.controller.AppController;
import bd.com.evaly.ebazar.data.room.AppDatabase;
import bd.com.evaly.ebazar.data.room.userInfo.UserInfoEntity;
import bd.com.evaly.ebazar.data.room.wishlist.WishListDao;
import bd.com.evaly.ebazar.databinding.ActivityMainBinding;
import bd.com.evaly.ebazar.listener.DataFetchingListener;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.manager.LocaleHelper;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.ebazar.rest.apiHelper.ChatApiHelper;
import bd.com.evaly.ebazar.ui.auth.LoginWithEvaly;
import bd.com.evaly.ebazar.ui.auth.SignInActivity;
import bd.com.evaly.ebazar.ui.base.BaseActivity;
import bd.com.evaly.ebazar.ui.basicPages.ContactActivity;
import bd.com.evaly.ebazar.ui.others.UnderMaintenanceActivity;
import bd.com.evaly.ebazar.util.ToastUtils;
import bd.com.evaly.ebazar.util.preference.MyPreference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Response;

public class MainActivity extends BaseActivity {

    /**
     * Controller of nav_host_fragment; assigned in onCreate and used by the bottom bar, drawer,
     * create button and back handling to move between destinations.
     */
    private NavController navController;
    private ActivityMainBinding binding;

    /**
     * Scoped to this activity through ViewModelProvider(this); the activity observes its back,
     * drawer and notification events and reads its create-post alert flag.
     */
    private MainViewModel viewModel;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // Runs before the token checks below; when no token is stored it may start LoginWithEvaly
        // with credentials from the provider while this activity continues its own setup.
        checkForAutoLogin();

        // A token with no cached user data cannot fill the drawer header, so the session is logged
        // out and the rest of the setup is skipped.
        if (!CredentialManager.getToken().equals("") && CredentialManager.getUserData() == null) {
            AppController.logout(this);
            return;
        }

        // Registration repeats on each launch until registerXMPP's success callback stores the
        // registered flag.
        if (!CredentialManager.getToken().isEmpty() && !CredentialManager.isUserRegistered()) {
            Logger.e(CredentialManager.isUserRegistered() + "");
            registerXMPP();
        }

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // The listed destinations (category dialog, filter and location sheets, posts list, create
        // post) hide the bottom bar and create button; every other destination shows them again.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {

            switch (destination.getId()) {
                case R.id.categoriesDialog:
                case R.id.postFilterBottomSheet:
                case R.id.locationBottomSheet:
                case R.id.postsFragment:
                case R.id.createPostFragment:
                    binding.bottomNavigation.setVisibility(View.GONE);

                    // On API 29 and newer, setTransitionVisibility changes only the visibility
                    // without triggering other view changes; older versions use plain
                    // setVisibility.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        binding.fabCreate.setTransitionVisibility(View.GONE);
                    else
                        binding.fabCreate.setVisibility(View.GONE);
                    break;

                default:
                    binding.bottomNavigation.setVisibility(View.VISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        binding.fabCreate.setTransitionVisibility(View.VISIBLE);
                    else
                        binding.fabCreate.setVisibility(View.VISIBLE);

                    break;

            }
        });

        // setupWithNavController installs its own item listener, so the custom listener below has
        // to be set after it to take its place.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController);

        // Returning false leaves the selected item unchanged. Messages is never a destination
        // here: it opens the login screen or the external chat app. Dashboard and wish list need a
        // token, and all other items navigate normally.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {

            if (item.getItemId() == R.id.nav_messages) {
                if (CredentialManager.getToken().equals("")) {
                    navController.navigate(R.id.loginNewActivity);
                    return false;
                } else
                    openEconnect();
                return false;

            } else if (item.getItemId() == R.id.dashboardFragment
                    || item.getItemId() == R.id.wishListFragment) {
                if (CredentialManager.getToken().equals("")) {
                    navController.navigate(R.id.loginNewActivity);
                    return false;
                } else
                    return NavigationUI.onNavDestinationSelected(item, navController);
            } else
                return NavigationUI.onNavDestinationSelected(item, navController);
        });


        // Posting needs a token; without one, a toast explains why and the login screen opens
        // instead of create post.
        binding.fabCreate.setOnClickListener(view -> {

            if (CredentialManager.getToken().equals("")) {
                ToastUtils.show("You need to login first to post ads.");
                navController.navigate(R.id.loginNewActivity);
            } else
                navController.navigate(R.id.createPostFragment);

        });

        // Fragments ask for back or drawer actions through the shared view model; only a true
        // value acts.
        viewModel.getBackOnClick().observe(this, aBoolean -> {
            if (aBoolean)
                this.onBackPressed();
        });

        viewModel.getDrawerOnClick().observe(this, aBoolean -> {
            if (aBoolean)
                binding.drawerLayout.openDrawer(Gravity.START);
        });

        // Every emission opens the notifications screen, whatever value it carries.
        viewModel.getNotificationClick().observe(this, aBoolean -> navController.navigate(R.id.notificationFragment));

        if (!CredentialManager.getToken().equals("")) {

            // Only ASCII letters and digits are kept for the topic name, e.g. "a.b-1" becomes
            // "ab1"; the same cleaned name is used for both topics.
            String userName = CredentialManager.getUserName().replaceAll("[^A-Za-z0-9]", "");

            // subscribe new chat notifications
            FirebaseMessaging.getInstance().subscribeToTopic("prod_ebazar_" + userName);

            // unsubscribe old chat notifications
            FirebaseMessaging.getInstance().unsubscribeFromTopic("prod_" + userName);

        }

        // Subscribed on every launch, whether or not a user is signed in.
        FirebaseMessaging.getInstance().subscribeToTopic("prod_ebazar_all");

        // Raises the create button above its siblings so the bottom bar does not draw over it.
        binding.fabCreate.bringToFront();

        WishListDao wishListDao = AppDatabase.getInstance(this).wishListDao();

        BottomNavigationItemView wishListNav = binding.bottomNavigation.findViewById(R.id.wishListFragment);

        // Not attached to the bar (attachToRoot false); it is added to the wish-list item view on
        // the next lines.
        View badge = LayoutInflater.from(this).inflate(R.layout.bottom_navigation_notification, binding.bottomNavigation, false);

        TextView notification = badge.findViewById(R.id.notification);

        wishListNav.addView(badge);

        // Each emitted count rewrites the badge, e.g. 3 shows "3" and 0 hides it; Locale.ENGLISH
        // keeps Western digits even when Bengali is selected.
        wishListDao.getLiveCount().observe(this, integer -> {
            notification.setText(String.format(Locale.ENGLISH, "%d", integer));
            if (integer == 0)
                badge.setVisibility(View.GONE);
            else
                badge.setVisibility(View.VISIBLE);
        });

        setupRemoteConfig();

        updateChatCount();
    }

    /**
     * Sends the stored password to the chat registration endpoint. Any fetched response saves the
     * registered flag, so onCreate stops calling this. Failures are ignored, which leaves the flag
     * unset for the next launch.
     */
    public void registerXMPP() {

        HashMap<String, String> input = new HashMap<>();
        input.put("password", CredentialManager.getPassword());
        AuthApiHelper.registerXMPP(input, new DataFetchingListener<Response<JsonObject>>() {
            @Override
            public void onDataFetched(Response<JsonObject> response) {
                CredentialManager.saveUserRegistered(true);
            }

            @Override
            public void onFailed(int errorCode) {

            }
        });

    }

    /**
     * Hands the chat list to a separate app through an explicit action on its package, passing the
     * user name and the user data as JSON. If no activity handles it, the store page for that
     * package opens, first through a market: URI and then through the web link.
     */
    private void openEconnect() {
        if (CredentialManager.getToken().equals("")) {
            ToastUtils.show(R.string.you_need_to_login_first);
            return;
        }

        String packageName = "bd.com.evaly.econnect";
        Intent main = new Intent("bd.com.evaly.econnect.OPEN_MAINACTIVITY");
        main.setPackage(packageName);

        try {

            main.putExtra("to", "OPEN_CHAT_LIST");
            main.putExtra("user", CredentialManager.getUserName());
            main.putExtra("userInfo", new Gson().toJson(CredentialManager.getUserData()));
            startActivity(main);

        } catch (ActivityNotFoundException anfe) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on every resume so the drawer matches the login state after returning from
        // sign-in or logout.
        setupDrawerMenu();
    }

    /**
     * Adds a hidden badge to the messages item and fills it from the server's message count, e.g.
     * 5 shows "5" and 0 keeps it hidden. With no token it returns before adding anything, and
     * errors or auth failures leave the badge hidden.
     */
    private void updateChatCount() {

        if (CredentialManager.getToken().equals(""))
            return;

        BottomNavigationItemView messagesNav = binding.bottomNavigation.findViewById(R.id.nav_messages);
        View badge = LayoutInflater.from(this).inflate(R.layout.bottom_navigation_notification, binding.bottomNavigation, false);
        TextView notification = badge.findViewById(R.id.notification);
        messagesNav.addView(badge);
        badge.setVisibility(View.GONE);

        ChatApiHelper.getMessageCount(new ResponseListenerAuth<CommonDataResponse<String>, String>() {
            @Override
            public void onDataFetched(CommonDataResponse<String> response, int statusCode) {
                notification.setText(String.format(Locale.ENGLISH, "%d", response.getCount()));
                if (response.getCount() == 0)
                    badge.setVisibility(View.GONE);
                else
                    badge.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(String msg, int code) {

            }

            @Override
            public void onAuthError(boolean refreshToken) {

            }
        });

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the base context through LocaleHelper with "en" before any resources are
        // resolved, so this activity's strings follow the chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    /**
     * Acts only when no token is stored and both provider permissions are granted. It queries the
     * provider for saved credentials and, when there is at least one row, starts LoginWithEvaly
     * with them. Each row overwrites the same entity, so the values of the last row are sent.
     */
    private void checkForAutoLogin() {
        if (CredentialManager.getToken().equals("")) {
            if (ContextCompat.checkSelfPermission(this,
                    "bd.com.evaly.evalyshop.manager.TokenContentProvider._READ_PERMISSION") != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            if (ContextCompat.checkSelfPermission(this,
                    "bd.com.evaly.evalyshop.manager.TokenContentProvider._WRITE_PERMISSION") != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            UserInfoEntity entity = new UserInfoEntity();
            // A null or empty cursor starts nothing, and the cursor is closed in both non-null
            // branches.
            Cursor cursor = getContentResolver().query(Uri.parse("content://bd.com.evaly.ebazar"), null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {

                do {

                    String token = cursor.getString(cursor.getColumnIndex("token"));
                    String refreshToken = cursor.getString(cursor.getColumnIndex("refreshToken"));
                    String phone = cursor.getString(cursor.getColumnIndex("username"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    String image = cursor.getString(cursor.getColumnIndex("image"));
                    String password = cursor.getString(cursor.getColumnIndex("password"));
                    entity.setToken(token);
                    entity.setRefreshToken(refreshToken);
                    entity.setUsername(phone);
                    entity.setImage(image);
                    entity.setName(name);
                    entity.setPassword(password);

                } while (cursor.moveToNext());

                cursor.close();

                Intent intent = new Intent(this, LoginWithEvaly.class);
                intent.putExtra("model", entity);
                startActivity(intent);
            } else if (cursor != null) {
                cursor.close();
            }

        }
    }

    private void setupRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Allows at most one fetch every 800 seconds; fetchAndActivate inside that window uses the
        // cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(800)
                .build();

        // Settings are applied before the first fetch, which checkRemoteConfig starts next.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        checkRemoteConfig();
    }

    private void checkRemoteConfig() {
        // The listener is bound to this activity, so the Tasks API drops it when the activity
        // stops. A failed fetch does nothing.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        boolean force_update = mFirebaseRemoteConfig.getBoolean("force_update");
                        boolean logout_on_force_update = mFirebaseRemoteConfig.getBoolean("logout_on_force_update");
                        boolean isUnderMaintenance = mFirebaseRemoteConfig.getBoolean("under_maintenance");
                        String maintenanceText = mFirebaseRemoteConfig.getString("under_maintenance_message");

                        int latestVersion = (int) mFirebaseRemoteConfig.getLong("latest_version");

                        // Maintenance takes priority: the maintenance screen opens with the
                        // configured text and the version checks are skipped.
                        if (isUnderMaintenance) {
                            Intent intent = new Intent(MainActivity.this, UnderMaintenanceActivity.class);
                            intent.putExtra("text", maintenanceText);
                            startActivity(intent);
                            return;
                        }

                        // Example: latest_version 124 with force_update true clears preferences if
                        // logout_on_force_update is set, then shows a dialog that cannot be
                        // dismissed. With force_update false the dialog can be dismissed, and 123
                        // or lower shows nothing.
                        if (123 < latestVersion) {
                            if (force_update) {
                                if (logout_on_force_update) {
                                    MyPreference.with(this).clearAll();
                                }

                                update(false);
                            } else {
                                update(true);
                            }
                        }
                    }
                });
    }

    /**
     * The UPDATE button finishes this activity, then opens the store page for this app's own
     * package, falling back to the web link if no store app handles market: URIs. Only the
     * cancelable form gets a No button.
     */
    private void update(boolean isCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("New update available!");
        builder.setMessage("Please update your app");
        builder.setCancelable(isCancelable);

        builder.setPositiveButton("UPDATE", (dialog, which) -> {
            dialog.dismiss();
            finish();
            String appPackageName = getPackageName();

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });

        if (isCancelable) {
            builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        }

        builder.create().show();
    }

    private void setupDrawerMenu() {

        // Both navigation views are removed before one is re-added, so exactly one drawer panel is
        // attached after each call, whatever the previous state.
        if (CredentialManager.getToken().equals("")) {

            binding.drawerLayout.removeView(binding.navViewNonLogged);
            binding.drawerLayout.removeView(binding.navViewLogged);
            binding.drawerLayout.addView(binding.navViewNonLogged);

            binding.navViewNonLogged.setNavigationItemSelectedListener(item -> {

                switch (item.getItemId()) {

                    case R.id.nav_home:
                        navController.navigate(R.id.homeFragment);
                        break;
                    case R.id.nav_wishlist:
                        navController.navigate(R.id.wishListFragment);
                        break;
                    case R.id.nav_language:
                        showChangeLanguageDialog();
                        break;
                    case R.id.nav_sign_in:
                        Intent intent = new Intent(this, SignInActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.nav_contact:
                        startActivity(new Intent(this, ContactActivity.class));
                        break;
                }

                // The drawer closes 150 ms after any item is handled, including items that start
                // another activity.
                new Handler().postDelayed(() -> binding.drawerLayout.closeDrawer(Gravity.START), 150);
                return true;
            });

        } else {

            binding.drawerLayout.removeView(binding.navViewNonLogged);
            binding.drawerLayout.removeView(binding.navViewLogged);
            binding.drawerLayout.addView(binding.navViewLogged);

            // Signed in but with no user data: the session is logged out before the header code
            // below reads that data.
            if (CredentialManager.getUserData() == null) {
                AppController.logout(this);
                return;
            }

            TextView name_text = binding.navViewLogged.getHeaderView(0).findViewById(R.id.userNameNavHeader);
            TextView phone_text = binding.navViewLogged.getHeaderView(0).findViewById(R.id.phone);

            name_text.setText(String.format("%s %s", CredentialManager.getUserData().getFirstName(), CredentialManager.getUserData().getLastName()));

            phone_text.setText(CredentialManager.getUserName());
            ImageView image = binding.navViewLogged.getHeaderView(0).findViewById(R.id.profilePicNav);

            // With no picture URL the header image is left unchanged. skipMemoryCache makes Glide
            // load the picture again on each resume instead of from memory, and override limits
            // the request to 200x200 pixels.
            if (CredentialManager.getUserData().getProfilePicUrl() != null) {

                Glide.with(this)
                        .asBitmap()
                        .load(CredentialManager.getUserData().getProfilePicUrl())
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.user_image)
                        .fitCenter()
                        .centerCrop()
                        .apply(new RequestOptions().override(200, 200))
                        .into(image);
            }

            binding.navViewLogged.setNavigationItemSelectedListener(item -> {
                switch (item.getItemId()) {
                    case R.id.nav_home:
                        // Home pops back to the existing home entry instead of pushing a new one,
                        // whereas the signed-out menu navigates to it.
                        navController.popBackStack(R.id.homeFragment, false);
                        break;
                    case R.id.nav_account:
                        navController.navigate(R.id.dashboardFragment);
                        break;
                    case R.id.nav_wishlist:
                        navController.navigate(R.id.wishListFragment);
                        break;
                    case R.id.nav_language:
                        showChangeLanguageDialog();
                        break;
                    case R.id.nav_contact:
                        startActivity(new Intent(this, ContactActivity.class));
                        break;

                }

                new Handler().postDelayed(() -> binding.drawerLayout.closeDrawer(Gravity.START), 150);
                return true;
            });
        }
    }

    private void showChangeLanguageDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final CharSequence[] items = {"English", "বাংলা"};

        // The pre-checked item is 0 when the stored language equals "en" in any case, and 1
        // otherwise.
        int language = LocaleHelper.getLanguage(this).equalsIgnoreCase("en") ? 0 : 1;

        // Selecting a language saves BN or EN through LocaleHelper and sets the JVM default
        // locale. The task is then closed and this activity restarted with its own intent, so
        // attachBaseContext applies the new language.
        builder.setSingleChoiceItems(items, language, (dialog, which) -> {

            Locale locale;
            if (which == 1) {
                LocaleHelper.setLocale(this, "BN");
                locale = new Locale("BN");
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
            } else {
                LocaleHelper.setLocale(this, "EN");
                locale = new Locale("EN");
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
            }

            dialog.dismiss();
            finishAffinity();
            startActivity(getIntent());
        });


        builder.setNegativeButton(R.string.cancel, null);
        builder.setTitle(R.string.select_language);
        builder.show();

    }

    /**
     * Starts a fresh MainActivity in a new task, finishes the caller when it is an Activity, then
     * ends the process with exit code 0.
     */
    public static void triggerRebirth(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        Runtime.getRuntime().exit(0);
    }

    @Override
    public void onBackPressed() {

        // With no current destination, the back press is ignored.
        if (navController.getCurrentDestination() == null)
            return;

        switch (navController.getCurrentDestination().getId()) {

            // Home is the root: finishAffinity closes every activity of this task instead of
            // popping.
            case R.id.homeFragment:
                finishAffinity();
                break;

            case R.id.createPostFragment:

                // While the view-model flag is true, leaving create post asks for confirmation;
                // Yes pops the back stack and No keeps the user on the form.
                if (viewModel.isShouldShowAlertOnCreatePost()) {
                    new AlertDialog.Builder(this).setMessage(R.string.discard_post_message)
                            .setPositiveButton(R.string.yes, (dialog, which) -> navController.popBackStack())
                            .setNegativeButton(android.R.string.no, null).show();
                } else
                    super.onBackPressed();

                break;

            default:
                super.onBackPressed();

        }
    }

}
