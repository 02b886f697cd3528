/*
 * Receives the Mobile Ads SDK's initialization-complete callback and passes the status on to a
 * static handler on one activity or fragment, chosen by the constructor's mode. No instance
 * reference is kept, so every handler reached here is a static method.
 */
package com.ixlanor.newsapp.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ixlanor.newsapp.fragment.CaptchaEntryFragment;
import com.ixlanor.newsapp.fragment.EarnFragment;
import com.ixlanor.newsapp.fragment.HomeFragment;
import com.ixlanor.newsapp.fragment.QuizFragment;

public final class AdInitializationListener implements OnInitializationCompleteListener {
    /**
     * Modes 0 to 7 select activities and modes 8 to 10 select fragments; any value outside 0 to 10
     * reaches QuizFragment.
     */
    public final int mode;

    public AdInitializationListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // For example, mode 4 calls MainActivity.initAdsCompleted, while mode 12 or -1 falls
        // through to default and calls QuizFragment.onInitStatus.
        switch (mode) {
            case 0: EarnActivity.onAdsInitialized(initializationStatus); return;
            case 1: GameActivity.onAdsInitialized(initializationStatus); return;
            case 2: JackpotContestActivity.onAdsInitialized(initializationStatus); return;
            case 3: LuckyDrawContestActivity.onAdsInitialized(initializationStatus); return;
            case 4: MainActivity.initAdsCompleted(initializationStatus); return;
            case 5: SlotsActivity.onAdsInitialized(initializationStatus); return;
            case 6: SpinnerActivity.onAdsInitialized(initializationStatus); return;
            case 7: WebviewActivity.dispatchAdsInitialized(initializationStatus); return;
            case 8: CaptchaEntryFragment.ignoreInitStatus(initializationStatus); return;
            case 9: EarnFragment.handleAdsInitialized(initializationStatus); return;
            case 10: HomeFragment.handleAdsInitialized(initializationStatus); return;
            default: QuizFragment.onInitStatus(initializationStatus); return;
        }
    }
}
