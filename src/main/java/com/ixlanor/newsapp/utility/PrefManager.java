/*
 * Wraps a private SharedPreferences file named "Welcome" that holds a single flag.
 */
package com.ixlanor.newsapp.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers whether the intro slides were already seen; true until set otherwise.
 */
public class PrefManager {

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private final SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences("Welcome", Context.MODE_PRIVATE);
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        // apply writes in the background, so the new value reads back at once but reaches disk
        // later.
        pref.edit().putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime).apply();
    }

    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
