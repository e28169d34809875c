package com.dalveno.generic;

import android.app.Application;
import android.content.Context;

/**
 * The application: one instance, reachable from code that has no context of its own.
 */
public class DalveNoApplication extends Application {

    private static DalveNoApplication instance;

    public static DalveNoApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Context getAppContext() {
        return getApplicationContext();
    }
}
