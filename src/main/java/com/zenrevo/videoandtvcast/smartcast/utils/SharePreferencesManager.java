package com.zenrevo.videoandtvcast.smartcast.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's stored settings, one SharedPreferences file. App calls initializeInstance once in
 * onCreate; remote-config values are kept here under their remote-config key names.
 */
public class SharePreferencesManager {
    private static final String PREF_NAME = "smart_cast_preferences";
    private static SharePreferencesManager instance;
    private final SharedPreferences preferences;

    private SharePreferencesManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void initializeInstance(Context context) {
        instance = new SharePreferencesManager(context);
    }

    public static synchronized SharePreferencesManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SharePreferencesManager.initializeInstance(context) was not called");
        }
        return instance;
    }

    public String getValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getIntValue(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setIntValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /** Until a fetched value is stored, the remote config's own value (its XML default) for the key. */
    public boolean getValueBool(String key) {
        return getValueBool(key, FirebaseRemoteConfig.getInstance().getBoolean(key));
    }

    public boolean getValueBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setValueBool(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
