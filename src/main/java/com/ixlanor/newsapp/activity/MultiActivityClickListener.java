/*
 * Shared click listener for toolbar back buttons and a few other buttons across many activities;
 * kind chooses which activity method to call after casting the stored activity to that type.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Kinds 4, 13 and 14 need no cast and go straight to the back-press dispatcher. Every other kind
 * casts, so a mismatched activity throws ClassCastException. Any kind above 14 reaches the
 * WebviewActivity branch, which is how WebviewActivity's kind 15 works.
 */
public final class MultiActivityClickListener implements View.OnClickListener {public final int kind; public final AppCompatActivity activity;public MultiActivityClickListener(AppCompatActivity activity, int kind) { this.kind = kind; this.activity = activity; }@Override public final void onClick(View view) {switch (kind) { case 0: AccountHistoryActivity.onBackClick((AccountHistoryActivity) activity, view); break; case 1: DepositGroupActivity.onToolbarBackClick((DepositGroupActivity) activity, view); break; case 2: DepositPackageActivity.onToolbarBackClick((DepositPackageActivity) activity, view); break; case 3: ((ForgotPasswordActivity) activity).dispatchForgotClick(view); break; case 4: activity.getOnBackPressedDispatcher().onBackPressed(); break; case 5: ((JackpotWinnerActivity) activity).onBackButtonClick(view); break; case 6: ((LuckyDrawWinnerActivity) activity).onBackClicked(view); break; case 7: ((MainActivity) activity).onFabClicked(view); break; case 8: ((NumberPredictionWinnerActivity) activity).navigateBack(); break; case 9: ((PhoneActivity) activity).handleLoginClick(view); break; case 10: ((ReferActivity) activity).onBackClick(view); break; case 11: ReferralHistoryActivity.handleToolbarBack((ReferralHistoryActivity) activity, view); break; case 12: ((RewardGroupActivity) activity).onBackClick(); break; case 13: activity.getOnBackPressedDispatcher().onBackPressed(); break; case 14: activity.getOnBackPressedDispatcher().onBackPressed(); break; default: WebviewActivity.onToolbarBackClick((WebviewActivity) activity, view);break; }}}
