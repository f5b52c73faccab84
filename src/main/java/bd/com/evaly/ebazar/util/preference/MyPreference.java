package bd.com.evaly.ebazar.util.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chainable wrapper over one SharedPreferences file. with(context) opens the app's default file
 * (package name + "_preferences"); with(context, name) opens a named one. Values added are written
 * by save(), which commits at once.
 */
public class MyPreference {

    private final SharedPreferences preferences;
    /**
     * Opened on the first add and kept across chained adds until save() or clearAll() drops it, so
     * a chain of adds is written by one commit.
     */
    private SharedPreferences.Editor editor;

    private MyPreference(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static MyPreference with(Context context) {
        return new MyPreference(context, context.getPackageName() + "_preferences");
    }

    public static MyPreference with(Context context, String name) {
        return new MyPreference(context, name);
    }

    private SharedPreferences.Editor getEditor() {
        if (editor == null)
            editor = preferences.edit();
        return editor;
    }

    public MyPreference addString(String key, String value) {
        getEditor().putString(key, value);
        return this;
    }

    public MyPreference addBoolean(String key, boolean value) {
        getEditor().putBoolean(key, value);
        return this;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * commit() writes on the calling thread before it returns; with nothing added since the last
     * save, this does nothing.
     */
    public void save() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    /**
     * Removes every key of this file.
     */
    public void clearAll() {
        // This uses a fresh editor and then drops the pending one, so values added but not yet
        // saved are never written.
        preferences.edit().clear().commit();
        editor = null;
    }
}
