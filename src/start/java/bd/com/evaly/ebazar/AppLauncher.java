/*
 * Runs the app for interactive use under Robolectric. main starts a stub server, points api.base
 * at it, runs the single test method run through JUnitCore and exits with 0 or 1 by its result.
 * run sets up MainActivity as the bottom of a stack of activity controllers, then takes commands
 * from the app.commands script or standard input; each command acts on the top activity's windows,
 * then settle runs the looper and dump prints the view tree. settle keeps the looper's clock in
 * step with real time and calls follow, which turns recorded activity starts into new controllers,
 * parks image picks and permission requests until pick, allow or deny answers them, pops finished
 * activities with their results, and prints new toasts and notifications.
 */
package bd.com.evaly.ebazar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bd.com.evaly.ebazar.rest.ApiClient;
import bd.com.evaly.ebazar.service.MyFirebaseMessagingService;
import bd.com.evaly.ebazar.ui.main.MainActivity;
import stubserver.StubServer;

/**
 * Starts the app for a person: the stub server on this machine (api.base points at it), then
 * MainActivity under Robolectric, which is the app's host here. Robolectric builds its sandbox
 * only from its JUnit runner, so this is a one-"test" class that surefire does not pick up (its
 * name does not end in Test); {@code ./run} starts it through {@link #main}.
 *
 * <p>It follows the activities the app starts (Robolectric only records them), prints toasts,
 * shows dialogs and bottom sheets in the dump and prints posted notifications. Commands, from
 * standard input or from -Dapp.commands="a;b;c": see HELP.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class AppLauncher {

    /**
     * Printed once the first activity has started and again after any unknown command.
     */
    private static final String HELP = "Commands: dump | click ID-or-\"text\" | type ID TEXT | enter ID | scroll ID"
            + " | back | wait MS | shot FILE.png | pick FILE... | allow | deny | push key=value... | quit";

    /**
     * Controllers of the activities this launcher started, bottom first; the last is the one
     * commands act on through top(), and follow pushes and removes entries.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Requests that no activity of the app answers, oldest first; pick and allow or deny each
     * answer and remove the entry at index 0.
     */
    private final List<ShadowActivity.IntentForResult> pendingPicks = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> pendingPermissions = new ArrayList<>();
    /**
     * How many entries of the application's shown-toast list were already printed, so each call
     * prints only the toasts added since.
     */
    private int toastsSeen;
    /**
     * The notifications the manager held at the last printNotifications call; any notification not
     * among them is printed as new.
     */
    private final List<Notification> notificationsSeen = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        // Port 0 lets the server take a free port, and the property is set before JUnitCore runs
        // the test, so the app started inside run is pointed at this server.
        StubServer server = StubServer.start(0);
        System.setProperty("api.base", server.base());
        System.out.println("== stub server at " + server.base());
        // Runs the one test method below inside Robolectric's sandbox; its failures are only
        // collected in the Result, so their traces are printed here.
        Result r = new JUnitCore().run(AppLauncher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        // The exit code tells the caller whether run ended without a failure.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // setup() takes MainActivity through create, start and resume; 1500 ms of settling lets
        // its first requests come back before the first dump.
        stack.add(Robolectric.buildActivity(MainActivity.class).setup());
        settle(1500);
        System.out.println("== " + top().getClass().getSimpleName() + " started. " + HELP);
        List<String> script = new ArrayList<>();
        String prop = System.getProperty("app.commands", "");
        // A missing or blank app.commands means interactive mode; otherwise the
        // semicolon-separated commands run in order and the loop stops when they run out, without
        // reading standard input. E.g. -Dapp.commands="dump; back" runs dump, then back, then
        // ends.
        boolean interactive = prop.trim().isEmpty();
        if (!interactive) {
            script.addAll(Arrays.asList(prop.split(";")));
        }
        dump();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // The loop also ends when the last activity finishes and follow empties the stack.
        while (!stack.isEmpty()) {
            String line;
            if (!script.isEmpty()) {
                line = script.remove(0).trim();
                System.out.println("> " + line);
            } else if (interactive) {
                System.out.print("> ");
                System.out.flush();
                line = in.readLine();
                // End of standard input ends the session as quit does.
                if (line == null) {
                    break;
                }
                line = line.trim();
            } else {
                break;
            }
            if (line.isEmpty()) {
                continue;
            }
            // At most three parts: the command, its first argument and the rest unsplit, so "type
            // query red shoes" puts "red shoes" in the field with id query.
            String[] w = line.split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "quit":
                    case "exit":
                        // Returning ends the test normally; main then stops the server and exits
                        // with 0.
                        return;
                    case "dump":
                        dump();
                        break;
                    case "click":
                        // The argument is all text after "click ", so a quoted text with spaces
                        // stays whole; find resolves it by id or by shown text.
                        View target = find(line.substring(6).trim());
                        if (target.getParent() instanceof AdapterView) {
                            // an item of a list (e.g. an alert dialog's choices) is clicked through its list
                            AdapterView<?> items = (AdapterView<?>) target.getParent();
                            // The position and item id come from the list's own adapter, as its
                            // item listener receives them.
                            int position = items.getPositionForView(target);
                            items.performItemClick(target, position, items.getItemIdAtPosition(position));
                        } else {
                            target.performClick();
                        }
                        settle(800);
                        dump();
                        break;
                    case "type":
                        EditText field = (EditText) find(w[1]);
                        field.requestFocus();
                        // Without a text argument the field is cleared.
                        field.setText(w.length > 2 ? w[2] : "");
                        settle(300);
                        dump();
                        break;
                    case "enter":
                        // the keyboard's action key, as the field's imeOptions name it
                        EditText input = (EditText) find(w[1]);
                        // IME_MASK_ACTION keeps only the action bits of imeOptions, so a field
                        // with actionSearch and extra flags still sends the search action.
                        input.onEditorAction(input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                        settle(800);
                        dump();
                        break;
                    case "scroll":
                        RecyclerView list = (RecyclerView) find(w[1]);
                        // At most 50 steps of one list height each; Math.max keeps the step at
                        // least 1 pixel while the list has no height yet, and settling after each
                        // step lets a feed load its next page.
                        for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
                            list.scrollBy(0, Math.max(list.getHeight(), 1));
                            settle(200);
                        }
                        settle(800);
                        dump();
                        break;
                    case "back":
                        // onBackPressed may finish the activity; the following settle's follow
                        // then pops it from the stack.
                        top().onBackPressed();
                        settle(500);
                        dump();
                        break;
                    case "wait":
                        // wait only runs the clock and the looper; the view tree is not dumped,
                        // though follow still prints activity changes, toasts and notifications.
                        settle(Long.parseLong(w[1]));
                        break;
                    case "shot":
                        shot(new File(w[1]));
                        break;
                    case "pick":
                        // Every word after "pick " is a file path; together they answer the oldest
                        // pending pick.
                        pick(line.substring(5).trim().split("\\s+"));
                        settle(1500);
                        dump();
                        break;
                    case "allow":
                    case "deny":
                        // Both answer the oldest permission request with the names it asked for;
                        // only allow grants them.
                        permit(w[0].equals("allow"));
                        settle(1500);
                        dump();
                        break;
                    case "push":
                        // A bare "push" delivers a message with an empty data bundle.
                        push(line.length() > 5 ? line.substring(5).trim() : "");
                        settle(500);
                        break;
                    default:
                        System.out.println("unknown command: " + w[0] + ". " + HELP);
                }
            } catch (RuntimeException e) {
                // A failed command, e.g. an unknown id, a view of the wrong type, a missing
                // argument or a bad number, prints its error and the loop goes on.
                System.out.println("error: " + e);
            }
        }
    }

    private Activity top() {
        // Throws when the stack is empty, so it is called only while the stack has entries.
        return stack.get(stack.size() - 1).get();
    }

    /**
     * Wall-clock time up to which the main looper's clock has been moved on.
     */
    private long clockAt = System.currentTimeMillis();

    /** Moves the app's clock on by the real time passed and runs what fell due (timers, delayed posts). */
    private void advanceClock() {
        long now = System.currentTimeMillis();
        // Math.max keeps the step non-negative if the wall clock goes back between calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - clockAt)));
        clockAt = now;
    }

    /** Runs the main looper for at least {@code ms}, until the network and the looper are quiet. */
    private void settle(long ms) throws InterruptedException {
        // end is the shortest time to run; hardEnd caps the wait on the network at the longer of
        // ms and 10 s. E.g. settle(800) returns after about 0.8 s when no call is running, and
        // after at most 10 s when one keeps running.
        long end = System.currentTimeMillis() + ms;
        long hardEnd = System.currentTimeMillis() + Math.max(ms, 10000);
        while (System.currentTimeMillis() < hardEnd) {
            advanceClock();
            follow();
            // Busy means the app's OkHttp client has a call running; calls still queued in its
            // dispatcher are not counted here.
            boolean busy = ApiClient.getUnsafeOkHttpClient().dispatcher().runningCallsCount() > 0;
            if (!busy && System.currentTimeMillis() >= end) {
                break;
            }
            // The real sleep gives OkHttp's threads time to answer and moves the wall clock that
            // advanceClock follows.
            Thread.sleep(20);
        }
        // A last idle and follow handle what the final step posted.
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Starts what the top activity started, drops finished activities, prints toasts and notifications. */
    private void follow() {
        // Each pass handles one start or one finish and repeats, since a new activity may start
        // another or finish at once; the loop stops when a pass finds neither.
        while (!stack.isEmpty()) {
            Activity a = top();
            // Robolectric records every start (from any context) in one list, with its request code.
            ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
            if (started != null) {
                shadowOf(a).getNextStartedActivity();
                Intent next = started.intent;
                // A negative request code marks a plain start, so only starts for a result are
                // kept to be answered.
                ShadowActivity.IntentForResult forResult = started.requestCode >= 0 ? started : null;
                // Null when the intent names no component in this app's package or its class
                // cannot be loaded; such intents are never pushed.
                Class<? extends Activity> target = activityClass(a, next);
                if (target == null) {
                    if (forResult != null && isPick(next)) {
                        pendingPicks.add(forResult);
                        System.out.println("== image pick pending: answer with 'pick FILE...'");
                    } else if (forResult != null && PERMISSIONS.equals(next.getAction())) {
                        pendingPermissions.add(forResult);
                        System.out.println("== permission request " + Arrays.toString(next.getStringArrayExtra(PERMISSION_NAMES))
                                + ": answer with 'allow' or 'deny'");
                    } else {
                        System.out.println("== outside intent: " + next);
                    }
                    continue;
                }
                // FLAG_ACTIVITY_CLEAR_TASK finishes every activity already on the stack; the
                // finish pass below then removes them one per pass after the new one is pushed.
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    for (ActivityController<? extends Activity> c : stack) {
                        c.get().finish();
                    }
                }
                // The old top is paused before the new activity is set up over it.
                stack.get(stack.size() - 1).pause();
                stack.add(Robolectric.buildActivity(target, next).setup());
                if (forResult != null) {
                    // Pairs the new activity with the intent it was started with, so deliverResult
                    // can hand its result to the activity below when it finishes.
                    resultRequests.add(new Object[]{top(), forResult.intent});
                }
                System.out.println("== started " + target.getSimpleName());
                // Runs what setting up the new activity posted before the next pass looks for
                // further starts.
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            boolean popped = false;
            // Scans from the top for one finishing activity and removes only that one per pass.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity f = stack.get(i).get();
                if (f.isFinishing()) {
                    ActivityController<? extends Activity> c = stack.remove(i);
                    // After the removal, i equal to the new size means the removed activity was
                    // the top: it hands its result down and the one below is resumed. A finishing
                    // activity deeper down is only destroyed.
                    if (i == stack.size() && i > 0) {
                        Activity below = stack.get(i - 1).get();
                        deliverResult(below, f);
                        c.pause().stop().destroy();
                        stack.get(i - 1).resume();
                    } else {
                        c.pause().stop().destroy();
                    }
                    System.out.println("== finished " + f.getClass().getSimpleName()
                            + (stack.isEmpty() ? " (app closed)" : ", now " + top().getClass().getSimpleName()));
                    popped = true;
                    break;
                }
            }
            if (!popped) {
                break;
            }
        }
        printToasts();
        printNotifications();
    }

    private final List<Object[]> resultRequests = new ArrayList<>();

    /**
     * Matches the finished activity by identity against the pairs follow stored; with no entry
     * nothing is delivered, and a matched entry is removed so a result goes back only once.
     */
    private void deliverResult(Activity below, Activity finished) {
        for (Object[] r : resultRequests) {
            if (r[0] == finished) {
                shadowOf(below).receiveResult((Intent) r[1], shadowOf(finished).getResultCode(),
                        shadowOf(finished).getResultIntent());
                resultRequests.remove(r);
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Activity from, Intent intent) {
        // Only explicit intents for a component of the app's own package resolve to a class here;
        // any other intent returns null.
        if (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(from.getPackageName())) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * The picker actions follow parks as image picks when they were started for a result.
     */
    private static boolean isPick(Intent i) {
        return Intent.ACTION_GET_CONTENT.equals(i.getAction()) || Intent.ACTION_OPEN_DOCUMENT.equals(i.getAction())
                || Intent.ACTION_PICK.equals(i.getAction());
    }

    /**
     * Action and extra under which follow recognizes a recorded permission request and reads the
     * names it asks for.
     */
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** Answers the oldest permission request as the system dialog would. */
    private void permit(boolean allow) {
        if (pendingPermissions.isEmpty()) {
            System.out.println("no permission request is pending");
            return;
        }
        ShadowActivity.IntentForResult req = pendingPermissions.remove(0);
        // back through the activity's result dispatch, as the system answers (it also ends the request)
        AppTestBase.answerPermissions(top(), req.requestCode, req.intent.getStringArrayExtra(PERMISSION_NAMES), allow);
    }

    private void pick(String[] files) {
        if (pendingPicks.isEmpty()) {
            System.out.println("no image pick is pending");
            return;
        }
        ShadowActivity.IntentForResult req = pendingPicks.remove(0);
        // Paths are made absolute so the returned file URIs do not depend on the working
        // directory.
        File[] picked = new File[files.length];
        for (int i = 0; i < files.length; i++) {
            picked[i] = new File(files[i]).getAbsoluteFile();
        }
        // The result goes to the current top activity with the request's intent.
        shadowOf(top()).receiveResult(req.intent, Activity.RESULT_OK, AppTestBase.picked(picked));
    }

    /** Delivers a data message to MyFirebaseMessagingService as Firebase would. */
    private void push(String args) {
        Bundle bundle = new Bundle();
        // Splits only at whitespace followed by a key and "=", so values may hold spaces:
        // "title=Hi there body=x" gives title "Hi there" and body "x". A part whose "=" is missing
        // or first is dropped.
        for (String kv : args.split("\\s+(?=[A-Za-z_]+=)")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                bundle.putString(kv.substring(0, eq), kv.substring(eq + 1));
            }
        }
        // setupService creates and sets up a new service for each push, and onMessageReceived runs
        // on this thread.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
    }

    /** Prints each toast shown since the last call, in order (the shadow keeps a toast's text). */
    private void printToasts() {
        // The shown-toast list only grows, so toastsSeen marks where the unprinted toasts begin.
        List<Toast> shown = shadowOf((Application) ApplicationProvider.getApplicationContext()).getShownToasts();
        for (; toastsSeen < shown.size(); toastsSeen++)
            System.out.println("== toast: " + ReflectionHelpers.getField(Shadow.extract(shown.get(toastsSeen)), "text"));
    }

    private void printNotifications() {
        NotificationManager nm = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        // A notification posted under a shown one's id replaces it: print each new object once.
        for (Notification n : all) {
            // A notification already present at the last call is skipped; a new object under a
            // shown one's id is printed.
            if (notificationsSeen.contains(n)) {
                continue;
            }
            System.out.println("== notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // The seen list is replaced by the current one, so each call compares only with what the
        // manager held last time.
        notificationsSeen.clear();
        notificationsSeen.addAll(all);
    }

    private View find(String what) {
        Activity a = top();
        List<View> roots = windows(a);
        // A leading quote asks for a search by shown text; every quote is removed, so "\"Sign
        // in\"" looks for Sign in, compared without case against each text view's trimmed text.
        if (what.startsWith("\"")) {
            String text = what.replace("\"", "");
            // Windows are searched from last to first, so a dialog shown over the activity is
            // found before a match behind it.
            for (int r = roots.size() - 1; r >= 0; r--) {
                View v = findText(roots.get(r), text);
                if (v != null) {
                    return clickable(v);
                }
            }
            throw new IllegalArgumentException("no view shows \"" + text + "\"");
        }
        // getIdentifier returns 0 for an unknown name, which skips the loop and reaches the
        // exception below.
        int id = a.getResources().getIdentifier(what, "id", a.getPackageName());
        for (int r = roots.size() - 1; r >= 0 && id != 0; r--) {
            View v = roots.get(r).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no view with id " + what);
    }

    /**
     * Climbs from a matched text view to its nearest clickable ancestor, stopping at a row of an
     * AdapterView so that click can go through the list; if none is clickable, the matched view
     * itself is returned.
     */
    private static View clickable(View v) {
        View c = v;
        while (c != null && !c.isClickable() && c.getParent() instanceof View
                && !(c.getParent() instanceof AdapterView)) {
            c = (View) c.getParent();
        }
        return c != null && c.isClickable() ? c : v;
    }

    private static View findText(View v, String text) {
        // Views that are not VISIBLE, and everything under them, are skipped, so hidden text never
        // matches.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString().trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The activity window, then showing dialogs: bottom sheets and other dialog fragments, alert dialogs. */
    private static List<View> windows(Activity a) {
        // The activity's window comes first; dialogs from fragments follow, then any other shown
        // dialog, each once and only while it is showing.
        List<View> roots = new ArrayList<>();
        roots.add(a.getWindow().getDecorView());
        List<Dialog> dialogs = new ArrayList<>();
        if (a instanceof FragmentActivity) {
            collectDialogs(((FragmentActivity) a).getSupportFragmentManager(), dialogs);
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!dialogs.contains(d)) {
                dialogs.add(d);
            }
        }
        for (Dialog d : dialogs) {
            if (d.isShowing() && d.getWindow() != null) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static void collectDialogs(FragmentManager fm, List<Dialog> out) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                out.add(((DialogFragment) f).getDialog());
            }
            // Child fragment managers of added fragments are searched too, so a sheet opened from
            // a nested fragment is found.
            if (f.isAdded()) {
                collectDialogs(f.getChildFragmentManager(), out);
            }
        }
    }

    private void dump() {
        if (stack.isEmpty()) {
            System.out.println("== the app is closed");
            return;
        }
        Activity a = top();
        StringBuilder sb = new StringBuilder();
        sb.append("==== ").append(a.getClass().getSimpleName()).append('\n');
        for (View root : windows(a)) {
            sb.append("---- window ").append(root == a.getWindow().getDecorView() ? "(activity)" : "(dialog)").append('\n');
            dump(root, 0, sb);
        }
        System.out.print(sb);
    }

    /**
     * Prints one line per kept view: class, id, text, and position and size relative to its
     * parent.
     */
    private static void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // Resource ids have a non-zero top byte for their package; an id with a zero top byte is
        // not looked up, and a resource id with no entry name is left unnamed.
        if ((v.getId() >>> 24) != 0) {
            try {
                id = "#" + v.getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException ignored) {
                // a generated id
            }
        }
        String text = "";
        if (v instanceof EditText) {
            text = " [" + ((EditText) v).getText() + "|" + ((EditText) v).getHint() + "]";
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            text = " \"" + ((TextView) v).getText() + "\"";
        } else if (v.getContentDescription() != null) {
            text = " [" + v.getContentDescription() + "]";
        }
        // Containers with no id and no text are not printed and their children keep the same
        // depth, which keeps the dump short.
        boolean interesting = !id.isEmpty() || !text.isEmpty() || !(v instanceof ViewGroup);
        if (interesting) {
            sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(id).append(text)
                    .append("  @").append(v.getLeft()).append(',').append(v.getTop())
                    .append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), interesting ? depth + 1 : depth, sb);
            }
        }
    }

    private void shot(File out) throws Exception {
        Activity a = top();
        View root = a.getWindow().getDecorView();
        // The bitmap has the activity window's size; each window is drawn at its screen position,
        // so dialogs land over the activity in the order windows returns them.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        for (View w : windows(a)) {
            int[] loc = new int[2];
            w.getLocationOnScreen(loc);
            canvas.save();
            canvas.translate(loc[0], loc[1]);
            w.draw(canvas);
            canvas.restore();
        }
        // A bare file name has no parent, so it is written in the working directory.
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("wrote " + out.getAbsolutePath() + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }
}
