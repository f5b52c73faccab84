package bd.com.evaly.ebazar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import bd.com.evaly.ebazar.data.room.AppDatabase;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.listener.ResponseListener;
import bd.com.evaly.ebazar.listener.ResponseListenerAuth;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.ebazar.post.PostItemModel;
import bd.com.evaly.ebazar.models.user.UserModel;
import bd.com.evaly.ebazar.rest.ApiClient;
import bd.com.evaly.ebazar.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.ebazar.rest.apiHelper.eBazarApiHelper;
import bd.com.evaly.ebazar.ui.home.models.HomeProductGridModel_;
import bd.com.evaly.ebazar.ui.postDetails.PostDetailsActivity;
import stubserver.StubServer;

/**
 * Each test gets a fresh stub server on a free loopback port (api.base points the app at it) and
 * a fresh app; the statics the app keeps across activities are reset after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;

    @Before
    public void startServer() {
        // Port 0 takes a free port. api.base is set before any activity of the test starts.
        server = StubServer.start(0);
        System.setProperty("api.base", server.base());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("api.base");
        // Closes and clears the database singleton so the next test opens a new one. The remote
        // config instance is cleared for the same reason.
        AppDatabase db = (AppDatabase) clearStatic(AppDatabase.class, "instance");
        if (db != null) {
            db.close();
        }
        clearStatic(FirebaseRemoteConfig.class, "instance");
    }

    /**
     * Reads and nulls a static field by reflection and returns the old value. A wrong name throws
     * NoSuchFieldException.
     */
    private static Object clearStatic(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        Object old = f.get(null);
        f.set(null, null);
        return old;
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 30 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Idles before each check, so the condition sees what the network callbacks posted.
            // The deadline is only checked after a false result.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until no request is in flight. */
    protected static void settle() {
        // Both running and queued calls must be zero, so a callback that starts another call keeps
        // the wait going.
        waitFor(() -> ApiClient.getUnsafeOkHttpClient().dispatcher().runningCallsCount() == 0
                && ApiClient.getUnsafeOkHttpClient().dispatcher().queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the app's login call and stores the session as LoginBottomSheet does. */
    protected static void signIn(String phone, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone_number", phone);
        params.put("password", password);
        // An array, because the listener may only capture effectively final locals.
        JsonObject[] answer = new JsonObject[1];
        AuthApiHelper.login(params, new ResponseListener<JsonObject, String>() {
            @Override
            public void onDataFetched(JsonObject response, int statusCode) {
                answer[0] = response;
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                throw new AssertionError(errorBody);
            }
        });
        waitFor(() -> answer[0] != null);
        // The answer must carry data.access_token and data.refresh_token.
        JsonObject data = answer[0].getAsJsonObject("data");
        CredentialManager.saveToken(data.get("access_token").getAsString());
        CredentialManager.saveRefreshToken(data.get("refresh_token").getAsString());
        CredentialManager.saveUserName(phone);
        CredentialManager.savePassword(password);
        // LoginBottomSheet then stores the profile; MainActivity signs out a session without one.
        CommonDataResponse<UserModel> profile = call(l -> AuthApiHelper.getUserProfile(CredentialManager.getToken(), l));
        CredentialManager.saveUserData(profile.getData());
    }

    protected static <T extends Activity> T start(Class<T> c, Intent intent) {
        return launch(c, intent).get();
    }

    /** Starts the activity and lets it settle; its controller, for a test that pauses or resumes it. */
    protected static <T extends Activity> ActivityController<T> launch(Class<T> c, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(c) : Robolectric.buildActivity(c, intent);
        // setup() runs the activity to resumed. The settle lets its first requests answer before
        // the test looks.
        controller.setup();
        settle();
        return controller;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /**
     * Does not settle; work the text change posts runs at the next settle.
     */
    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Clicks the view showing the text, or its nearest clickable parent, as a finger would. */
    protected static void click(View root, String text) {
        View v = withText(root, text);
        // The view must be shown under root and be clickable itself or have a clickable ancestor.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /**
     * Runs frames for longer than the drawer's slide lasts, as the screen would: each frame's draw
     * pass lets the slide step on (DrawerLayout moves its drawer in computeScroll).
     */
    protected static void frames(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // 40 frames of 16 ms is 640 ms of looper time.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** The shown view under root whose text is exactly this, or null. */
    protected static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // An exact, case-sensitive match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The main screen's navigation, as the app's own clicks use it. */
    protected static NavController nav(FragmentActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The fragment shown on top in the main screen's nav host (the sheet, for a dialog destination). */
    protected static Fragment top(FragmentActivity activity) {
        List<Fragment> shown = activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments();
        // The last fragment in the host's child manager is the newest. A dialog destination adds
        // its sheet after the page under it.
        return shown.get(shown.size() - 1);
    }

    /**
     * Navigates the main screen's nav host as the app's own clicks do and returns the fragment now
     * shown (the sheet, for a dialog destination).
     */
    protected static Fragment navigate(FragmentActivity activity, int destination, Bundle args) {
        nav(activity).navigate(destination, args);
        settle();
        return top(activity);
    }

    /** The details screen of the ad with this slug, as a tap on the ad opens it. */
    protected static PostDetailsActivity openPost(String slug) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PostDetailsActivity.class);
        intent.putExtra("slug", slug);
        return start(PostDetailsActivity.class, intent);
    }

    /** Makes an app on the device answer this intent, so that starting it no longer fails. */
    protected static void answer(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".MainActivity";
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** Presses the positive button of the dialog shown last. */
    protected static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Scrolls the list a screen at a time until it can't go further (the feeds load their next page). */
    protected static void scrollToEnd(RecyclerView list) {
        // Moves at most 20 screens, settling after each so the next page is in before scrolling
        // again.
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight());
            settle();
        }
    }

    /** The text of the view with this id in each row of the list, top to bottom. */
    protected static List<String> texts(ViewGroup list, int id) {
        // Covers only the rows laid out now. Every row must hold a TextView with this id.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), id));
        }
        return out;
    }

    /** The Epoxy models an Epoxy list shows. */
    protected static List<EpoxyModel<?>> models(RecyclerView list) {
        // A copy, so later model builds do not change it. The list's adapter must be Epoxy's.
        return ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels();
    }

    /** The titles of the ads a feed (home, posts, a category) holds, in order. */
    protected static List<String> posts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (EpoxyModel<?> m : models(list)) {
            // Only product grid models count; headers and other models are skipped.
            if (m instanceof HomeProductGridModel_) {
                out.add(((HomeProductGridModel_) m).getModel().getTitle());
            }
        }
        return out;
    }

    /** The row of the list that shows this text somewhere in it, or null. */
    protected static View row(RecyclerView list, String text) {
        View v = withText(list, text);
        // Climbs to the list's direct child. Gives null when the text is not shown.
        while (v != null && v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Runs one of the app's API helper calls as the signed-in user to its answer and returns it;
     * for the state a test sets up (an order placed, a step the other party took).
     */
    @SuppressWarnings("unchecked")
    protected static <T> T call(Consumer<ResponseListenerAuth<T, String>> request) {
        Object[] answer = new Object[1];
        request.accept(new ResponseListenerAuth<T, String>() {
            @Override
            public void onDataFetched(T response, int statusCode) {
                answer[0] = response;
            }

            @Override
            public void onFailed(String errorBody, int errorCode) {
                throw new AssertionError(errorBody);
            }

            @Override
            public void onAuthError(boolean refreshed) {
                throw new AssertionError("auth error");
            }
        });
        // A call whose answer is null never ends this wait, and fails after 30 s.
        waitFor(() -> answer[0] != null);
        return (T) answer[0];
    }

    /** The signed-in user orders the ad, through the app's own call; the invoice. */
    protected static String placeOrder(String slug, String contact, String address) {
        HashMap<String, String> body = new HashMap<>();
        body.put("contact_number", contact);
        body.put("customer_address", address);
        CommonDataResponse<String> placed = call(l -> eBazarApiHelper.placeOrder(slug, body, l));
        return placed.getData();
    }

    /** The signed-in user's ad with this title, as the server has it. */
    protected static PostItemModel myAd(String title) {
        CommonDataResponse<List<PostItemModel>> mine = call(l -> eBazarApiHelper.getMyPosts(1, l));
        for (PostItemModel p : mine.getData()) {
            if (p.getTitle().equals(title)) {
                return p;
            }
        }
        throw new AssertionError("no ad " + title);
    }

    /** Answers a permission request of the activity as the system's dialog does, through its result dispatch. */
    protected static void answerPermissions(Activity activity, int requestCode, String[] names, boolean allow) {
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Granted first, so permission checks made inside the callback agree with the answer.
            shadowOf(activity.getApplication()).grantPermissions(names);
        }
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // The "@android:requestPermissions:" prefix makes Activity route this to its permission
        // callback rather than onActivityResult. RESULT_OK with the names and results extras has
        // the same form the system dialog returns.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"),
                ClassParameter.from(int.class, requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, answer),
                ClassParameter.from(String.class, "permission answered"));
    }

    /** What the system picker returns for these files: the first as data, all of them as clip data. */
    protected static Intent picked(File... files) {
        Intent data = new Intent();
        // At least one file is needed. The first one is both the data and the first clip item.
        data.setData(Uri.fromFile(files[0]));
        // A single file gets no clip data, as a single pick returns.
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("photos", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            data.setClipData(clip);
        }
        return data;
    }
}
