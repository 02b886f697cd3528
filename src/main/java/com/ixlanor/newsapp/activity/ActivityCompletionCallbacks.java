/*
 * Forwards inset, Play services task, rewarded-ad and feature-check callbacks to static handlers,
 * choosing among them by a mode fixed at construction. No target object is held. Only the insets
 * callback ignores the mode. The other three callbacks each switch on their own mode values, so an
 * instance gives the intended result only for the interface its mode was chosen for.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixlanor.newsapp.fragment.ProfileFragment;

public final class ActivityCompletionCallbacks
        implements OnApplyWindowInsetsListener, OnCompleteListener, OnUserEarnedRewardListener, FeatureManager.Callback {
    /**
     * Mode values in use: 1, 2 and 5 for task completion, 3 for rewards, and 7 and 8 for the
     * feature callback; each switch sends unlisted values to its default.
     */
    public final int mode;

    public ActivityCompletionCallbacks(int mode) {
        this.mode = mode;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        // The mode is not consulted, so every instance sends insets to
        // MainActivity.applyBottomInsets.
        return MainActivity.applyBottomInsets(v, insets);
    }

    @Override
    public void onComplete(@NonNull Task task) {
        // Modes 1 and 2 go to MainActivity's handlers and mode 5 to ProfileFragment's subscribe
        // handler. Any other value, such as 3 or 7, reaches ProfileFragment's unsubscribe handler.
        switch (mode) {
            case 1: MainActivity.onSubscribeComplete(task); return;
            case 2: MainActivity.onUnsubscribeComplete(task); return;
            case 5: ProfileFragment.handleSubscribeResultStatic(task); return;
            default: ProfileFragment.handleUnsubscribeResultStatic(task); return;
        }
    }

    @Override
    public void onCompleted(boolean isCrashSuggestion) {
        // Modes 7 and 8 each select one InstrumentManager entry point, and every other mode takes
        // the third; the flag is passed through unchanged.
        switch (mode) {
            case 7: InstrumentManager.b(isCrashSuggestion); return;
            case 8: InstrumentManager.a(isCrashSuggestion); return;
            default: InstrumentManager.c(isCrashSuggestion); return;
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // Mode 3 sends the reward to SlotsActivity; any other mode sends it to SpinnerActivity.
        switch (mode) {
            case 3: SlotsActivity.onRewardEarned(rewardItem); return;
            default: SpinnerActivity.onRewardEarned(rewardItem); return;
        }
    }
}
