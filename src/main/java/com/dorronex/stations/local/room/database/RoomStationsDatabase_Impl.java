/*
 * Builds the stations database's SQLite helper and DAOs. createOpenHelper gives Room a delegate
 * that creates or drops the Stations and Features tables and records the identity hash stations-1.
 * The invalidation tracker watches both tables. stationDao and featureDao each build their DAO on
 * first call, and clearAllTables empties both tables in one transaction.
 */
package com.dorronex.stations.local.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.FeatureDaoImpl;
import app.data.dao.StationDao;
import app.data.dao.StationDaoImpl;
import app.data.dao.StationFeatureDao;

/**
 * The implementation that Room's compiler would generate for RoomStationsDatabase (Room.databaseBuilder
 * looks it up by this name): the two tables' schema and the DAOs of app.data.dao.
 */
public final class RoomStationsDatabase_Impl extends RoomStationsDatabase {
  /**
   * The DAO fields are volatile so a thread that skips the lock in the getters still sees a fully
   * built DAO.
   */
  private volatile StationDao _stationDao;

  private volatile StationFeatureDao _featureDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1 with identity hash stations-1. Room compares this hash with the one stored
    // in room_master_table on each open and throws if they differ, so it must match the value
    // createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Stations` (`stationId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `phoneNumber` TEXT, `email` TEXT, `address` TEXT, `city` TEXT, `postCode` TEXT, `countryCode` TEXT NOT NULL, `openingHours` TEXT NOT NULL, `locationLatitude` REAL NOT NULL, `locationLongitude` REAL NOT NULL, `featureCodes` TEXT, PRIMARY KEY(`stationId`))");
        // Features is keyed by code and countryCode together, so one code may appear once per
        // country.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Features` (`code` INTEGER NOT NULL, `countryCode` TEXT NOT NULL, `displayText` TEXT NOT NULL, `imageName` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`code`, `countryCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'stations-1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Stations`");
        db.execSQL("DROP TABLE IF EXISTS `Features`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        // Keeping the opened database and starting the tracker here lets changes to Stations and
        // Features reach their observers.
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Every schema is accepted, and no column check runs on open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "stations-1", "stations-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Stations", "Features");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread. Both deletes commit together, or neither does if one fails.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Stations`");
      _db.execSQL("DELETE FROM `Features`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public StationDao stationDao() {
    // Locking on this database instance stops two threads from each building their own DAO.
    if (_stationDao == null) {
      synchronized (this) {
        if (_stationDao == null) {
          _stationDao = new StationDaoImpl(this);
        }
      }
    }
    return _stationDao;
  }

  @Override
  public StationFeatureDao featureDao() {
    if (_featureDao == null) {
      synchronized (this) {
        if (_featureDao == null) {
          _featureDao = new FeatureDaoImpl(this);
        }
      }
    }
    return _featureDao;
  }
}
