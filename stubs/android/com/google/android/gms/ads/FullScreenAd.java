// Stand-in for the AdMob SDK: what its full-screen ads share here (not an SDK class): a load that succeeds on the
// main looper, and a show that reports shown, the reward (rewarded kinds), then dismissed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    /**
     * Always reports a loaded ad; the SDK can call onAdFailedToLoad instead.
     */
    protected static <AdT> void deliver(AdT ad, AdLoadCallback<AdT> loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void present(OnUserEarnedRewardListener rewardListener) {
        // All events come in one post, without waiting for the user to close the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            // the reward an ad unit is set up with when none is configured: 1 "Reward"
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem(1, "Reward"));
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
