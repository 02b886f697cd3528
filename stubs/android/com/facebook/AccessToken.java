// Stand-in for the Facebook SDK's AccessToken: also keeps the Graph "me" object of the account that answered the login.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {
    private static AccessToken current;

    private final String userId;
    final JSONObject me;
    boolean revoked;

    /**
     * Unlike the SDK's AccessToken, built from a user id and profile JSON, with no token string.
     */
    public AccessToken(String userId, JSONObject me) {
        this.userId = userId;
        this.me = me;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getUserId() {
        return userId;
    }
}
