/*
 * Defers a single call to one of thirty static methods until whatever executor or handler receives
 * this Runnable runs it, with the int type fixed at construction choosing the method. The two
 * stored objects, target and argument, are cast in run() to the types that branch's method takes,
 * so each type must be paired with matching objects or run() throws ClassCastException. Values 0
 * through 28 have their own branches and every other value, negative ones included, falls to the
 * default branch. A second constructor puts a String in argument for the branches that take one.
 */
package runnables;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import tasks.TaskController;

/**
 * Runnable that calls one of several static callbacks, chosen by {@code type}, passing it the
 * stored target and argument.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Not range-checked: an unknown value does not fail but silently reaches the default
     * MetadataViewObserver call.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * General constructor; both payload slots accept any object, so a wrong pairing for the given
     * type shows up only when run() executes.
     */
    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch returns right after its one call, so exactly one method runs per run();
        // running the same instance again repeats that call with the same two objects.
        switch (this.type) {
            case 0:
                TaskController.runWithText((TaskController) this.target, (String) this.argument);
                return;
            case 1:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.target, (Uri) this.argument);
                return;
            case 2:
                ViewTransition.a((ViewTransition) this.target, (View[]) this.argument);
                return;
            case 3:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                return;
            case 4:
                DispatchQueue.a((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            case 5:
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) this.target, (String[]) this.argument);
                return;
            case 6:
                // The roles flip here: target holds the Runnable and argument holds the
                // TransactionExecutor.
                TransactionExecutor.a((Runnable) this.target, (TransactionExecutor) this.argument);
                return;
            case 7:
                TimeLimiter.a((TimeLimiter) this.target, (StartStopToken) this.argument);
                return;
            case 8:
                // target carries a List rather than the tracker; the ConstraintTracker travels in
                // argument.
                ConstraintTracker.a((List) this.target, (ConstraintTracker) this.argument);
                return;
            case 9:
                AccessTokenManager.c((AccessTokenManager) this.target, (AccessToken.AccessTokenRefreshCallback) this.argument);
                return;
            case 10:
                FacebookSdk.d((Context) this.target, (String) this.argument);
                return;
            case 11:
                GraphRequest.Companion.a((ArrayList) this.target, (GraphRequestBatch) this.argument);
                return;
            case 12:
                ProgressOutputStream.a((GraphRequestBatch.OnProgressCallback) this.target, (ProgressOutputStream) this.argument);
                return;
            case 13:
                AppEventQueue.d((AccessTokenAppIdPair) this.target, (AppEvent) this.argument);
                return;
            case 14:
                AppEventQueue.a((AccessTokenAppIdPair) this.target, (SessionEventsState) this.argument);
                return;
            case 15:
                AppEventsLoggerImpl.Companion.b((Context) this.target, (AppEventsLoggerImpl) this.argument);
                return;
            case 16:
                CodelessLoggingEventListener.a((Bundle) this.target, (String) this.argument);
                return;
            case 17:
                ViewIndexer.b((ViewIndexer) this.target, (ViewIndexer$schedule$indexingTask$1) this.argument);
                return;
            case 18:
                // The String argument is passed first and the ViewIndexer second, the reverse of
                // branch 17 where the indexer in target leads.
                ViewIndexer.a((String) this.argument, (ViewIndexer) this.target);
                return;
            case 19:
                // TaskCompletionSource here is the bolts type from the imports, a different class
                // from the Play services one named in full in branch 25, so the two cannot be
                // swapped.
                Task.Companion.b((ScheduledFuture) this.target, (TaskCompletionSource) this.argument);
                return;
            case 20:
                LoginButton.e((LoginButton) this.target, (FetchedAppSettings) this.argument);
                return;
            case 21:
                // As in branch 18, argument leads; a String built through the String constructor
                // lands in argument and the LoginButton in target.
                LoginButton.f((String) this.argument, (LoginButton) this.target);
                return;
            case 22:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.target, (JobParameters) this.argument);
                return;
            case 23:
                RemovalListeners.a((RemovalListener) this.target, (RemovalNotification) this.argument);
                return;
            case 24:
                DefaultFirebaseAppCheck.a((DefaultFirebaseAppCheck) this.target, (AppCheckToken) this.argument);
                return;
            case 25:
                DefaultFirebaseAppCheck.g((DefaultFirebaseAppCheck) this.target, (com.google.android.gms.tasks.TaskCompletionSource) this.argument);
                return;
            case 26:
                UserMetadata.b((UserMetadata) this.target, (List) this.argument);
                return;
            case 27:
                FragmentStrictMode.a((FragmentStrictMode.Policy) this.target, (Violation) this.argument);
                return;
            case 28:
                // Violation comes from target and the String from argument, the reverse of branch
                // 27, where target holds the Policy and argument the Violation.
                FragmentStrictMode.b((String) this.argument, (Violation) this.target);
                return;
            default:
                // Reached for type 29 and for any value outside 0 through 28.
                MetadataViewObserver.a((View) this.target, (MetadataViewObserver) this.argument);
                return;
        }
    }

    /**
     * Parameter order differs from the general constructor: the String comes first and type last,
     * so new DispatchRunnable(tag, violation, 28) stores tag as argument and violation as target,
     * which is what branch 28 casts.
     */
    public DispatchRunnable(String argument, Object target, int type) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }
}
