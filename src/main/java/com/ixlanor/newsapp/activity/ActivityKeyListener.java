/*
 * Forwards view key events to a static handler on GameZopActivity when the mode is 0, and on
 * WebviewActivity otherwise. The held activity is passed as the handler's first argument.
 */
package com.ixlanor.newsapp.activity;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityKeyListener implements View.OnKeyListener {
    public final AppCompatActivity activity;
    public final int mode;

    public ActivityKeyListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The handler's boolean tells the view whether the key was consumed. A mode-0 instance
        // built with a different activity throws ClassCastException on the first key.
        switch (mode) {
            case 0: return GameZopActivity.dispatchBackKeyPress((GameZopActivity) activity, view, i, keyEvent);
            default: return WebviewActivity.dispatchWebViewKey((WebviewActivity) activity, view, i, keyEvent);
        }
    }
}
