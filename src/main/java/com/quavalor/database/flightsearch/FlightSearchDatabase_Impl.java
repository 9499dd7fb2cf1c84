/*
 * Room uses this class as the concrete database behind the two recent-search tables.
 * createOpenHelper gives Room a RoomOpenHelper whose delegate creates, drops, opens and validates
 * the tables. The two DAO getters each build one DAO lazily and keep it for the life of the
 * database. createInvalidationTracker names the tables watched for changes, and clearAllTables
 * empties both tables in one transaction. The CREATE statements, the expected columns in
 * onValidateSchema and the identity hash must all agree with the entities, or opening fails.
 */
package com.quavalor.database.flightsearch;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchDaoService;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchDaoService_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class FlightSearchDatabase_Impl extends FlightSearchDatabase {
  /**
   * The field is volatile so the getter's unlocked read sees a DAO fully built by another thread.
   * It pairs with the synchronized block in the getter.
   */
  private volatile RecentFlightSearchDaoService _recentFlightSearchDaoService;

  private volatile HomeRecentFlightSearchDaoService _homeRecentFlightSearchDaoService;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version comes from FlightSearchDatabase.DATABASE_VERSION. When the file on disk has
    // another version, RoomOpenHelper migrates instead of calling createAllTables. The strings
    // passed after the delegate are the identity hashes Room compares with room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(FlightSearchDatabase.DATABASE_VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id has no AUTOINCREMENT, so each row keeps whatever id the entity sets. Only
        // returnDate may be null, and the flag and counts are stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_flight_search` (`id` INTEGER NOT NULL, `tripType` TEXT NOT NULL, `originAirportCode` TEXT NOT NULL, `destinationAirportCode` TEXT NOT NULL, `departureDate` TEXT NOT NULL, `returnDate` TEXT, `isShowFlexibleDates` INTEGER NOT NULL, `adultCount` INTEGER NOT NULL, `childCount` INTEGER NOT NULL, `infantCount` INTEGER NOT NULL, `cabinClass` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // With AUTOINCREMENT, SQLite assigns the ids and never reuses one after a delete. Unlike
        // the other table, this one adds timeStamp and drops category and isShowFlexibleDates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_recent_flight_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripType` TEXT NOT NULL, `originAirportCode` TEXT NOT NULL, `destinationAirportCode` TEXT NOT NULL, `departureDate` TEXT NOT NULL, `returnDate` TEXT, `adultCount` INTEGER NOT NULL, `childCount` INTEGER NOT NULL, `infantCount` INTEGER NOT NULL, `cabinClass` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL)");
        // Room keeps the schema's identity hash in its master table and checks it on later opens
        // to detect a changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '703a536fa0c451e050a181a89671fd64')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are dropped first. Then each registered callback is told of the destructive
        // migration on the emptied database.
        _db.execSQL("DROP TABLE IF EXISTS `recent_flight_search`");
        _db.execSQL("DROP TABLE IF EXISTS `home_recent_flight_search`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This runs only after createAllTables has built a new file, so the callbacks see empty
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker started before the callbacks run,
        // so anything they do on the database finds it ready.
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
        // This removes Room's full-text sync triggers before a migration. No FTS table is created
        // here, so no such triggers belong to these tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 12 matches the twelve columns of recent_flight_search.
        final HashMap<String, TableInfo.Column> _columnsRecentFlightSearch = new HashMap<String, TableInfo.Column>(12);
        // The arguments are name, SQL type, not-null, position in the primary key (1 for id, 0
        // otherwise) and no default value.
        _columnsRecentFlightSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFlightSearch.put("tripType", new TableInfo.Column("tripType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFlightSearch.put("originAirportCode", new TableInfo.Column("originAirportCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFlightSearch.put("destinationAirportCode", new TableInfo.Column("destinationAirportCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFlightSearch.put("departureDate", new TableInfo.Column("departureDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // returnDate is the one nullable column, matching the missing NOT NULL in the CREATE
        // statement. Changing only one of the two fails validation.
        _columnsRecentFlightSearch.put("returnDate", new TableInfo.Column("returnDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFlightSearch.put("isShowFlexibleDates", new TableInfo.Column("isShowFlexibleDates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFlightSearch.put("adultCount", new TableInfo.Column("adultCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFlightSearch.put("childCount", new TableInfo.Column("childCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFlightSearch.put("infantCount", new TableInfo.Column("infantCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFlightSearch.put("cabinClass", new TableInfo.Column("cabinClass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentFlightSearch.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index present in the file but not listed
        // here makes the tables unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentFlightSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentFlightSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentFlightSearch = new TableInfo("recent_flight_search", _columnsRecentFlightSearch, _foreignKeysRecentFlightSearch, _indicesRecentFlightSearch);
        // TableInfo.read reads the live schema of the file on disk.
        final TableInfo _existingRecentFlightSearch = TableInfo.read(_db, "recent_flight_search");
        // TableInfo equality covers columns, foreign keys and indices. Any difference returns a
        // failed result with both descriptions, and Room then refuses to open the database.
        if (! _infoRecentFlightSearch.equals(_existingRecentFlightSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_flight_search(com.quavalor.database.flightsearch.RecentFlightSearch).\n"
                  + " Expected:\n" + _infoRecentFlightSearch + "\n"
                  + " Found:\n" + _existingRecentFlightSearch);
        }
        // Eleven columns are expected here, against twelve in the recent table.
        final HashMap<String, TableInfo.Column> _columnsHomeRecentFlightSearch = new HashMap<String, TableInfo.Column>(11);
        _columnsHomeRecentFlightSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecentFlightSearch.put("tripType", new TableInfo.Column("tripType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecentFlightSearch.put("originAirportCode", new TableInfo.Column("originAirportCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecentFlightSearch.put("destinationAirportCode", new TableInfo.Column("destinationAirportCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecentFlightSearch.put("departureDate", new TableInfo.Column("departureDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecentFlightSearch.put("returnDate", new TableInfo.Column("returnDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecentFlightSearch.put("adultCount", new TableInfo.Column("adultCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecentFlightSearch.put("childCount", new TableInfo.Column("childCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecentFlightSearch.put("infantCount", new TableInfo.Column("infantCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecentFlightSearch.put("cabinClass", new TableInfo.Column("cabinClass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecentFlightSearch.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeRecentFlightSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeRecentFlightSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeRecentFlightSearch = new TableInfo("home_recent_flight_search", _columnsHomeRecentFlightSearch, _foreignKeysHomeRecentFlightSearch, _indicesHomeRecentFlightSearch);
        final TableInfo _existingHomeRecentFlightSearch = TableInfo.read(_db, "home_recent_flight_search");
        if (! _infoHomeRecentFlightSearch.equals(_existingHomeRecentFlightSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "home_recent_flight_search(com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearch).\n"
                  + " Expected:\n" + _infoHomeRecentFlightSearch + "\n"
                  + " Found:\n" + _existingHomeRecentFlightSearch);
        }
        // Reaching this line means both tables matched, so the database may open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "703a536fa0c451e050a181a89671fd64", "e9c7d9e987fb997c17639486a6c999f0");
    // The file name is the one given to the Room builder, and the configuration's open helper
    // factory supplies the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Observers are
    // notified of changes to the two listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_flight_search", "home_recent_flight_search");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when called on the main thread, unless the Room builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure in either leaves both tables untouched.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_flight_search`");
      _db.execSQL("DELETE FROM `home_recent_flight_search`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block makes endTransaction run even when a delete throws. It rolls back unless
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // The full checkpoint copies the write-ahead log into the main file, so VACUUM can then
      // reclaim the pages freed by the deletes.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. When the caller already holds one, the file is
      // left as it is.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RecentFlightSearchDaoService recentFlightSearchDaoService() {
    // This is double-checked locking: once the DAO exists, the fast path returns it without a
    // lock. The lock only guards the first creation, so two threads cannot build two DAOs.
    if (_recentFlightSearchDaoService != null) {
      return _recentFlightSearchDaoService;
    } else {
      synchronized(this) {
        if(_recentFlightSearchDaoService == null) {
          _recentFlightSearchDaoService = new RecentFlightSearchDaoService_Impl(this);
        }
        return _recentFlightSearchDaoService;
      }
    }
  }

  @Override
  public HomeRecentFlightSearchDaoService homeRecentFlightSearchDaoService() {
    // This getter follows the same lazy pattern on the same lock (this), so creating one DAO
    // briefly blocks creating the other.
    if (_homeRecentFlightSearchDaoService != null) {
      return _homeRecentFlightSearchDaoService;
    } else {
      synchronized(this) {
        if(_homeRecentFlightSearchDaoService == null) {
          _homeRecentFlightSearchDaoService = new HomeRecentFlightSearchDaoService_Impl(this);
        }
        return _homeRecentFlightSearchDaoService;
      }
    }
  }
}
