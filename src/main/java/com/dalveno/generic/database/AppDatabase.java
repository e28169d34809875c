/*
 * Declares the Room database over seven entity tables at schema version 12, with timestamps stored
 * through TimestampConverter. create builds it with one migration for each step from 1 to 12. Room
 * generates the abstract DAO getters, while EventLogDao and VisitStatusDao are built by hand and
 * cached for each database instance.
 */
package com.dalveno.generic.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.cache.CacheEntry;
import app.db.EventLogDao;
import app.db.VisitStatusDao;
import app.dao.CustomerDao;
import app.dao.MarketDao;
import app.dao.RouteDao;
import app.dao.TerritoryDao;
import app.db.migrations.CustomerMarketsMigration;
import app.db.migrations.CustomerTableMigration;
import app.db.migrations.CustomerTypesMigration;
import app.db.migrations.EventLogMigration;
import app.db.migrations.MarketParentListMigration;
import app.db.migrations.NotificationMessageMigration;
import app.db.migrations.ProductTablesMigration;
import app.db.migrations.SharedPrefsMigration;
import app.db.migrations.SitesProductsMigration;
import app.db.migrations.TourTypesMigration;
import app.db.migrations.UserFieldOperationMigration;
import app.storage.CacheEntryDao;
import app.entity.Customer;
import app.entity.Market;
import app.entity.Route;
import app.entity.Territory;
import converter.TimestampConverter;
import model.EventLog;
import model.VisitStatus;

/**
 * The app's Room database. Version 1 is the base schema; each migration adds one version.
 */
@Database(entities = {EventLog.class, VisitStatus.class, CacheEntry.class,
        Customer.class, Route.class, Territory.class, Market.class}, version = 12, exportSchema = false)
@TypeConverters(TimestampConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    // The file name on the device; a different name would open a separate, empty database.
    public static final String NAME = "dalveno.db";

    // volatile lets a thread that finds the field set without taking the lock see the fully built
    // DAO.
    private volatile EventLogDao eventLogDao;
    private volatile VisitStatusDao visitStatusDao;

    public static AppDatabase create(Context context) {
        // Room chains migrations by their start and end versions: a version 5 database runs 5 to
        // 6, then each step on to 12. Raising version needs a new step here, and with no
        // destructive fallback a gap makes Room fail to open the database.
        return Room.databaseBuilder(context, AppDatabase.class, NAME)
                .addMigrations(
                        new EventLogMigration(1, 2),
                        new CustomerMarketsMigration(2, 3),
                        new CustomerTypesMigration(3, 4),
                        new TourTypesMigration(4, 5),
                        new SharedPrefsMigration(5, 6),
                        new MarketParentListMigration(6, 7),
                        new NotificationMessageMigration(7, 8),
                        new ProductTablesMigration(8, 9),
                        new SitesProductsMigration(9, 10),
                        new UserFieldOperationMigration(10, 11),
                        new CustomerTableMigration(11, 12))
                .build();
    }

    public abstract CacheEntryDao cacheEntryDao();

    public abstract CustomerDao customerDao();

    public abstract RouteDao routeDao();

    public abstract TerritoryDao territoryDao();

    public abstract MarketDao marketDao();

    public EventLogDao eventLogDao() {
        // Double-checked locking: the unlocked test skips the lock once the DAO exists, and the
        // second test inside it stops two threads from each building one.
        if (eventLogDao == null) {
            synchronized (this) {
                if (eventLogDao == null) eventLogDao = new EventLogDao(this);
            }
        }
        return eventLogDao;
    }

    public VisitStatusDao visitStatusDao() {
        // Same double-checked locking as eventLogDao.
        if (visitStatusDao == null) {
            synchronized (this) {
                if (visitStatusDao == null) visitStatusDao = new VisitStatusDao(this);
            }
        }
        return visitStatusDao;
    }
}
