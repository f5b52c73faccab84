/*
 * Stores and reads the session as key/value pairs through a MyPreference built on the context that
 * AppController returns. Each save method writes one key and calls save() at once. Each getter
 * opens a new MyPreference, so this class caches nothing between calls. User data and hero info
 * are converted through a new Gson instance on each call.
 */
package bd.com.evaly.ebazar.manager;

import bd.com.evaly.ebazar.controller.AppController;
import bd.com.evaly.ebazar.models.hero.register.HeroRegisterResponse;
import bd.com.evaly.ebazar.models.user.UserModel;
import bd.com.evaly.ebazar.util.preference.MyPreference;

import com.google.gson.Gson;

/**
 * The signed-in session, kept in the app's default preference file. Strings read back as "" when
 * nothing is stored, so getToken() is "" while signed out; objects are stored as Gson JSON and
 * read back as null when absent.
 */
public class CredentialManager {

    /**
     * These key names are what is written to storage, so renaming one leaves values saved under
     * the old name unread.
     */
    private static final String TOKEN = "token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String USER_NAME = "user_name";
    private static final String PASSWORD = "password";
    private static final String USER_DATA = "user_data";
    private static final String USER_REGISTERED = "user_registered";
    private static final String HERO_INFO = "hero_info";

    /**
     * A new preference wrapper is built on every call and no instance is kept in a field.
     */
    private static MyPreference preference() {
        return MyPreference.with(AppController.getmContext());
    }

    public static void saveToken(String token) {
        preference().addString(TOKEN, token).save();
    }

    public static String getToken() {
        return preference().getString(TOKEN, "");
    }

    public static void saveRefreshToken(String refreshToken) {
        preference().addString(REFRESH_TOKEN, refreshToken).save();
    }

    public static String getRefreshToken() {
        return preference().getString(REFRESH_TOKEN, "");
    }

    public static void saveUserName(String userName) {
        preference().addString(USER_NAME, userName).save();
    }

    public static String getUserName() {
        return preference().getString(USER_NAME, "");
    }

    public static void savePassword(String password) {
        preference().addString(PASSWORD, password).save();
    }

    public static String getPassword() {
        return preference().getString(PASSWORD, "");
    }

    public static void saveUserData(UserModel userModel) {
        preference().addString(USER_DATA, new Gson().toJson(userModel)).save();
    }

    public static UserModel getUserData() {
        // A null default means a missing key and a stored empty string both make this method
        // return null.
        String json = preference().getString(USER_DATA, null);
        if (json == null || json.isEmpty())
            return null;
        // Gson builds a new UserModel from the stored JSON, and fields missing from that JSON keep
        // their default values.
        return new Gson().fromJson(json, UserModel.class);
    }

    /**
     * Whether the account has been registered with the chat server.
     */
    public static void saveUserRegistered(boolean registered) {
        preference().addBoolean(USER_REGISTERED, registered).save();
    }

    public static boolean isUserRegistered() {
        // Returns false until saveUserRegistered(true) has been called.
        return preference().getBoolean(USER_REGISTERED, false);
    }

    public static HeroRegisterResponse getHeroInfo() {
        String json = preference().getString(HERO_INFO, null);
        if (json == null || json.isEmpty())
            return null;
        return new Gson().fromJson(json, HeroRegisterResponse.class);
    }
}
