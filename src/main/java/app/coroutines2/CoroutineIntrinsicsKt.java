package app.coroutines2;

import db.l_2;
import db.p_2;
import ua.d_2;

/**
 * Public entry points only; every method forwards to the inherited static version, so the
 * behaviour lives in the base classes.
 */
public final class CoroutineIntrinsicsKt extends CoroutineIntrinsicsBase {

    /**
     * Always yields CoroutineState.COROUTINE_SUSPENDED through the base class.
     */
    public static Object getSuspendedMarker() {
        return CoroutineIntrinsicsBase.getSuspendedMarker();
    }

    public static d_2 probeCoroutineCreated(d_2 completion) {
        return CoroutineIntrinsicsCommon.probeCoroutineCreated(completion);
    }

    public static d_2 createCoroutine(p_2 blockFunction, Object receiver, d_2 completion){
        return CoroutineIntrinsicsCommon.createCoroutine(blockFunction, receiver, completion);
    }

    public static d_2 intercepted(l_2 block, d_2 continuation) {
        return CoroutineIntrinsicsCommon.intercepted(block, continuation);
    }
}
