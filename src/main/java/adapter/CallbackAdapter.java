/*
 * Holds three objects and an int in one instance that implements six callback interfaces, and
 * forwards each callback to a static helper with the stored objects cast to the types that helper
 * takes. Each method casts the same three fields to different types, so an instance only works for
 * the interface whose types match what it was built with; any other callback on it throws
 * ClassCastException when called, not when constructed. Only attachCompleter reads tag; the other
 * five methods ignore it.
 */
package adapter;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.work.ListenableFutureKt;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.phonepe.intent.sdk.contracts.DeviceIdListener;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

import payment.ResponseRouter;
import payment.PendingRequest;

/**
 * Shared callback that forwards each interface call to a static helper, using the three stored
 * objects as its arguments; {@code tag} picks the target where an interface has more than one.
 */
public final class CallbackAdapter implements ResponseRouter.ResponseCallback, DeviceIdListener, CancellationSignal.OnCancelListener, CallbackToFutureAdapter.Resolver, Continuation, SynchronizationGuard.CriticalSection {
    /**
     * Read only by attachCompleter: 3 selects the Executor, String and Function0 path, and any
     * other value selects the CoroutineContext, CoroutineStart and Function2 path.
     */
    public final int tag;
    /**
     * First argument of every forwarded call, cast differently per method: a ResponseRouter in the
     * two payment callbacks, a Runnable in onCancel, a TaskCompletionSource in then.
     */
    public final Object owner;
    public final Object value;
    public final Object extra;

    /**
     * tag is the third parameter even though it is stored first, so callers pass owner, value,
     * tag, extra; no types are checked here.
     */
    public CallbackAdapter(Object owner, Object value, int tag, Object extra) {
        this.tag = tag;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    @Override // payment.ResponseRouter.ResponseCallback
    public void onResponse(Map map) {
        // The response map is the only input not stored on the instance; it is appended after the
        // three stored objects.
        ResponseRouter.onResponseReceived((ResponseRouter) owner, (String) value, (PendingRequest) extra, map);
    }

    @Override // com.phonepe.intent.sdk.contracts.DeviceIdListener
    public void onDeviceIdAvailable(String str) {
        // Here value must be a Map and extra a ResponseCallback, so an instance built for
        // onResponse, whose value is a String, fails this cast; the device id goes last.
        ResponseRouter.onDeviceIdReceived((ResponseRouter) owner, (Map) value, (ResponseRouter.ResponseCallback) extra, str);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        FragmentTransitionSupport.d((Runnable) owner, (Transition) value, (Runnable) extra);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Example: tag 3 with an Executor, a String and a Function0 reaches d; tag 0 with those
        // same objects falls to default and fails the CoroutineContext cast.
        switch (this.tag) {
            case 3:
                return ListenableFutureKt.d((Executor) owner, (String) value, (Function0) extra, completer);
            default:
                return ListenableFutureKt.b((CoroutineContext) owner, (CoroutineStart) value, (Function2) extra, completer);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The finished Task is passed last, and whatever the helper returns becomes this
        // continuation's result.
        return CrashlyticsTasks.a((TaskCompletionSource) owner, (AtomicBoolean) value, (CancellationTokenSource) extra, task);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // No argument arrives here, so every input comes from the stored fields, and the helper's
        // return value is handed back from the critical section.
        return DefaultScheduler.a((DefaultScheduler) owner, (TransportContext) value, (EventInternal) extra);
    }
}
