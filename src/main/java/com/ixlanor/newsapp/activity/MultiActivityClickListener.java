package com.ixlanor.newsapp.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One click listener shared by many screens; kind picks the target, and the activity must be the
 * class that kind casts to, or the cast throws ClassCastException.
 */
public final class MultiActivityClickListener implements View.OnClickListener {public final int kind; public final AppCompatActivity activity;public MultiActivityClickListener(AppCompatActivity activity, int kind) { this.kind = kind; this.activity = activity; }@Override public final void onClick(View view) {switch (kind) { case 0: AccountHistoryActivity.onBackClick((AccountHistoryActivity) activity, view); break; case 1: DepositGroupActivity.onToolbarBackClick((DepositGroupActivity) activity, view); break; case 2: DepositPackageActivity.onToolbarBackClick((DepositPackageActivity) activity, view); break; case 3: ForgotPasswordActivity.dispatchForgotClick((ForgotPasswordActivity) activity, view); break; case 4: GameActivity.handleBackClick((GameActivity) activity, view); break; case 5: JackpotWinnerActivity.onBackButtonClick((JackpotWinnerActivity) activity, view); break; case 6: LuckyDrawWinnerActivity.handleBackClick((LuckyDrawWinnerActivity) activity, view); break; case 7: MainActivity.handleFabClick((MainActivity) activity, view); break; case 8: NumberPredictionWinnerActivity.onBackClick((NumberPredictionWinnerActivity) activity, view); break; case 9: PhoneActivity.handleLoginClick((PhoneActivity) activity, view); break; case 10: ReferActivity.onBackClick((ReferActivity) activity, view); break; case 11: ReferralHistoryActivity.handleToolbarBack((ReferralHistoryActivity) activity, view); break; case 12: RewardGroupActivity.onBackClick((RewardGroupActivity) activity, view); break; case 13: RewardHistoryActivity.onToolbarBackClick((RewardHistoryActivity) activity, view); break; case 14: RewardPackageActivity.onToolbarBackClick((RewardPackageActivity) activity, view); break; default: WebviewActivity.onToolbarBackClick((WebviewActivity) activity, view);break; }}}
