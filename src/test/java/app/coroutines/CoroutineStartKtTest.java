/*
 * Drives CoroutineStartKt.startCoroutine with plain Java lambdas standing in for suspend blocks. A
 * Completion continuation records each resumeWith value. The first test shows that a returned
 * value is resumed as is, and that a thrown exception is resumed as a failure Result which
 * throwOnFailure rethrows. The second shows that returning the suspended marker delivers nothing
 * until the continuation handed to the block is resumed.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.coroutines2.CoroutineIntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public class CoroutineStartKtTest {

    /** Records what the coroutine completes with. */
    private static final class Completion implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            // The asserts read the results right after startCoroutine returns, so these tests
            // expect the resume within the call.
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // The value is a Kotlin Result in boxed form: the plain value on success, a failure
            // object wrapping the exception otherwise.
            results.add(result);
        }
    }

    @Test
    public void startedBlockCompletesWithItsValueOrItsException() {
        Completion done = new Completion();
        // The cast gives the lambda the Function1 shape that a suspend block of one continuation
        // parameter has from Java.
        CoroutineStartKt.startCoroutine((Function1<Continuation<? super Object>, Object>) c -> "value", done);
        assertEquals(List.of("value"), done.results);

        Completion failed = new Completion();
        CoroutineStartKt.startCoroutine((Function1<Continuation<? super Object>, Object>) c -> {
            throw new IllegalStateException("boom");
        }, failed);
        assertEquals(1, failed.results.size());
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> ResultKt.throwOnFailure(failed.results.get(0)));
        assertEquals("boom", e.getMessage());
    }

    @Test
    public void blockReturningTheSuspendedMarkerCompletesWhenResumed() {
        Completion done = new Completion();
        List<Continuation<? super Object>> suspended = new ArrayList<>();
        CoroutineStartKt.startCoroutine((Function1<Continuation<? super Object>, Object>) c -> {
            // The continuation passed to the block is kept so the test can resume it after the
            // block has returned.
            suspended.add(c);
            return CoroutineIntrinsicsKt.getSuspendedMarker();
        }, done);
        // While suspended, the completion has received nothing.
        assertEquals(0, done.results.size());

        // Resuming the saved continuation is what completes the outer one with "later".
        suspended.get(0).resumeWith("later");
        assertEquals(List.of("later"), done.results);
    }
}
