/*
 * Routes callbacks from several list adapters, window-inset listeners and the app's ad-complete
 * listener to one target object. The target is chosen by an integer mode fixed at construction.
 * Each callback casts the stored target to the class its mode implies and forwards the arguments.
 * The creator must therefore pair each mode with a target of the matching class, or the cast
 * throws ClassCastException when the callback fires. Group clicks read mode 0, package clicks read
 * mode 1, and insets read modes 9 to 28. The jackpot, lucky-draw, number-prediction, game and
 * ad-complete callbacks ignore the mode.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.ixlanor.newsapp.MyApplication;
import com.ixlanor.newsapp.adapter.DepositGroupAdapter;
import com.ixlanor.newsapp.adapter.DepositPackageAdapter;
import com.ixlanor.newsapp.adapter.GameAdapter;
import com.ixlanor.newsapp.adapter.JackpotContestAdapter;
import com.ixlanor.newsapp.adapter.LuckyDrawContestAdapter;
import com.ixlanor.newsapp.adapter.NumberPredictionContestAdapter;
import com.ixlanor.newsapp.adapter.RewardGroupAdapter;
import com.ixlanor.newsapp.adapter.RewardPackageAdapter;
import com.ixlanor.newsapp.model.GameModel;
import com.ixlanor.newsapp.model.GroupModel;
import com.ixlanor.newsapp.model.JackpotModel;
import com.ixlanor.newsapp.model.LuckyDrawModel;
import com.ixlanor.newsapp.model.NumberPredictionModel;
import com.ixlanor.newsapp.model.PackageModel;

/**
 * One instance can be registered with any of these interfaces, but only the callbacks that match
 * its mode and target pairing are valid to invoke.
 */
public final class ActivityCallbackDispatcher
        implements DepositGroupAdapter.OnItemClickListener, DepositPackageAdapter.OnItemClickListener,
        GameAdapter.OnItemClickListener, JackpotContestAdapter.OnItemClickListener,
        LuckyDrawContestAdapter.OnItemClickListener, NumberPredictionContestAdapter.OnItemClickListener,
        RewardGroupAdapter.OnItemClickListener, RewardPackageAdapter.OnItemClickListener,
        MyApplication.OnShowAdCompleteListener, OnApplyWindowInsetsListener {
    /**
     * Read on every call by the switch-based callbacks and never changed afterwards; methods
     * without a switch never look at it.
     */
    public final int mode;
    /**
     * Held as Object because its class varies by mode, so a wrong pairing is not detected here but
     * only when a callback casts it.
     */
    public final Object target;

    /**
     * Neither argument is checked, so any mode and target combination is accepted.
     */
    public ActivityCallbackDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat windowInsetsCompat) {
        // Each of modes 9 to 28 maps to one activity; for example, mode 22 casts to PhoneActivity
        // and returns whatever padSystemBars returns. Any unlisted value, including 0 or 1, falls
        // to default and casts to RewardGroupActivity.
        switch (mode) {
            case 9: return AccountHistoryActivity.onApplyInsets((AccountHistoryActivity) target, v, windowInsetsCompat);
            case 10: return ((CaptchaEntryActivity) target).dispatchWindowInsets(v, windowInsetsCompat);
            // The result of ColorPredictionActivity's handler is discarded, and the incoming
            // insets object is returned as is.
            case 11: ((ColorPredictionActivity) target).onApplyInsets(v, windowInsetsCompat); return windowInsetsCompat;
            case 12: return DepositPackageActivity.onApplyInsets((DepositPackageActivity) target, v, windowInsetsCompat);
            case 13: return ((FeedbackActivity) target).dispatchInsets(v, windowInsetsCompat);
            case 14: return ((ForgotPasswordActivity) target).dispatchInsets(v, windowInsetsCompat);
            case 15: return ((GameActivity) target).applyWindowInsets(v, windowInsetsCompat);
            case 16: return ((JackpotContestActivity) target).applyWindowInsets(v, windowInsetsCompat);
            case 17: return ((JackpotWinnerActivity) target).onApplyWindowInsets(v, windowInsetsCompat);
            case 18: return ((LuckyDrawContestActivity) target).applyWindowInsets(v, windowInsetsCompat);
            case 19: return ((LuckyDrawWinnerActivity) target).applyInsetsToView(v, windowInsetsCompat);
            case 20: return ((NumberPredictionContestActivity) target).applyInsets(v, windowInsetsCompat);
            case 21: return ((NumberPredictionWinnerActivity) target).applyInsets(v, windowInsetsCompat);
            case 22: return ((PhoneActivity) target).padSystemBars(v, windowInsetsCompat);
            case 23: return ((QuizActivity) target).applyWindowInsets(v, windowInsetsCompat);
            case 24: return ((RedeemActivity) target).applyWindowInsets(v, windowInsetsCompat);
            case 25: return ((ReferActivity) target).applyWindowInsets(v, windowInsetsCompat);
            case 26: return ReferralHistoryActivity.handleWindowInsets((ReferralHistoryActivity) target, v, windowInsetsCompat);
            case 27: return RegisterActivity.handleWindowInsets((RegisterActivity) target, v, windowInsetsCompat);
            case 28: return ((ResetPasswordActivity) target).applyInsets(v, windowInsetsCompat);
            default: return ((RewardGroupActivity) target).applyInsets(v, windowInsetsCompat);
        }
    }

    @Override
    public void onItemClick(View view, GroupModel.Data data, int i) {
        // Mode 0 passes the target to DepositGroupCallback's static handler as its first argument;
        // every other mode treats the target as a RewardGroupActivity.
        switch (mode) {
            case 0: DepositGroupCallback.onItemClick((DepositGroupCallback) target, view, data, i); return;
            default: ((RewardGroupActivity) target).onGroupClick(view, data, i); return;
        }
    }

    @Override
    public void onItemClick(View view, JackpotModel.Data.Result result, int i) {
        // No mode check here: target must be a JackpotContestActivity whenever
        // this instance is attached to a jackpot adapter.
        ((JackpotContestActivity) target).onContestItemClick(view, result, i);
    }

    /**
     * As with the jackpot overload, no mode is checked, so the target is always cast to
     * LuckyDrawContestActivity.
     */
    @Override
    public void onItemClick(View view, LuckyDrawModel.Data.Result result, int i) {
        ((LuckyDrawContestActivity) target).onItemClick(view, result, i);
    }

    /**
     * Same unconditional cast as the other contest overloads, here to
     * NumberPredictionContestActivity.
     */
    @Override
    public void onItemClick(View view, NumberPredictionModel.Data.Result result, int i) {
        ((NumberPredictionContestActivity) target).onItemClick(view, result, i);
    }

    @Override
    public void onItemClick(View view, PackageModel.Data data, int i) {
        // Mode 1 goes to DepositPackageCallback's static handler with the target first; any other
        // mode casts the target to RewardPackageActivity.
        switch (mode) {
            case 1: DepositPackageCallback.onItemClick((DepositPackageCallback) target, view, data, i); return;
            default: ((RewardPackageActivity) target).dispatchItemClick(view, data, i);return;
        }
    }

    /**
     * Only the game's URL reaches the activity, together with the fixed label "gamezop". The view
     * and the position are unused, and games must be non-null because getUrl is called on it.
     */
    @Override
    public void onItemClick(View view, GameModel.Games games, int i) {
        ((GameActivity) target).showAlertDialog("gamezop", games.getUrl());
    }

    @Override
    public void onShowAdComplete() {
        // Only valid when target is a SplashActivity.SplashCountDownTimer; the mode is not consulted.
        ((SplashActivity.SplashCountDownTimer) target).proceedAfterFinish();
    }
}
