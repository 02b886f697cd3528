/*
 * Passes each Message to GameZopActivity's static handler for mode 0, or to WebviewActivity's for
 * any other mode, casting the stored activity to match. Returning true tells Handler that the
 * message is done, so Handler.handleMessage is skipped; returning false lets it run.
 */
package com.ixlanor.newsapp.activity;

import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityMessageHandler implements Handler.Callback {
    public final AppCompatActivity activity;
    public final int mode;

    public ActivityMessageHandler(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (mode) {
            case 0: return GameZopActivity.dispatchGoBackMessage((GameZopActivity) activity, message);
            default: return WebviewActivity.dispatchHandlerMessage((WebviewActivity) activity, message);
        }
    }
}
