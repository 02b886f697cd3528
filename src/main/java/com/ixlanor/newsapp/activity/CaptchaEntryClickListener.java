package com.ixlanor.newsapp.activity;

import android.view.View;

/**
 * Click handler for CaptchaEntryActivity; kind picks the action, and any value above 2 means the
 * exit dialog result.
 */
public final class CaptchaEntryClickListener implements View.OnClickListener {public final int kind; public final CaptchaEntryActivity activity;public CaptchaEntryClickListener(CaptchaEntryActivity activity, int kind) { this.kind = kind; this.activity = activity; }@Override public final void onClick(View view) {switch (kind) { case 0: CaptchaEntryActivity.dispatchWalletClick(activity, view); break; case 1: CaptchaEntryActivity.dispatchToolbarBack(activity, view); break; case 2: CaptchaEntryActivity.dispatchCaptchaSubmit(activity, view); break; default: CaptchaEntryActivity.dispatchExitDialogResult(activity, view);break; }}}
