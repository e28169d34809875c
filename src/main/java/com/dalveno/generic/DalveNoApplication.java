package com.dalveno.generic;

import android.app.Application;
import android.content.Context;

import com.dalveno.generic.database.AppDatabase;

/**
 * The application: one instance, reachable from code that has no context of its own.
 */
public class DalveNoApplication extends Application {

    private static DalveNoApplication instance;

    private AppDatabase database;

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

    /** The Room database, built on first use and opened on first access. */
    public synchronized AppDatabase getDatabase() {
        if (database == null) database = AppDatabase.create(this);
        return database;
    }
}
