/*
 * A single adapter object implements many library callback interfaces. Each callback casts the
 * stored target to the type it needs and forwards it, together with the callback's own arguments,
 * to a static helper. Callbacks that have more than one possible helper switch on variant, and the
 * rest ignore it. Both fields are fixed at construction, so one instance serves one purpose. A
 * target of the wrong type is not caught when the object is built and only fails as a
 * ClassCastException when the callback fires.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.AsyncDns;
import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

/* One callback object for many interfaces; the variant selects the target where several share a method. */
public final class CallbackDispatcher implements EventListener.Factory, InputConnectionCompat.OnCommitContentListener,
        SupportSQLiteOpenHelper.Factory, LoginClient.OnCompletedListener, ImageRequest.Callback,
        SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation,
        SuccessContinuation, OnFailureListener, Deferred.DeferredHandler, Continuation, Transformer, ObjectConstructor,
        OnCompleteListener, FileDownloadTask.Callback, Dns {
    /**
     * Only construct, execute, handle, run and then(Task) read this. Any value that no case
     * matches falls to the default branch.
     */
    public final int variant;
    /**
     * Its runtime type must match the cast in whichever callback gets invoked, for example an
     * AsyncDns[] for lookup or a List for onComplete(File).
     */
    public final Object target;

    /**
     * Neither argument is checked here.
     */
    public CallbackDispatcher(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        // The target must be an EventGDTLogger and the input a SessionEvent; the helper's result
        // is returned unchanged.
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Variant 21 means the target is a Class. Every other value treats the target as a
        // Constructor, so a Class passed with variant 0 fails with a ClassCastException.
        switch (this.variant) {
            case 21:
                return ConstructorConstructor.k((Class) this.target);
            default:
                return ConstructorConstructor.l((Constructor) this.target);
        }
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The target must be a Context; the configuration is passed through unchanged.
        return WorkDatabase.Companion.a((Context) this.target, configuration);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Variants 5 and 6 call the store method directly, 7 goes through an Uploader helper, and
        // any other value treats the target as a WorkInitializer. The result is whatever the
        // guard's critical section returns.
        switch (this.variant) {
            case 5:
                return ((EventStore) this.target).cleanUp();
            case 6:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 7:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        // Variant 14 expects a native-component proxy as the target. Any other value expects a
        // CrashlyticsRemoteConfigListener and passes it to a RemoteConfigDeferredProxy helper.
        switch (this.variant) {
            case 14:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    @Override // okhttp3.Dns
    public List lookup(String str) {
        // The target is an array of AsyncDns, and the address list comes entirely from the helper.
        return AsyncDns.Companion.a((AsyncDns[]) this.target, str);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // The boolean that is returned tells the input connection whether the committed content
        // was handled.
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Forwards the finished Task together with the target CompletableDeferred.
        TasksKt.a((CompletableDeferred) this.target, task);
    }

    @Override // com.facebook.internal.ImageRequest.Callback
    public void onCompleted(ImageResponse imageResponse) {
        // This overload is chosen by the ImageResponse parameter type; the LoginClient.Result
        // overload below is separate, and neither reads variant.
        ProfilePictureView.a((ProfilePictureView) this.target, imageResponse);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        // Only failures reach here; the target must be a DefaultTokenRefresher.
        DefaultTokenRefresher.a((DefaultTokenRefresher) this.target, exception);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The accessibility framework gets the helper's boolean as the command's handled result.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        // Variant 10 treats the target as a MaskableFrameLayout, and every other value treats it
        // as a NavigationView.
        switch (this.variant) {
            case 10:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.b((NavigationView) this.target, canvas);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // This is the SuccessContinuation overload, so obj is the successful result and must be an
        // AppCheckToken.
        return DefaultFirebaseAppCheck.c((DefaultFirebaseAppCheck) this.target, (AppCheckToken) obj);
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        // The same target listener is passed along for every call.
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public void onComplete(File file) {
        // This overload takes the downloaded File, apart from onComplete(Task), and expects a List
        // target.
        ModelManager.TaskHandler.Companion.b((List) this.target, file);
    }

    @Override // com.facebook.login.LoginClient.OnCompletedListener
    public void onCompleted(LoginClient.Result result) {
        // The target must be a LoginFragment.
        LoginFragment.b((LoginFragment) this.target, result);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Variants 16, 17 and 18 expect a SessionReportingCoordinator, a CountDownLatch and a
        // Runnable respectively. Every other value expects a SuccessContinuation.
        switch (this.variant) {
            case 16:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            case 17:
                return Utils.a((CountDownLatch) this.target, task);
            case 18:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            default:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
        }
    }
}
