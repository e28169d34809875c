/*
 * Static facade whose methods each forward to the same-named static method on a parent class: the
 * suspended marker goes through the base class to Kotlin's COROUTINE_SUSPENDED value, and the rest
 * go to CoroutineIntrinsicsCommon.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineIntrinsicsKt extends CoroutineIntrinsicsBase {

    /**
     * Always yields Kotlin's COROUTINE_SUSPENDED marker through the base class.
     */
    public static Object getSuspendedMarker() {
        // The qualified call reaches the base version; an unqualified call here would resolve to
        // this hiding method and recurse forever.
        return CoroutineIntrinsicsBase.getSuspendedMarker();
    }

    public static Continuation probeCoroutineCreated(Continuation completion) {
        return CoroutineIntrinsicsCommon.probeCoroutineCreated(completion);
    }

    public static Continuation createCoroutine(Function2 blockFunction, Object receiver, Continuation completion){
        return CoroutineIntrinsicsCommon.createCoroutine(blockFunction, receiver, completion);
    }

    public static Continuation intercepted(Function1 block, Continuation continuation) {
        return CoroutineIntrinsicsCommon.intercepted(block, continuation);
    }
}
