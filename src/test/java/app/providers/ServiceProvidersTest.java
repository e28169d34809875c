/*
 * Checks that work scheduled on ServiceProviders.io() runs on one of RxJava's I/O worker threads,
 * by reading the thread name from inside the task.
 */
package app.providers;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceProvidersTest {

    @Test
    public void ioSchedulerRunsTaskOnItsIoThread() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        AtomicReference<String> thread = new AtomicReference<>();
        ServiceProviders.io().scheduleDirect(() -> {
            thread.set(Thread.currentThread().getName());
            ran.countDown();
        });
        // The latch holds the test for up to five seconds, so a task that never runs fails here
        // before its thread name is read.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // RxJava gives its I/O scheduler threads this name prefix; the actual name is the failure
        // message.
        assertTrue(thread.get(), thread.get().startsWith("RxCachedThreadScheduler"));
    }
}
