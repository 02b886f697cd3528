/*
 * Runnable that calls one activity method chosen by kind, so one class serves several screens.
 */
package com.ixlanor.newsapp.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity must be the type that kind selects, or the cast throws ClassCastException; kinds 0
 * to 3 pick a screen, and any other value goes to SplashActivity.
 */
public final class ActivityTaskRunnable implements Runnable {public final int kind; public final AppCompatActivity activity;public ActivityTaskRunnable(AppCompatActivity activity, int kind) { this.kind = kind; this.activity = activity; }@Override public final void run() {switch (kind) { case 0: ((ColorPredictionActivity) activity).fetchTriColor(); break; case 1: ((JackpotContestActivity) activity).refreshJackpot(); break; case 2: ((LuckyDrawContestActivity) activity).fetchLuckyDrawIfOnline(); break; case 3: ((NumberPredictionContestActivity) activity).reloadIfConnected(); break; default: ((SplashActivity) activity).redirectToLoginOrMain();break; }}}
