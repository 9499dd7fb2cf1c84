/*
 * Room database holding the single followed_flights table. It builds the SQLite open helper whose
 * callbacks create, drop, open and validate that table at schema version 6, and sets up change
 * tracking for it. It can also empty the table and hands out one lazily made FlightStatusDao. On
 * each open, the helper's onOpen stores the live connection and starts the invalidation tracker
 * before registered callbacks run. The DAO is bound to this database instance, so its statements
 * and transactions share the same connection.
 */
package com.quavalor.database.flightstatus;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlightStatusDatabase_Impl extends FlightStatusDatabase {
  // Holds the one DAO instance; volatile so the unlocked first check in getFlightStatusDao sees a
  // fully built object published by another thread.
  private volatile FlightStatusDao _userFollowedDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 6 is the schema version; RoomOpenHelper compares it with the version stored in the file to
    // choose between creating the tables and migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must match the expectations in onValidateSchema exactly, or
        // validation reports a mismatch when an existing file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `followed_flights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `airline_code` TEXT NOT NULL, `flight_number` TEXT NOT NULL, `departure_date` TEXT NOT NULL, `arrival_date` TEXT NOT NULL, `segments` TEXT NOT NULL, `direction` TEXT NOT NULL, `origin_segments` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The string stored in row 42 must equal the first string passed to RoomOpenHelper below,
        // which reads it back on open to check the file matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ac8753cdb54379be9a2a68579831509a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `followed_flights`");
        // Registered callbacks are told after the table is dropped, in registration order; a null
        // list means none were registered.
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
        // The connection is stored and change tracking started before the registered onOpen
        // callbacks run, so those callbacks already see a usable database.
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
        // Clears any full-text sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Builds the expected shape of followed_flights: eight NOT NULL columns, id at primary-key
        // position 1, and no foreign keys or indices. It is then compared with what TableInfo.read
        // finds in the file.
        final HashMap<String, TableInfo.Column> _columnsUserFollowed = new HashMap<String, TableInfo.Column>(8);
        _columnsUserFollowed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowed.put("airline_code", new TableInfo.Column("airline_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowed.put("flight_number", new TableInfo.Column("flight_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowed.put("departure_date", new TableInfo.Column("departure_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowed.put("arrival_date", new TableInfo.Column("arrival_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowed.put("segments", new TableInfo.Column("segments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowed.put("direction", new TableInfo.Column("direction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFollowed.put("origin_segments", new TableInfo.Column("origin_segments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFollowed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFollowed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFollowed = new TableInfo("followed_flights", _columnsUserFollowed, _foreignKeysUserFollowed, _indicesUserFollowed);
        final TableInfo _existingUserFollowed = TableInfo.read(_db, "followed_flights");
        // Any difference, such as a missing column or a changed type, yields an invalid result
        // whose message lists the expected and found tables side by side.
        if (! _infoUserFollowed.equals(_existingUserFollowed)) {
          return new RoomOpenHelper.ValidationResult(false, "followed_flights(com.quavalor.database.flightstatus.UserFollowedFlight).\n"
              + " Expected:\n" + _infoUserFollowed + "\n"
              + " Found:\n" + _existingUserFollowed);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ac8753cdb54379be9a2a68579831509a", "a8b93bbf7d7fd0c50eddf450a961aaf6");
    // The helper takes its file name from the configuration and uses the callback above, so every
    // open of this file goes through the create, migrate and validate steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only followed_flights is observed; there are no shadow tables or views, hence the empty
    // maps.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "followed_flights");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread because the delete, checkpoint and VACUUM below can block for a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `followed_flights`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, so they happen even if the delete fails. VACUUM
      // is skipped while an outer transaction is still open, because SQLite cannot vacuum inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FlightStatusDao getFlightStatusDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock. The second check
    // inside synchronized makes sure only one DAO is created when threads race.
    if (_userFollowedDao != null) {
      return _userFollowedDao;
    } else {
      synchronized(this) {
        if(_userFollowedDao == null) {
          _userFollowedDao = new FollowedFlightDaoImpl(this);
        }
        return _userFollowedDao;
      }
    }
  }
}
