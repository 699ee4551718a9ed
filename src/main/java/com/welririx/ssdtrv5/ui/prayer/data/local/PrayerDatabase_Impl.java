/*
 * Room database implementation over three tables: notified_prayer, MsApi1 and MsSetting.
 * createOpenHelper wraps a schema delegate in a RoomOpenHelper; the delegate creates, drops, opens
 * and validates those tables when the open helper calls it. The invalidation tracker watches the
 * same three table names, so observers see writes made through Room. clearAllTables empties all
 * three in one transaction, then checkpoints and vacuums the file. Each DAO getter creates its
 * implementation at most once, using a volatile field checked again under a lock on the database
 * instance.
 */
package com.welririx.ssdtrv5.ui.prayer.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.welririx.ssdtrv5.ui.prayer.data.local.dao.NotifiedPrayerDao;
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.NotifiedPrayerDaoImpl;
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.PrayerApiDao;
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.PrayerApiDaoImpl;
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.SettingDao;
import com.welririx.ssdtrv5.ui.prayer.data.local.dao.SettingDaoImpl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrayerDatabase_Impl extends PrayerDatabase {
  private volatile NotifiedPrayerDao notifiedPrayerDao;

  private volatile PrayerApiDao prayerApiDao;

  private volatile SettingDao settingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The first hash passed to the helper below matches the value written into
    // room_master_table, and Room compares the two on open to catch a stored schema that differs
    // from this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // prayerID autoincrements, so a row inserted without an id gets a new one; every column is
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notified_prayer` (`prayerID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prayerName` TEXT NOT NULL, `isNotified` INTEGER NOT NULL, `prayerTime` TEXT NOT NULL)");
        // api1ID is a plain primary key with no autoincrement, so callers supply it. Coordinates,
        // month and year are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MsApi1` (`api1ID` INTEGER NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `method` TEXT NOT NULL, `month` TEXT NOT NULL, `year` TEXT NOT NULL, PRIMARY KEY(`api1ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MsSetting` (`no` INTEGER NOT NULL, `isHasOpenApp` INTEGER NOT NULL, PRIMARY KEY(`no`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps room_master_table at a single row, however often
        // this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e234912053d151773a721a089e86f5d5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `notified_prayer`");
        _db.execSQL("DROP TABLE IF EXISTS `MsApi1`");
        _db.execSQL("DROP TABLE IF EXISTS `MsSetting`");
        // mCallbacks is null when no callbacks were registered, so every loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database must be stored before the tracker is set up and before callbacks run,
        // because both may use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, so no FTS sync triggers are left on tables a migration
        // might change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNotifiedPrayer = new HashMap<String, TableInfo.Column>(4);
        _columnsNotifiedPrayer.put("prayerID", new TableInfo.Column("prayerID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifiedPrayer.put("prayerName", new TableInfo.Column("prayerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifiedPrayer.put("isNotified", new TableInfo.Column("isNotified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifiedPrayer.put("prayerTime", new TableInfo.Column("prayerTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifiedPrayer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifiedPrayer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifiedPrayer = new TableInfo("notified_prayer", _columnsNotifiedPrayer, _foreignKeysNotifiedPrayer, _indicesNotifiedPrayer);
        final TableInfo _existingNotifiedPrayer = TableInfo.read(_db, "notified_prayer");
        // Returns on the first mismatch, so later tables are not checked. Worked example: if
        // MsSetting lacked isHasOpenApp, the first two tables pass, the third differs, and the
        // result is false with both the expected and the found descriptions.
        if (! _infoNotifiedPrayer.equals(_existingNotifiedPrayer)) {
          return new RoomOpenHelper.ValidationResult(false, "notified_prayer(com.welririx.ssdtrv5.ui.prayer.data.local.localentity.NotifiedPrayer).\n"
                  + " Expected:\n" + _infoNotifiedPrayer + "\n"
                  + " Found:\n" + _existingNotifiedPrayer);
        }
        final HashMap<String, TableInfo.Column> _columnsMsApi1 = new HashMap<String, TableInfo.Column>(6);
        _columnsMsApi1.put("api1ID", new TableInfo.Column("api1ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsApi1.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsApi1.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsApi1.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsApi1.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsApi1.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsApi1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsApi1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsApi1 = new TableInfo("MsApi1", _columnsMsApi1, _foreignKeysMsApi1, _indicesMsApi1);
        final TableInfo _existingMsApi1 = TableInfo.read(_db, "MsApi1");
        if (! _infoMsApi1.equals(_existingMsApi1)) {
          return new RoomOpenHelper.ValidationResult(false, "MsApi1(com.welririx.ssdtrv5.ui.prayer.data.local.localentity.PrayerApiClint).\n"
                  + " Expected:\n" + _infoMsApi1 + "\n"
                  + " Found:\n" + _existingMsApi1);
        }
        final HashMap<String, TableInfo.Column> _columnsMsSetting = new HashMap<String, TableInfo.Column>(2);
        _columnsMsSetting.put("no", new TableInfo.Column("no", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsSetting.put("isHasOpenApp", new TableInfo.Column("isHasOpenApp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsSetting = new TableInfo("MsSetting", _columnsMsSetting, _foreignKeysMsSetting, _indicesMsSetting);
        final TableInfo _existingMsSetting = TableInfo.read(_db, "MsSetting");
        if (! _infoMsSetting.equals(_existingMsSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "MsSetting(com.welririx.ssdtrv5.ui.prayer.data.local.localentity.MsSetting).\n"
                  + " Expected:\n" + _infoMsSetting + "\n"
                  + " Found:\n" + _existingMsSetting);
        }
        // Reached only when all three tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e234912053d151773a721a089e86f5d5", "3b1c0480dfea83ab7971b91c6ed9133a");
    // The database file name and the callback come from the configuration Room was built with.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notified_prayer","MsApi1","MsSetting");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notified_prayer`");
      _db.execSQL("DELETE FROM `MsApi1`");
      _db.execSQL("DELETE FROM `MsSetting`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even when a delete throws, and only then
      // checkpoints the write-ahead log.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PrayerApiDao prayerApiDao() {
    // Fast path without locking; the volatile field makes a DAO published by another thread
    // visible here.
    if (prayerApiDao != null) {
      return prayerApiDao;
    } else {
      // Locks on the database instance itself and checks again, so two racing threads still build
      // only one PrayerApiDaoImpl; the other two getters follow the same pattern.
      synchronized(this) {
        if(prayerApiDao == null) {
          prayerApiDao = new PrayerApiDaoImpl(this);
        }
        return prayerApiDao;
      }
    }
  }

  @Override
  public SettingDao msSettingDao() {
    if (settingDao != null) {
      return settingDao;
    } else {
      synchronized(this) {
        // Same pattern as above: at most one SettingDaoImpl is ever created for this database.
        if(settingDao == null) {
          settingDao = new SettingDaoImpl(this);
        }
        return settingDao;
      }
    }
  }

  @Override
  public NotifiedPrayerDao notifiedPrayerDao() {
    if (notifiedPrayerDao != null) {
      return notifiedPrayerDao;
    } else {
      synchronized(this) {
        // Same pattern again: at most one NotifiedPrayerDaoImpl is created, under the same lock as
        // the other DAOs.
        if(notifiedPrayerDao == null) {
          notifiedPrayerDao = new NotifiedPrayerDaoImpl(this);
        }
        return notifiedPrayerDao;
      }
    }
  }
}
