package com.ixlanor.newsapp.activity;

import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Insets and navigation ignore mode; only permission results use it to tell the two requests
 * apart.
 */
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
        return MainActivity.applyTopInsets(this.activity, v, windowInsetsCompat);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return MainActivity.handleNavigationItem(this.activity, menuItem);
    }

    @Override
    public void onActivityResult(Object obj) {
        // Mode 0 is the notification permission request; any other mode is treated as the image
        // permission request.
        switch (mode) {
            // The permission launcher delivers a Boolean grant flag; a different result type would
            // fail this cast.
            case 0: MainActivity.handleNotificationPermission(this.activity, (Boolean) obj); return;
            default: MainActivity.handleImagePermission(this.activity, (Boolean) obj); return;
        }
    }
}
