// Stand-in for the AdMob SDK's InterstitialAd: load succeeds on the main looper; show reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        deliver(new InterstitialAd(), loadCallback);
    }

    /**
     * Ignores the activity and draws nothing, unlike the SDK.
     */
    public void show(Activity activity) {
        present(null);
    }
}
