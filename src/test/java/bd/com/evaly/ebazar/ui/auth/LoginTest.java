/*
 * Drives the sign-in screens with Robolectric: the login sheet inside SignInActivity, the
 * forgot-password and reset flow, and one-tap sign-in from an account another app shares through a
 * ContentProvider. Each test starts an activity, types and clicks through base-class helpers, then
 * checks CredentialManager, the latest toast and which activity starts next. The Intent of that
 * next activity is passed on to start the following screen. openLogin opens the sheet and returns
 * the view of the fragment tagged "Login". SharedAccount answers queries from its static row,
 * which a test must fill before registering the provider.
 */
package bd.com.evaly.ebazar.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.data.room.userInfo.UserInfoEntity;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.ui.auth.password.PasswordActivity;
import bd.com.evaly.ebazar.ui.main.MainActivity;
import bd.com.evaly.ebazar.util.preference.MyPreference;

public class LoginTest extends AppTestBase {

    @Test
    public void signingInStoresTheSessionAndProfileAndOpensTheMainScreenSignedIn() {
        // A null intent starts the activity as it would be launched with no extras.
        SignInActivity signIn = start(SignInActivity.class, null);
        View sheet = openLogin(signIn);
        type(sheet, R.id.phone_number, "01711000001");
        type(sheet, R.id.password, "seller123");
        click(sheet, R.id.sign_in);

        // A non-empty token shows that sign-in succeeded, and the profile fields show that the
        // profile request also completed.
        assertFalse(CredentialManager.getToken().isEmpty());
        assertEquals("01711000001", CredentialManager.getUserName());
        assertEquals("Rahim", CredentialManager.getUserData().getFirstName());
        // SignInActivity finishes and hands over a MainActivity intent; starting it with that
        // intent must show the full name in the navigation header.
        assertTrue(signIn.isFinishing());
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = start(MainActivity.class, next);
        assertEquals("Rahim Uddin", text(main.getWindow().getDecorView(), R.id.userNameNavHeader));
    }

    @Test
    public void theSheetChecksItsFieldsAndAWrongPasswordIsRefused() {
        SignInActivity signIn = start(SignInActivity.class, null);
        View sheet = openLogin(signIn);
        // Each row is phone, password and expected toast, checked in the order empty phone, empty
        // password, malformed phone, then wrong password. The ten-digit number is refused before
        // any request, so only the last row reaches the server. The trailing space in the last
        // message is part of the exact match.
        String[][] steps = {
                {"", "", "Please enter your phone number"},
                {"0171100000", "", "Please enter your password"},
                {"0171100000", "seller123", "Please enter a valid phone number"},
                {"01711000001", "seller124", "Incorrect phone number or password. Please try again! "},
        };
        for (String[] step : steps) {
            type(sheet, R.id.phone_number, step[0]);
            type(sheet, R.id.password, step[1]);
            click(sheet, R.id.sign_in);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        // Exactly one login request proves the first three rows never left the device.
        assertEquals(1, server.requests("/eauth/api/v1/auth/login"));
        assertEquals("", CredentialManager.getToken());
        assertFalse(signIn.isFinishing());
    }

    @Test
    public void theEyeShowsAndHidesThePassword() {
        View sheet = openLogin(start(SignInActivity.class, null));
        EditText password = sheet.findViewById(R.id.password);
        // The field starts masked, and each click on show_pass flips the masking.
        assertTrue(hidden(password));
        click(sheet, R.id.show_pass);
        assertFalse(hidden(password));
        click(sheet, R.id.show_pass);
        assertTrue(hidden(password));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndTheLoginSheetSaysSo() {
        SignInActivity signIn = start(SignInActivity.class, null);
        click(openLogin(signIn), R.id.forgot);
        // The forgot button starts ForgotPasswordActivity; its Intent is taken from the shadow and
        // started by hand.
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, shadowOf(signIn).getNextStartedActivity());
        type(forgot.getWindow().getDecorView(), R.id.phoneNumber, "01911000003");
        click(forgot.getWindow().getDecorView(), R.id.reset);

        assertTrue(forgot.isFinishing());
        PasswordActivity password = start(PasswordActivity.class, shadowOf(forgot).getNextStartedActivity());
        View root = password.getWindow().getDecorView();
        // The code comes from the test server's record for this number, so the reset takes the
        // real verification path.
        type(root, R.id.otp, server.lastOtp("01911000003"));
        type(root, R.id.password, "nadia456");
        type(root, R.id.confirmPassword, "nadia456");
        click(root, R.id.submit);

        // After the reset, PasswordActivity shows the login sheet with the phone number already
        // filled in. Signing in there with the new password must load the matching profile.
        Fragment login = password.getSupportFragmentManager().findFragmentByTag("Login");
        assertEquals("01911000003", text(login.getView(), R.id.phone_number));
        assertEquals("Password sent to your mobile. Please login using the new password", ShadowToast.getTextOfLatestToast());
        type(login.getView(), R.id.password, "nadia456");
        click(login.getView(), R.id.sign_in);
        assertEquals("Nadia", CredentialManager.getUserData().getFirstName());
    }

    @Test
    public void forgotPasswordChecksThePhoneAndShowsTheServersRefusal() {
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, null);
        View root = forgot.getWindow().getDecorView();
        // The first two rows fail locally. The third passes the checks and shows the server's
        // refusal text unchanged.
        String[][] steps = {
                {"", "Please enter your phone number"},
                {"0191100000", "Please enter a valid phone number"},
                {"01911000009", "No account uses this phone number"},
        };
        for (String[] step : steps) {
            type(root, R.id.phoneNumber, step[0]);
            click(root, R.id.reset);
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void anAccountSharedByAnotherAppSignsInWithOneTap() {
        signIn("01811000002", "buyer123");
        // The values follow the provider's column order: token, refreshToken, username, name,
        // image, password. The image is left null.
        SharedAccount.row = new Object[]{CredentialManager.getToken(), CredentialManager.getRefreshToken(),
                "01811000002", "Karim Ahmed", null, "buyer123"};
        // The app's preferences are wiped before MainActivity starts, and the asserts expect it to
        // hand off to the shared-account screen.
        MyPreference.with(ApplicationProvider.getApplicationContext()).clearAll();
        // The provider is registered only after the row is set, since its queries read the static
        // field.
        shareAccount();

        MainActivity main = start(MainActivity.class, null);
        Intent handed = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginWithEvaly.class.getName(), handed.getComponent().getClassName());
        LoginWithEvaly auto = start(LoginWithEvaly.class, handed);
        assertEquals("Karim Ahmed", text(auto.getWindow().getDecorView(), R.id.tv_username));
        click(auto.getWindow().getDecorView(), R.id.loginWithEvaly);

        // The stored token must be exactly the shared one, not a newly issued one.
        assertEquals(SharedAccount.row[0], CredentialManager.getToken());
        assertEquals("01811000002", CredentialManager.getUserName());
        assertEquals("Karim", CredentialManager.getUserData().getFirstName());
        assertTrue(auto.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(auto).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStaleSharedTokenFallsBackToManualLoginAndNoAccountClosesTheScreen() {
        UserInfoEntity stale = new UserInfoEntity();
        stale.setToken("Bearer expired");
        stale.setName("Karim Ahmed");
        // The "model" extra carries an account whose token the server refuses, so the one-tap
        // attempt fails.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LoginWithEvaly.class).putExtra("model", stale);
        LoginWithEvaly auto = start(LoginWithEvaly.class, intent);
        click(auto.getWindow().getDecorView(), R.id.loginWithEvaly);
        assertEquals("Couldn't auto login, please login manually", ShadowToast.getTextOfLatestToast());
        assertEquals("", CredentialManager.getToken());
        assertFalse(auto.isFinishing());

        // The second button falls back to the manual login sheet in the same activity.
        click(auto.getWindow().getDecorView(), R.id.loginWithNumber);
        assertTrue(auto.getSupportFragmentManager().findFragmentByTag("Login").isAdded());

        // Without the extra, the screen has no account to show and finishes as soon as it starts.
        assertTrue(start(LoginWithEvaly.class, null).isFinishing());
    }

    private static View openLogin(SignInActivity signIn) {
        click(signIn.getWindow().getDecorView(), R.id.loginWithEvaly);
        return signIn.getSupportFragmentManager().findFragmentByTag("Login").getView();
    }

    private static boolean hidden(EditText field) {
        // The input type also holds class bits, so only the variation bits are compared:
        // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD is 0x81, and masking with 0xff0 leaves
        // 0x80.
        return (field.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
    }

    /** Stands in for the other app that shares its signed-in account, with its permissions granted. */
    private static void shareAccount() {
        // The app's reads of the shared account are checked against these permissions, so they are
        // granted first.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(
                "bd.com.evaly.evalyshop.manager.TokenContentProvider._READ_PERMISSION",
                "bd.com.evaly.evalyshop.manager.TokenContentProvider._WRITE_PERMISSION");
        // The provider is registered under the authority the app queries, so those lookups reach
        // SharedAccount.
        Robolectric.setupContentProvider(SharedAccount.class, "bd.com.evaly.ebazar");
    }

    public static class SharedAccount extends ContentProvider {

        /**
         * Static so the test and the instance Robolectric creates see the same row.
         */
        static Object[] row;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The column order must match the order of the values in row.
            MatrixCursor cursor = new MatrixCursor(new String[]{"token", "refreshToken", "username", "name", "image", "password"});
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Only query is used; the write methods change nothing and report no rows affected.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
