// Stand-in for the Facebook SDK's GraphRequest: answers "me" (from the logged-in account) and the permission revoke
// ("me/permissions" DELETE) asynchronously on the main looper; a request without a token or with a revoked one fails.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                        Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns nothing and makes no network call, unlike the SDK, which returns a
     * GraphRequestAsyncTask.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(new GraphResponse(answer())));
    }

    private JSONObject answer() {
        // A failed request yields only a null JSON object; the SDK's response also carries a
        // request error.
        if (accessToken == null || accessToken.revoked) return null;
        String path = graphPath.replaceAll("^/+|/+$", "");
        try {
            if (path.equals("me/permissions") && httpMethod == HttpMethod.DELETE) {
                accessToken.revoked = true;
                return new JSONObject().put("success", true);
            }
            if (path.equals("me") && httpMethod == HttpMethod.GET) {
                String fields = parameters == null ? null : parameters.getString("fields");
                JSONObject me = new JSONObject();
                for (String field : (fields == null ? "id,name" : fields).split(",")) {
                    me.putOpt(field.trim(), accessToken.me.opt(field.trim()));
                }
                return me;
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }
}
