package app.coroutines2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The base class for {@link CoroutineIntrinsicsKt}
 */
class CoroutineIntrinsicsBase extends CoroutineIntrinsicsCommon {

    /**
     * The Suspended Marker, indicate the Coroutine must be suspended.
     *
     * @return Kotlin's COROUTINE_SUSPENDED marker, which {@link CoroutineState} mirrors
     */
    public static Object getSuspendedMarker() {
        // An enum constant, so every call returns the one shared instance.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
