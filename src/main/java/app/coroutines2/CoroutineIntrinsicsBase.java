package app.coroutines2;

/**
 * The base class for {@link CoroutineIntrinsicsKt}
 */
class CoroutineIntrinsicsBase extends CoroutineIntrinsicsCommon {

    /**
     * The Suspended Marker, indicate the Coroutine must be suspended.
     *
     * @return the {@link CoroutineState#COROUTINE_SUSPENDED} marker
     */
    public static Object getSuspendedMarker() {
        // An enum constant, so every call returns the one shared instance.
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
