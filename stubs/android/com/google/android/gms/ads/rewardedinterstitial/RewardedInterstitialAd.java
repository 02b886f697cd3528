// Stand-in for the AdMob SDK's RewardedInterstitialAd: load succeeds on the main looper; show reports the reward.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedInterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedInterstitialAdLoadCallback loadCallback) {
        deliver(new RewardedInterstitialAd(), loadCallback);
    }

    /**
     * Ignores the activity; the reward comes without any ad playing, unlike the SDK.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        present(listener);
    }
}
