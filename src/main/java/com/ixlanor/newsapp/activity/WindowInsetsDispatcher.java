/*
 * One insets listener type serves several activities, and the index chosen at construction decides
 * which activity's applyWindowInsets runs. The activity is cast to the class that its index
 * expects.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsDispatcher implements OnApplyWindowInsetsListener {
    public final int index;
    public final AppCompatActivity activity;

    public WindowInsetsDispatcher(AppCompatActivity appCompatActivity, int i) {
        this.index = i;
        this.activity = appCompatActivity;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The index must match the activity's real class, or the cast throws ClassCastException;
        // for example, index 2 with a WalletActivity fails. Any index above 6, or a negative one,
        // goes to WelcomeActivity. Cases 6 and default call static methods that take the activity
        // as an argument.
        switch (this.index) {
            case 0:
                return ((RewardHistoryActivity) this.activity).applyWindowInsets(view, windowInsetsCompat);
            case 1:
                return ((RewardPackageActivity) this.activity).applyWindowInsets(view, windowInsetsCompat);
            case 2:
                return ((SlotsActivity) this.activity).applyWindowInsets(view, windowInsetsCompat);
            case 3:
                return ((SpinnerActivity) this.activity).applyWindowInsets(view, windowInsetsCompat);
            case 4:
                return ((SplashActivity) this.activity).applyWindowInsets(view, windowInsetsCompat);
            case 5:
                return ((WalletActivity) this.activity).applyWindowInsets(view, windowInsetsCompat);
            case 6:
                return WebviewActivity.applyWindowInsets((WebviewActivity) this.activity, view, windowInsetsCompat);
            default:
                return WelcomeActivity.applyWindowInsets((WelcomeActivity) this.activity, view, windowInsetsCompat);
        }
    }
}
