/*
 * Room's concrete database for recent airport searches. createOpenHelper supplies a delegate that
 * creates, drops, validates and opens the single table, and wires it into an SQLite open helper.
 * createInvalidationTracker watches that table, and clearAllTables empties it.
 * recentSearchDaoService lazily creates one DAO bound to this database and returns that same
 * instance afterwards.
 */
package com.quavalor.recentsearch;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class RecentAirportDatabase_Impl extends RecentAirportDatabase {
  private volatile AirportRecentDaoService _airportRecentDaoService;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to Delegate is the schema version this code expects.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // airportCode is the primary key, which is what lets the DAO's INSERT OR REPLACE overwrite
        // a repeated code. All three columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_airport` (`airportCode` TEXT NOT NULL, `category` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`airportCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash in Room's master table, so later opens can check
        // that the file was created for this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b637741d5459d2551bbab8bfb29f9727')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `recent_airport`");
        // mCallbacks is null when no callbacks were registered, hence the check before each
        // callback is told about the destructive migration.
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
        // Stores the opened database first, then starts invalidation tracking, then notifies
        // callbacks in registration order.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected columns (name, type, not-null flag and primary key position) and
      // compares them with what TableInfo reads from the file. Any difference fails validation,
      // and the message includes both descriptions.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRecentAirport = new HashMap<String, TableInfo.Column>(3);
        // The 1 marks airportCode as the first primary key column. A 0 means the column is not
        // part of the key.
        _columnsRecentAirport.put("airportCode", new TableInfo.Column("airportCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentAirport.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentAirport.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentAirport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentAirport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentAirport = new TableInfo("recent_airport", _columnsRecentAirport, _foreignKeysRecentAirport, _indicesRecentAirport);
        final TableInfo _existingRecentAirport = TableInfo.read(_db, "recent_airport");
        if (! _infoRecentAirport.equals(_existingRecentAirport)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_airport(com.quavalor.recentsearch.entity.RecentAirport).\n"
                  + " Expected:\n" + _infoRecentAirport + "\n"
                  + " Found:\n" + _existingRecentAirport);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b637741d5459d2551bbab8bfb29f9727", "6e1bfa30539708474c4ef27aa134a56b");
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
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only recent_airport is tracked, with no shadow tables or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_airport");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread guard runs first because the delete, checkpoint and vacuum all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_airport`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes logged pages back to the main
      // file. VACUUM then runs only when no transaction is open, since SQLite does not allow
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AirportRecentDaoService recentSearchDaoService() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built DAO, and
    // the second check under the lock stops two threads from each creating one.
    if (_airportRecentDaoService != null) {
      return _airportRecentDaoService;
    } else {
      synchronized(this) {
        if(_airportRecentDaoService == null) {
          _airportRecentDaoService = new AirportRecentDaoService_Impl(this);
        }
        return _airportRecentDaoService;
      }
    }
  }
}
