/*
 * Adapts ProfileActivity to two AndroidX callback interfaces, so one object can serve as both an
 * activity-result callback and a window-insets listener.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ProfileCallbacks implements ActivityResultCallback, OnApplyWindowInsetsListener {
    public final ProfileActivity activity;

    public ProfileCallbacks(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The raw callback type hands over an Object. The result must be a Boolean, as from a
        // single-permission request; any other type throws ClassCastException.
        activity.onStoragePermissionResult((Boolean) obj);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return activity.applySystemBarInsets(view, windowInsetsCompat);
    }
}
