package com.ixlanor.newsapp.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shared delayed task; kind decides which activity's refresh runs, and any value above 3 runs the
 * SplashActivity redirect.
 */
public final class ActivityTaskRunnable implements Runnable {public final int kind; public final AppCompatActivity activity;public ActivityTaskRunnable(AppCompatActivity activity, int kind) { this.kind = kind; this.activity = activity; }@Override public final void run() {switch (kind) { case 0: ColorPredictionActivity.fetchTriColor((ColorPredictionActivity) activity); break; case 1: JackpotContestActivity.refreshJackpot((JackpotContestActivity) activity); break; case 2: LuckyDrawContestActivity.fetchLuckyDrawIfOnline((LuckyDrawContestActivity) activity); break; case 3: NumberPredictionContestActivity.reloadLuckyNumber((NumberPredictionContestActivity) activity); break; default: SplashActivity.runMainActivityRedirect((SplashActivity) activity);break; }}}
