/*
 * Lets one object serve EarnActivity as both its window-insets listener and its rewarded-ad reward
 * listener. Each call goes straight to an instance method on the held activity. There is no mode,
 * so a single instance can fill both roles at once.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class EarnActivityCallbacks implements OnApplyWindowInsetsListener, OnUserEarnedRewardListener {
    public final EarnActivity activity;

    public EarnActivityCallbacks(EarnActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat windowInsetsCompat) {
        // The activity's return value is handed back to the view system unchanged.
        return this.activity.applyWindowInsets(v, windowInsetsCompat);
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem item) {
        // Invoked by the ads SDK once the user qualifies for the reward; item carries the reward
        // type and amount.
        this.activity.onRewardEarned(item);
    }
}
