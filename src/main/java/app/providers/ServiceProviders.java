/*
 * Creates RxJava's shared schedulers once, at class initialization, and exposes the I/O one
 * through io(). Each static field passes a provider Callable to an RxJavaPlugins init method,
 * which calls it or hands it to any init handler already installed. A handler must therefore be
 * registered before this class loads to take effect. Each provider reads a holder class, whose
 * scheduler is built only when that holder is first loaded. The trampoline scheduler skips the
 * plugin step.
 */
package app.providers;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

public final class ServiceProviders {
    final static Scheduler single = RxJavaPlugins.initSingleScheduler(new SingleProvider());
    final static Scheduler computation = RxJavaPlugins.initComputationScheduler(new ComputationProvider());
    final static Scheduler io = RxJavaPlugins.initIoScheduler(new IoProvider());
    final static Scheduler trampoline = TrampolineScheduler.instance();
    final static Scheduler newThread = RxJavaPlugins.initNewThreadScheduler(new NewThreadProvider());

    static final class SingleHolder {
        final static Scheduler instance = new SingleScheduler();
    }

    static final class ComputationHolder {
        final static Scheduler instance = new ComputationScheduler();
    }

    static final class IoHolder {
        final static Scheduler instance = new IoScheduler();
    }

    static final class NewThreadHolder {
        final static Scheduler instance = new NewThreadScheduler();
    }

    static final class SingleProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return SingleHolder.instance;
        }
    }

    static final class ComputationProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return ComputationHolder.instance;
        }
    }

    static final class IoProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return IoHolder.instance;
        }
    }

    static final class NewThreadProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return NewThreadHolder.instance;
        }
    }

    public static Scheduler io() {
        // onIoScheduler applies whatever I/O hook is registered in RxJavaPlugins at the moment of
        // each call, so the returned scheduler can differ from the stored field.
        return RxJavaPlugins.onIoScheduler(io);
    }
}
