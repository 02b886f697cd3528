/*
 * Click listener for the main buttons of CaptchaEntryActivity: kind 0 is the wallet, 1 is toolbar
 * back, 2 is captcha submit, and any other value is the exit dialog result.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

public final class CaptchaEntryClickListener implements View.OnClickListener {public final int kind; public final CaptchaEntryActivity activity;public CaptchaEntryClickListener(CaptchaEntryActivity activity, int kind) { this.kind = kind; this.activity = activity; }@Override public final void onClick(View view) {switch (kind) { case 0: activity.dispatchWalletClick(view); break; case 1: activity.dispatchToolbarBack(view); break; case 2: activity.dispatchCaptchaSubmit(view); break; default: activity.dispatchExitDialogResult(view);break; }}}
