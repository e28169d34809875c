package app.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The base class for {@link CoroutineIntrinsicsBase}: the creation and interception intrinsics,
 * forwarded to Kotlin's own.
 */
class CoroutineIntrinsicsCommon {

    public static Continuation probeCoroutineCreated(Continuation completion) {
        return DebugProbesKt.probeCoroutineCreated(completion);
    }

    public static Continuation createCoroutine(Function2 blockFunction, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(blockFunction, receiver, completion);
    }

    /**
     * Creates the coroutine of the block and returns it intercepted by the completion's dispatcher.
     */
    public static Continuation intercepted(Function1 block, Continuation continuation) {
        return IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, continuation));
    }
}
