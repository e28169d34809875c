/*
 * Starts or resumes coroutines through their interceptor instead of running them directly on the
 * calling thread. Each entry point wraps the block, or an existing continuation, with intercepted
 * and resumes it with Unit through resumeCancellableWith. Any throwable from that setup becomes a
 * failed Result delivered to completion. The cancellable variant also forwards an onCancellation
 * handler.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineStartKt {
    /**
     * Anything thrown while creating or starting the coroutine goes to completion.resumeWith rather
     * than to the caller. A successful Result of Unit is the value Unit itself.
     */
    public static final <T> void startCoroutine(Function1<? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> completion) {
        try {
            // createCoroutineUnintercepted builds the coroutine without starting it; intercepted
            // then wraps it with the interceptor from completion's context, so the first step runs
            // wherever that interceptor schedules it.
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion));
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable exception) {
            completion.resumeWith(ResultKt.createFailure(exception));
        }
    }

    public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion, Function1<? super Throwable, Unit> onCancellation) {
        try {
            // The receiver is bound as the block's first argument, and onCancellation is passed
            // straight through to resumeCancellableWith.
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
        } catch (Throwable exception) {
            completion.resumeWith(ResultKt.createFailure(exception));
        }
    }

    /**
     * Default-argument bridge: when bit value 4 is set in mask, onCancellation is replaced with
     * null before delegating. The trailing Object parameter is ignored.
     */
    public static void startCoroutineCancellable$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object unused) {
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    /**
     * Unlike the other two, this resumes an existing continuation; failures still go to
     * completion.resumeWith.
     */
    public static final void resumeCancellable(Continuation<? super Unit> continuation, Continuation<?> completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable exception) {
            completion.resumeWith(ResultKt.createFailure(exception));
        }
    }
}
