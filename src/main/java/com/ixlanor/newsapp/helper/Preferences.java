/*
 * One shared wrapper around a single private SharedPreferences file. getInstance hands out the
 * instance, and getString and setString read and write single keys. setLogout wipes the file and
 * starts again at the login screen.
 */
package com.ixlanor.newsapp.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixlanor.newsapp.activity.LoginActivity;

/**
 * The stored login (KEY_* strings) in one preferences file, shared through one instance per
 * application.
 */
public class Preferences {

    private static Preferences instance;
    private final Context context;
    private final SharedPreferences pref;

    private Preferences(Context context) {
        // Only the application context is kept, so the shared instance never holds on to an
        // Activity.
        this.context = context.getApplicationContext();
        pref = this.context.getSharedPreferences("NewsAppPreferences", Context.MODE_PRIVATE);
    }

    /**
     * A null context (a detached fragment) reuses the current instance.
     */
    public static synchronized Preferences getInstance(Context context) {
        // A new instance is made on the first call and whenever a different application context is
        // passed in.
        if (instance == null || context != null && instance.context != context.getApplicationContext()) {
            instance = new Preferences(context);
        }
        return instance;
    }

    /**
     * Returns "" for a key never stored.
     */
    public String getString(String key) {
        return pref.getString(key, "");
    }

    public void setString(String key, String value) {
        // apply updates the values in memory at once and writes them to disk in the background.
        pref.edit().putString(key, value).apply();
    }

    /**
     * Clears the stored login and opens the login screen as a new task.
     */
    public void setLogout() {
        // clear removes every key in this file, not only the login keys.
        pref.edit().clear().apply();
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK drops
        // the existing screens so back can't return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
