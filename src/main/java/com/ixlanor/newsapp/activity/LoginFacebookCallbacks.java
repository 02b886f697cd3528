/*
 * Serves LoginActivity as both the callback for a Facebook Graph request and a window-insets
 * listener, forwarding each call to an activity method unchanged.
 */
package com.ixlanor.newsapp.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

public final class LoginFacebookCallbacks implements GraphRequest.GraphJSONObjectCallback, OnApplyWindowInsetsListener {
    public final LoginActivity activity;

    public LoginFacebookCallbacks(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs when the Graph request finishes. jSONObject can be null when the request fails, with
     * the error carried in graphResponse, so the activity must handle both.
     */
    @Override
    public void onCompleted(JSONObject jSONObject, GraphResponse graphResponse) {
        activity.handleFacebookProfile(jSONObject, graphResponse);
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat windowInsetsCompat) {
        // The activity's returned insets are passed back to the view system as is.
        return activity.applyWindowInsets(v, windowInsetsCompat);
    }
}
