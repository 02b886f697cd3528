/*
 * Applies window insets for GameZopActivity by forwarding them to one of six static
 * GameZopActivity methods, passing the held activity first. The chosen method's return value is
 * what the view system receives.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class GameZopInsetsListener implements OnApplyWindowInsetsListener {
    public final GameZopActivity activity;
    public final int mode;

    public GameZopInsetsListener(GameZopActivity gameZopActivity, int mode) {
        this.mode = mode;
        this.activity = gameZopActivity;
    }

    @NonNull
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsetsCompat) {
        // Modes 0 to 4 map one-to-one to the first five methods; for example, mode 2 reaches
        // applyInsetsTheme3. Mode 5, mode 9 and negative values all reach applyInsetsTheme6.
        switch (mode) {
            case 0: return GameZopActivity.applyInsetsTheme1(this.activity, view, windowInsetsCompat);
            case 1: return GameZopActivity.applyInsetsTheme2(this.activity, view, windowInsetsCompat);
            case 2: return GameZopActivity.applyInsetsTheme3(this.activity, view, windowInsetsCompat);
            case 3: return GameZopActivity.applyInsetsTheme4(this.activity, view, windowInsetsCompat);
            case 4: return GameZopActivity.applyInsetsTheme5(this.activity, view, windowInsetsCompat);
            default: return GameZopActivity.applyInsetsTheme6(this.activity, view, windowInsetsCompat);
        }
    }
}
