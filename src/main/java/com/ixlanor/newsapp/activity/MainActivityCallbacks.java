/*
 * Bundles three MainActivity callbacks, each forwarded to an activity method: top window insets,
 * bottom-navigation selection and activity-result delivery. Only the result callback reads the
 * mode, which chooses between the notification-permission and image-permission handlers.
 */
package com.ixlanor.newsapp.activity;

import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.navigation.NavigationBarView;

public final class MainActivityCallbacks implements OnApplyWindowInsetsListener, NavigationBarView.OnItemSelectedListener, ActivityResultCallback {
    public final MainActivity activity;
    public final int mode;

    public MainActivityCallbacks(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat windowInsetsCompat) {
        return this.activity.applyTopInsetsInternal(v, windowInsetsCompat);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Returning true makes the navigation bar show the item as selected; returning false
        // leaves the current selection in place.
        return this.activity.selectNavigationItem(menuItem);
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result is cast to Boolean, so each instance must be registered for a contract that
        // yields a Boolean. Mode 0 goes to the notification handler and any other mode to the
        // image handler.
        switch (mode) {
            case 0: this.activity.onNotificationPermissionResult((Boolean) obj); return;
            default: this.activity.onImagePermissionResult((Boolean) obj); return;
        }
    }
}
