/*
 * Captures up to four values plus a variant and forwards them when a callback fires. As a
 * ResponseCallback it passes the response map to one of four static router entry points chosen by
 * variant. As a CompletedListener it passes the bundle to a LoginManager helper. The two
 * constructors fill the same fields with different types, and each callback's casts only work on
 * fields set up the way that callback expects.
 */
package app.login;

import android.os.Bundle;

import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.phonepe.intent.sdk.core.ObjectFactoryInitializationStrategy;

import java.util.Map;

import callback.CallbackContext;

import jsonrouting.JsonResponseRouter;

import org.json.JSONObject;

import routing.ProcessContext;
import routing.RequestContext;
import routing.ResponseRouter;

public final class LoginCompletionCallback implements ResponseRouter.ResponseCallback, PlatformServiceClient.CompletedListener {
    /**
     * onResponse switches on this and completed ignores it.
     */
    public final int variant;
    public final Object owner;
    public final String key;
    public final Object value;
    public final Object context;

    /**
     * The caller chooses the variant; owner, value and context keep the caller's objects as given.
     */
    public LoginCompletionCallback(ObjectFactoryInitializationStrategy strategy, String key, Object value, RequestContext requestContext, int variant) {
        this.variant = variant;
        this.owner = strategy;
        this.key = key;
        this.value = value;
        this.context = requestContext;
    }

    @Override // com.facebook.internal.PlatformServiceClient.CompletedListener
    public void completed(Bundle bundle) {
        // The casts expect the field layout written by the second constructor: a LoginLogger
        // owner, a LoginStatusCallback value and a String context.
        LoginManager.c(this.key, (LoginLogger) this.owner, (LoginStatusCallback) this.value, (String) this.context, bundle);
    }

    @Override // routing.ResponseRouter.ResponseCallback
    public void onResponse(Map map) {
        // The variant selects which router handles the response.
        switch (this.variant) {
            case 0:
                // Only this branch expects a JSONObject value; the other three branches expect a
                // String.
                JsonResponseRouter.onJsonResponse((JsonResponseRouter) this.owner, this.key, (JSONObject) this.value, (RequestContext) this.context, map);
                return;
            case 1:
                ResponseRouter.onRequestResponse((ResponseRouter) this.owner, this.key, (String) this.value, (RequestContext) this.context, map);
                return;
            case 2:
                ResponseRouter.onCallbackResponse((ResponseRouter) this.owner, this.key, (String) this.value, (CallbackContext) this.context, map);
                return;
            default:
                // Every variant other than 0, 1 and 2 arrives here, including the 4 set by the
                // second constructor.
                ResponseRouter.onProcessResponse((ResponseRouter) this.owner, this.key, (String) this.value, (ProcessContext) this.context, map);
                return;
        }
    }

    public LoginCompletionCallback(String key, LoginLogger logger, LoginStatusCallback statusCallback, String context) {
        // The variant is fixed at 4 because this constructor supplies its own field types.
        this.variant = 4;
        this.key = key;
        this.owner = logger;
        this.value = statusCallback;
        this.context = context;
    }
}
