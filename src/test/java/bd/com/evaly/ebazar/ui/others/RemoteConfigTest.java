/*
 * Checks how MainActivity reacts to the remote config that the test server returns at start. A
 * maintenance flag sends it to UnderMaintenanceActivity with the configured message. A latest
 * version above the app's own shows an update dialog that can be dismissed. Adding force_update
 * makes that dialog impossible to dismiss, and logout_on_force_update also clears the stored
 * token. A later start whose fetch fails must show no dialog even though the forced values are
 * still stored.
 */
package bd.com.evaly.ebazar.ui.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.ui.main.MainActivity;

/** The remote config MainActivity fetches at start (the app's version is 123). */
public class RemoteConfigTest extends AppTestBase {

    /** The dialog MainActivity shows once the fetch has answered. */
    private static AlertDialog updateDialog() {
        // Waits because the dialog appears only once the fetch answers. The cast expects the
        // AppCompat AlertDialog and throws on any other dialog type.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void maintenanceOpensTheMaintenanceScreenWithTheMessage() {
        server.setRemoteConfig("under_maintenance", true);
        server.setRemoteConfig("under_maintenance_message", "Back at 5 pm");
        MainActivity activity = start(MainActivity.class, null);

        // Peeking waits without consuming the intent, so the next line can still take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnderMaintenanceActivity.class.getName(), next.getComponent().getClassName());
        // Starting the screen with the captured intent carries over its extras, and the message is
        // read from those.
        UnderMaintenanceActivity screen = start(UnderMaintenanceActivity.class, next);
        assertEquals("Back at 5 pm", text(screen.getWindow().getDecorView(), R.id.text));
    }

    @Test
    public void aNewerVersionAsksForAnUpdateThatCanBePutOff() {
        // 124 is one above the app's version, which is enough to count as newer.
        server.setRemoteConfig("latest_version", 124);
        MainActivity activity = start(MainActivity.class, null);

        AlertDialog dialog = updateDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please update your app", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A plain update can be cancelled and keeps its negative, put-off button.
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        // The positive button finishes the activity and starts a market details intent for the
        // app's own package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
        assertEquals("market://details?id=bd.com.evaly.ebazar",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aForcedUpdateCannotBePutOffAndItsLogoutEndsTheSessionAndAFailedFetchShowsNothing() {
        signIn("01711000001", "seller123");
        server.setRemoteConfig("latest_version", 124);
        server.setRemoteConfig("force_update", true);
        server.setRemoteConfig("logout_on_force_update", true);
        start(MainActivity.class, null);

        AlertDialog dialog = updateDialog();
        // With force_update the dialog is not cancelable and its put-off button is hidden.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // logout_on_force_update leaves the stored token empty, ending the signed-in session.
        assertEquals("", CredentialManager.getToken());

        // The values fetched above stay active; a fetch that fails (at once, without api.base) must
        // not act on them.
        ShadowDialog.reset();
        System.clearProperty("api.base");
        start(MainActivity.class, null);
        // No dialog means the failed fetch did not re-apply the forced-update values it still
        // holds.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
