/*
 * Drives sign-up end to end under Robolectric. The sign-in screen opens the sign-up sheet, the
 * sheet is filled and submitted, and the password screen started from it takes the SMS code and a
 * new password. Each test opens the sheet through openSignUp, which waits until the sheet holds a
 * captcha model, because captcha and captchaId look that model up. The captcha answer and the SMS
 * code both come from the test server rather than the screen. Validation is checked by reading the
 * latest toast after each click.
 */
package bd.com.evaly.ebazar.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.manager.CredentialManager;
import bd.com.evaly.ebazar.models.auth.captcha.CaptchaResponse;
import bd.com.evaly.ebazar.ui.auth.bottomsheet.SignUpBottomSheet;
import bd.com.evaly.ebazar.ui.auth.password.PasswordActivity;

public class SignUpTest extends AppTestBase {

    /**
     * The whole happy path. After sign-up the sign-in activity finishes, and the intent it
     * recorded is passed to start so that whatever it carries reaches PasswordActivity, whose
     * title greets the user by the names typed. A valid code and matching passwords show the
     * fragment tagged "Login" with the phone filled in, and signing in with the new password
     * stores the first name in CredentialManager.
     */
    @Test
    public void aNewUserSetsAPasswordWithTheSmsCodeAndLandsOnTheLoginSheet() {
        SignInActivity signIn = start(SignInActivity.class, null);
        Fragment sheet = openSignUp(signIn);
        ImageView picture = sheet.getView().findViewById(R.id.captchaImage);
        // openSignUp waits only for the captcha model, so this waits separately for the image to
        // be set on the ImageView.
        waitFor(() -> picture.getDrawable() != null);
        fill(sheet, "Rahima", "Begum", "01511000009", true, captcha(sheet));
        click(sheet.getView(), R.id.sign_up);

        assertTrue(signIn.isFinishing());
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(PasswordActivity.class.getName(), next.getComponent().getClassName());
        PasswordActivity password = start(PasswordActivity.class, next);
        assertEquals("Hi Rahima Begum, set your password", text(password.getWindow().getDecorView(), R.id.title));
        // The code is the last one the test server recorded as sent to this number, the same code
        // a user would get by SMS.
        type(password.getWindow().getDecorView(), R.id.otp, server.lastOtp("01511000009"));
        type(password.getWindow().getDecorView(), R.id.password, "rahima123");
        type(password.getWindow().getDecorView(), R.id.confirmPassword, "rahima123");
        click(password.getWindow().getDecorView(), R.id.submit);

        Fragment login = password.getSupportFragmentManager().findFragmentByTag("Login");
        assertEquals("01511000009", text(login.getView(), R.id.phone_number));
        assertEquals("Successfully signed up. Please check SMS for password.", ShadowToast.getTextOfLatestToast());
        signIn("01511000009", "rahima123");
        assertEquals("Rahima", CredentialManager.getUserData().getFirstName());
    }

    /**
     * Rows are first name, last name, phone, a terms marker and the expected toast. Each row fills
     * one more field than the last, so each click must show the next message in order. At the end
     * no create-customer request has reached the server and the sign-in screen is still open.
     */
    @Test
    public void theSheetChecksEachFieldInTurnBeforeAskingTheServer() {
        SignInActivity signIn = start(SignInActivity.class, null);
        Fragment sheet = openSignUp(signIn);
        // The fourth row's phone is one digit shorter than the eleven-digit number used elsewhere,
        // so it is refused as malformed rather than as missing.
        String[][] steps = {
                {"", "", "", "", "Please enter your first name"},
                {"Rahima", "", "", "", "Please enter your last name"},
                {"Rahima", "Begum", "", "", "Please enter your phone number"},
                {"Rahima", "Begum", "0151100000", "", "Please enter your phone number correctly"},
                {"Rahima", "Begum", "01511000009", "", "You must accept privacy policy and terms & conditions in order to sign up for Marketly"},
                {"Rahima", "Begum", "01511000009", "terms", "Please enter captcha verification code"},
        };
        for (String[] step : steps) {
            // The captcha is always passed empty, so the last row shows that the captcha is
            // checked only after the other fields pass.
            fill(sheet, step[0], step[1], step[2], !step[3].isEmpty(), "");
            click(sheet.getView(), R.id.sign_up);
            assertEquals(step[4], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(0, server.requests("/ecaptcha/auth/create-customer"));
        assertFalse(signIn.isFinishing());
    }

    /**
     * Appending a digit to the right answer makes it wrong, and the refusal must also replace the
     * captcha with a new id. The phone in the last attempt belongs to the seller account that
     * other tests sign in with, so the server refuses it as used and no activity starts.
     */
    @Test
    public void aWrongCaptchaIsRefusedWithANewOneAndAUsedPhoneIsRefused() {
        SignInActivity signIn = start(SignInActivity.class, null);
        Fragment sheet = openSignUp(signIn);
        String first = captchaId(sheet);
        fill(sheet, "Rahima", "Begum", "01511000009", true, captcha(sheet) + "0");
        click(sheet.getView(), R.id.sign_up);
        assertEquals("Invalid captcha", ShadowToast.getTextOfLatestToast());
        assertNotEquals(first, captchaId(sheet));

        // The id is read again because the failed attempt already replaced it; comparing against
        // first would not show that the reload button itself changed it.
        String reloaded = captchaId(sheet);
        click(sheet.getView(), R.id.reloadCaptcha);
        assertNotEquals(reloaded, captchaId(sheet));

        fill(sheet, "Rahim", "Uddin", "01711000001", true, captcha(sheet));
        click(sheet.getView(), R.id.sign_up);
        assertEquals("This mobile number has already been used", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isFinishing());
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    /**
     * Sign-up runs first so that PasswordActivity gets a real intent and the server holds a code.
     * Rows are code, password, confirmation and expected toast. No "Login" fragment appears
     * afterwards, so the screen never moved on.
     */
    @Test
    public void thePasswordScreenChecksItsFieldsAndTheServerRefusesAWrongCode() {
        SignInActivity signIn = start(SignInActivity.class, null);
        Fragment sheet = openSignUp(signIn);
        fill(sheet, "Rahima", "Begum", "01511000009", true, captcha(sheet));
        click(sheet.getView(), R.id.sign_up);
        PasswordActivity password = start(PasswordActivity.class, shadowOf(signIn).getNextStartedActivity());
        View root = password.getWindow().getDecorView();
        String code = server.lastOtp("01511000009");
        String[][] steps = {
                {"", "", "", "Please enter the code from the SMS"},
                {code, "", "", "Please enter a new password"},
                {code, "rahima123", "rahima12", "The passwords don't match"},
                {code.equals("000000") ? "111111" : "000000", "rahima123", "rahima123", "Invalid verification code"},
        };
        for (String[] step : steps) {
            type(root, R.id.otp, step[0]);
            type(root, R.id.password, step[1]);
            type(root, R.id.confirmPassword, step[2]);
            click(root, R.id.submit);
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        assertNull(password.getSupportFragmentManager().findFragmentByTag("Login"));
    }

    /**
     * Opens the sheet with the create-account button, checks that the fragment tagged "SignUp" is
     * a SignUpBottomSheet, and waits for its captcha model to load.
     */
    private static Fragment openSignUp(SignInActivity signIn) {
        click(signIn.getWindow().getDecorView(), R.id.createAccount);
        Fragment sheet = signIn.getSupportFragmentManager().findFragmentByTag("SignUp");
        assertTrue(sheet instanceof SignUpBottomSheet);
        waitFor(() -> captchaModel(sheet) != null);
        return sheet;
    }

    /**
     * Sets all five inputs, empty ones included, on each call, so each step describes the whole
     * form.
     */
    private static void fill(Fragment sheet, String first, String last, String phone, boolean terms, String captcha) {
        View v = sheet.getView();
        type(v, R.id.f_name, first);
        type(v, R.id.l_name, last);
        type(v, R.id.number, phone);
        ((CheckBox) v.findViewById(R.id.checkBox)).setChecked(terms);
        type(v, R.id.captchaInput, captcha);
    }

    /** The code a person reads off the captcha image the sheet shows. */
    private String captcha(Fragment sheet) {
        // The answer is looked up on the test server by the id the sheet holds; a null fails here
        // instead of producing a wrong submission later.
        String code = server.captchaCode(captchaId(sheet));
        assertNotNull(code);
        return code;
    }

    private static String captchaId(Fragment sheet) {
        return captchaModel(sheet).getCaptchaId();
    }

    /**
     * Reads the sheet's private captchaModel field by reflection. The name must match the
     * declaration in SignUpBottomSheet, and a missing or inaccessible field fails the test as an
     * AssertionError.
     */
    private static CaptchaResponse captchaModel(Fragment sheet) {
        try {
            Field f = SignUpBottomSheet.class.getDeclaredField("captchaModel");
            f.setAccessible(true);
            return (CaptchaResponse) f.get(sheet);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
