/*
 * Checks the settings sheet that the dashboard opens: editing the profile, changing the password,
 * switching the language and signing out. Every test signs in as the same seller. openSettings
 * taps the Account tab and then the header's Settings entry, and finds UserSettingsBottomSheet
 * among the nav host's child fragments. The sheet's btn1 to btn4 lead to profile editing, password
 * change, the language dialog and sign-out. Activities that a tap starts are not run
 * automatically: each test takes the next started intent from Robolectric's shadow and starts that
 * activity itself with it.
 */
package bd.com.evaly.ebazar.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.CommonDataResponse;
import bd.com.evaly.ebazar.models.user.UserModel;
import bd.com.evaly.ebazar.rest.apiHelper.AuthApiHelper;
import bd.com.evaly.ebazar.ui.auth.LoginNewActivity;
import bd.com.evaly.ebazar.ui.auth.password.ChangePasswordActivity;
import bd.com.evaly.ebazar.ui.main.MainActivity;
import bd.com.evaly.ebazar.ui.user.bottomsheet.UserSettingsBottomSheet;

public class UserSettingsTest extends AppTestBase {

    @Test
    public void anEditedNameIsSavedOnTheServerAndShownInTheDrawer() {
        signIn("01711000001", "seller123");
        // launch keeps the controller, so the main screen can be paused while the edit screen
        // covers it and resumed afterwards.
        ActivityController<MainActivity> main = launch(MainActivity.class, null);
        click(openSettings(main.get()), R.id.btn1);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());

        main.pause();
        EditProfileActivity edit = start(EditProfileActivity.class, next);
        View form = edit.getWindow().getDecorView();
        // The form opens filled with the signed-in user's current first name.
        assertEquals("Rahim", text(form, R.id.firstName));
        type(form, R.id.firstName, "Rahima");
        type(form, R.id.lastName, "Begum");
        click(form, R.id.save);
        assertTrue(edit.isFinishing());
        // Resuming the main screen after the edit screen finishes is what must refresh the drawer
        // header.
        main.resume();
        settle();

        // The profile is read back from the server with the stored token, so the check does not
        // rely on local state.
        CommonDataResponse<UserModel> onServer = call(l -> AuthApiHelper.getUserProfile(CredentialManager.getToken(), l));
        assertEquals("Begum", onServer.getData().getLastName());
        assertEquals("Rahima Begum", text(main.get().getWindow().getDecorView(), R.id.userNameNavHeader));
    }

    @Test
    public void theProfileFormNeedsBothNames() {
        signIn("01711000001", "seller123");
        EditProfileActivity edit = start(EditProfileActivity.class, null);
        View form = edit.getWindow().getDecorView();
        // An empty first name is refused before the last name is looked at.
        type(form, R.id.firstName, "");
        click(form, R.id.save);
        assertEquals("Please enter your first name", ShadowToast.getTextOfLatestToast());
        type(form, R.id.firstName, "Rahima");
        // A last name of one space counts as missing, so blank-only input is rejected too.
        type(form, R.id.lastName, " ");
        click(form, R.id.save);
        assertEquals("Please enter your last name", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests("/eauth/api/v1/auth/profile")); // the sign-in's read only
        assertFalse(edit.isFinishing());
    }

    @Test
    public void changingThePasswordNeedsTheRightCurrentOne() {
        signIn("01711000001", "seller123");
        MainActivity main = start(MainActivity.class, null);
        click(openSettings(main), R.id.btn2);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivity change = start(ChangePasswordActivity.class, next);
        View form = change.getWindow().getDecorView();
        // Each row is current, new and confirm password plus the expected toast. The checks run in
        // order: missing current, missing new, mismatch, then the server refusing a wrong current
        // password that passes every local check.
        String[][] steps = {
                {"", "", "", "Please enter your current password"},
                {"seller124", "", "", "Please enter a new password"},
                {"seller124", "seller456", "seller45", "The passwords don't match"},
                {"seller124", "seller456", "seller456", "Current password is wrong"},
        };
        for (String[] step : steps) {
            type(form, R.id.oldPassword, step[0]);
            type(form, R.id.newPassword, step[1]);
            type(form, R.id.confirmPassword, step[2]);
            click(form, R.id.update);
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // No failure closes the screen.
        assertFalse(change.isFinishing());

        // Only the current password is retyped; the new and confirm fields still hold seller456
        // from the last row.
        type(form, R.id.oldPassword, "seller123");
        click(form, R.id.update);
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
        // The stored password follows the change, and signing in with the new one must succeed.
        assertEquals("seller456", CredentialManager.getPassword());
        signIn("01711000001", "seller456");
    }

    @Test
    public void theLanguageSwitchesTheScreensToBanglaAndBack() {
        signIn("01711000001", "seller123");
        MainActivity english = start(MainActivity.class, null);
        assertNotNull(withText(english.getWindow().getDecorView(), "Home"));

        // Item 1 of the language dialog is Bangla and item 0 is English, as the later assertions
        // show.
        MainActivity bangla = chooseLanguage(english, 1);
        View screen = bangla.getWindow().getDecorView();
        assertNotNull(withText(screen, "হোম"));
        assertNull(withText(screen, "Home"));
        Fragment sheet = openSettings(bangla);
        // The sheet itself is rebuilt in Bangla, not only the main screen.
        assertEquals("ভাষা পরিবর্তন", text(sheet.getView(), R.id.textView3));
        assertEquals("সাইন আউট", text(sheet.getView(), R.id.textView5));
        click(sheet.getView(), R.id.btn1);
        // An activity started from the Bangla main screen also comes up in Bangla.
        EditProfileActivity edit = start(EditProfileActivity.class, shadowOf(bangla).getNextStartedActivity());
        assertNotNull(withText(edit.getWindow().getDecorView(), "প্রোফাইল সম্পাদনা"));

        MainActivity back = chooseLanguage(bangla, 0);
        assertNotNull(withText(back.getWindow().getDecorView(), "Home"));
        assertNull(withText(back.getWindow().getDecorView(), "হোম"));
    }

    @Test
    public void signingOutClearsTheSessionAndStartsSignedOut() {
        signIn("01711000001", "seller123");
        MainActivity main = start(MainActivity.class, null);
        click(openSettings(main), R.id.btn4);

        // Signing out leaves an empty token rather than null, and no user data.
        assertEquals("", CredentialManager.getToken());
        assertNull(CredentialManager.getUserData());
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The restart uses FLAG_ACTIVITY_CLEAR_TASK, so no earlier signed-in screen remains below
        // it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        MainActivity signedOut = start(MainActivity.class, next);
        // The restarted main screen has no signed-in header name.
        assertNull(signedOut.findViewById(R.id.userNameNavHeader));
        // While signed out, the dashboard tab sends the user to the login screen instead.
        signedOut.findViewById(R.id.dashboardFragment).performClick();
        settle();
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the settings sheet as a person does: the Account tab, then Settings on the dashboard. */
    private static Fragment openSettings(MainActivity main) {
        main.findViewById(R.id.dashboardFragment).performClick();
        settle();
        withText(main.getWindow().getDecorView(), main.getString(R.string.profile_header_settings)).performClick();
        settle();
        Fragment sheet = null;
        // The sheet is shown from the nav host's child fragment manager, so it is searched for
        // there; if several match, the last one is kept.
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments()) {
            if (f instanceof UserSettingsBottomSheet) {
                sheet = f;
            }
        }
        assertNotNull(sheet);
        return sheet;
    }

    /** Picks a language in the sheet's dialog and returns the main screen it starts again. */
    private static MainActivity chooseLanguage(MainActivity main, int item) {
        click(openSettings(main), R.id.btn3);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item's own view, position and id are passed so that the dialog's listener sees the
        // same values a real tap would give.
        choices.performItemClick(choices.getAdapter().getView(item, null, choices), item, item);
        settle();
        // Choosing a language finishes the main screen and starts a fresh one, which is returned.
        assertTrue(main.isFinishing());
        return start(MainActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Taps a view inside the sheet, then lets the resulting work settle.
     */
    private static void click(Fragment sheet, int id) {
        sheet.getView().findViewById(id).performClick();
        settle();
    }
}
