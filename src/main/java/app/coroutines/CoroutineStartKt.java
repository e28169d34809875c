package app.coroutines;

import db.l_2;
import db.p_2;

import kotlinx.coroutines.internal.f_2;

import ra.n_2;
import ra.o_2;
import ra.t_2;

import ua.d_2;

public final class CoroutineStartKt {
    /**
     * Anything thrown while creating or starting the coroutine goes to completion.f rather than to
     * the caller.
     */
    public static final <T> void startCoroutine(l_2<? super d_2<? super T>, ? extends Object> block, d_2<? super T> completion) {
        try {
            d_2 probeCoroutineCreated = va.b_2.c(va.b_2.a(block, completion));
            n_2.a_2 companion = n_2.c;
            f_2.c(probeCoroutineCreated, n_2.a(t_2.a), null, 2, null);
        } catch (Throwable exception) {
            n_2.a_2 companion = n_2.c;
            completion.f(n_2.a(o_2.a(exception)));
        }
    }

    public static final <R, T> void startCoroutineCancellable(p_2<? super R, ? super d_2<? super T>, ? extends Object> block, R receiver, d_2<? super T> completion, l_2<? super Throwable, t_2> onCancellation) {
        try {
            d_2 probeCoroutineCreated = va.b_2.c(va.b_2.b(block, receiver, completion));
            n_2.a_2 companion = n_2.c;
            f_2.b(probeCoroutineCreated, n_2.a(t_2.a), onCancellation);
        } catch (Throwable exception) {
            n_2.a_2 companion = n_2.c;
            completion.f(n_2.a(o_2.a(exception)));
        }
    }

    /**
     * Only the bit with value 4 in mask is checked; when set, onCancellation becomes null before
     * delegating. The last argument is never read.
     */
    public static void startCoroutineCancellable$default(p_2 block, Object receiver, d_2 completion, l_2 onCancellation, int mask, Object unused) {
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    /**
     * Unlike the other two, this resumes an existing continuation; failures still go to
     * completion.f.
     */
    public static final void resumeCancellable(d_2<? super t_2> continuation, d_2<?> completion) {
        try {
            d_2 probeCoroutineCreated = va.b_2.c(continuation);
            n_2.a_2 companion = n_2.c;
            f_2.c(probeCoroutineCreated, n_2.a(t_2.a), null, 2, null);
        } catch (Throwable exception) {
            n_2.a_2 companion = n_2.c;
            completion.f(n_2.a(o_2.a(exception)));
        }
    }
}
