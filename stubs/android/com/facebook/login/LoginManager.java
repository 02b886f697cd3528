// Stand-in for the Facebook SDK's LoginManager: the login is an ordinary intent started for a result; the account
// comes from that result's extras (EXTRA_PREFIX + "id", "name", "email", "picture"; or + "error").
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String EXTRA_PREFIX = "com.facebook.login.";
    public static final int REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        // Starts a plain intent, where the SDK opens its own login activity or browser tab.
        activity.startActivityForResult(new Intent(ACTION_LOGIN)
                .putStringArrayListExtra(EXTRA_PREFIX + "permissions", new ArrayList<>(permissions)), REQUEST_CODE);
    }

    /**
     * Only clears the token; the SDK's logOut also clears the current profile.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> onLoginResult(resultCode, data, callback));
    }

    private static void onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (data != null && data.hasExtra(EXTRA_PREFIX + "error")) {
            callback.onError(new FacebookException(data.getStringExtra(EXTRA_PREFIX + "error")));
        } else if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
        } else if (data == null || data.getStringExtra(EXTRA_PREFIX + "id") == null) {
            callback.onError(new FacebookException("The login result names no account."));
        } else {
            JSONObject me = new JSONObject();
            try {
                for (String field : new String[]{"id", "name", "email", "picture"}) {
                    me.putOpt(field, data.getStringExtra(EXTRA_PREFIX + field));
                }
            } catch (JSONException e) {
                callback.onError(new FacebookException(e.getMessage()));
                return;
            }
            AccessToken token = new AccessToken(me.optString("id"), me);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        }
    }
}
