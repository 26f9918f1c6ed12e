/*
 * Gives typed get and set calls over one preferences file. Any Context of the app opens the same
 * file, so every SharedData instance shares its values, whether built by a screen or by a test.
 */
package com.renridex.demo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the app over one SharedPreferences file named after the package. Missing
 * keys read as false, 0 or "".
 */
public class SharedData {

    private SharedPreferences preferences;

    public SharedData(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setBoolean(String key, boolean value) {
        // apply() makes the value visible to readers at once and writes the file in the
        // background. Each setter commits only its own key.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
