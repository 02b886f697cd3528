package com.ixlanor.newsapp.activity;

import android.view.View;

/**
 * Click handler for WelcomeActivity's skip (kind 0) and next (any other kind) labels.
 */
public final class WelcomeClickListener implements View.OnClickListener {public final int kind; public final WelcomeActivity activity;public WelcomeClickListener(WelcomeActivity activity, int kind) { this.kind = kind; this.activity = activity; }@Override public final void onClick(View view) {switch (kind) { case 0: WelcomeActivity.dispatchSkipClick(activity, view); break; default: WelcomeActivity.dispatchNextClick(activity, view);break; }}}
