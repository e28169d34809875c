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
    final static Scheduler appSettings = RxJavaPlugins.initSingleScheduler(new AppSettingsProvider());
    final static Scheduler networkState = RxJavaPlugins.initComputationScheduler(new NetworkStateProvider());
    final static Scheduler sessionStore = RxJavaPlugins.initIoScheduler(new SessionStoreProvider());
    final static Scheduler logger = TrampolineScheduler.instance();
    final static Scheduler analytics = RxJavaPlugins.initNewThreadScheduler(new AnalyticsProvider());

    /**
     * Each holder class is initialized by the JVM only when its instance field is first read, so
     * the object is built on the first call() of the matching provider rather than when
     * ServiceProviders loads.
     */
    static final class AppSettingsHolder {
        final static Scheduler instance = new SingleScheduler();
    }

    static final class NetworkStateHolder {
        final static Scheduler instance = new ComputationScheduler();
    }

    static final class SessionStoreHolder {
        final static Scheduler instance = new IoScheduler();
    }

    static final class AnalyticsHolder {
        final static Scheduler instance = new NewThreadScheduler();
    }

    /**
     * The providers read only their holder, which keeps holder initialization deferred until
     * call() runs.
     */
    static final class AppSettingsProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return AppSettingsHolder.instance;
        }
    }

    static final class NetworkStateProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return NetworkStateHolder.instance;
        }
    }

    static final class SessionStoreProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return SessionStoreHolder.instance;
        }
    }

    static final class AnalyticsProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return AnalyticsHolder.instance;
        }
    }

    public static Scheduler getSessionStore() {
        return RxJavaPlugins.onIoScheduler(sessionStore);
    }
}
