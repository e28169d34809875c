package app.providers;

import java.util.concurrent.Callable;

import la.j_2;
import la.k_2;

public final class ServiceProviders {
    final static z9.g_2 appSettings = na.a_2.h(new AppSettingsProvider());
    final static z9.g_2 networkState = na.a_2.e(new NetworkStateProvider());
    final static z9.g_2 sessionStore = na.a_2.f(new SessionStoreProvider());
    final static z9.g_2 logger = k_2.d();
    final static z9.g_2 analytics = na.a_2.g(new AnalyticsProvider());

    /**
     * Each holder class is initialized by the JVM only when its instance field is first read, so
     * the object is built on the first call() of the matching provider rather than when
     * ServiceProviders loads.
     */
    static final class AppSettingsHolder {
        final static z9.g_2 instance = new j_2();
    }

    static final class NetworkStateHolder {
        final static z9.g_2 instance = new la.b_2();
    }

    static final class SessionStoreHolder {
        final static z9.g_2 instance = new la.c_2();
    }

    static final class AnalyticsHolder {
        final static z9.g_2 instance = new la.d_2();
    }

    /**
     * The providers read only their holder, which keeps holder initialization deferred until
     * call() runs.
     */
    static final class AppSettingsProvider implements Callable<z9.g_2> {
        @Override
        public z9.g_2 call() {
            return AppSettingsHolder.instance;
        }
    }

    static final class NetworkStateProvider implements Callable<z9.g_2> {
        @Override
        public z9.g_2 call() {
            return NetworkStateHolder.instance;
        }
    }

    static final class SessionStoreProvider implements Callable<z9.g_2> {
        @Override
        public z9.g_2 call() {
            return SessionStoreHolder.instance;
        }
    }

    static final class AnalyticsProvider implements Callable<z9.g_2> {
        @Override
        public z9.g_2 call() {
            return AnalyticsHolder.instance;
        }
    }

    public static z9.g_2 getSessionStore() {
        return na.a_2.l(sessionStore);
    }
}
