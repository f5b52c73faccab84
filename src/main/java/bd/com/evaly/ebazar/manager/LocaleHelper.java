package bd.com.evaly.ebazar.manager;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import bd.com.evaly.ebazar.util.preference.MyPreference;

import java.util.Locale;

/**
 * Keeps the chosen app language (a language code such as "en" or "BN") in its own preference file
 * and applies it to a context's resources. Activities call onAttach from attachBaseContext, so a
 * language change shows once the activity is recreated.
 */
public class LocaleHelper {

    private static final String PREFERENCE_NAME = "language_settings";
    private static final String SELECTED_LANGUAGE = "selected_language";

    /**
     * Applies the stored language, or defaultLanguage when none is stored yet, and returns the
     * context to attach.
     */
    public static Context onAttach(Context context, String defaultLanguage) {
        // defaultLanguage only applies before the first save; setLocale stores the result, so
        // later defaults are ignored.
        String language = MyPreference.with(context, PREFERENCE_NAME).getString(SELECTED_LANGUAGE, defaultLanguage);
        return setLocale(context, language);
    }

    /**
     * The stored language code, or the device language when none is stored.
     */
    public static String getLanguage(Context context) {
        // Stores nothing. Once updateResources has run in this process, Locale.getDefault() is the
        // app language, not the device's.
        return MyPreference.with(context, PREFERENCE_NAME).getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * Stores the language and returns a context whose resources use it.
     */
    public static Context setLocale(Context context, String language) {
        MyPreference.with(context, PREFERENCE_NAME).addString(SELECTED_LANGUAGE, language).save();
        return updateResources(context, language);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResources(Context context, String language) {
        // Locale lowercases the language code, so "BN" and "bn" give the same locale.
        Locale locale = new Locale(language);
        // Also changes the JVM default, which affects number and date formatting across the whole
        // process.
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        // A copy, so the resources' own configuration is changed only through updateConfiguration
        // below.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Right-to-left languages also flip the layout direction.
        configuration.setLayoutDirection(locale);

        // The context's own resources are updated as well, for code that keeps using it.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // The change shows only when the caller attaches this returned context.
        return context.createConfigurationContext(configuration);
    }
}
