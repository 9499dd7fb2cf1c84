/*
 * Opens the SQLite database that holds the save_and_compare_flights table and hands out its DAO.
 * createOpenHelper wires a RoomOpenHelper delegate for schema version 2. That delegate creates the
 * table, drops it on a destructive migration, and checks on open that the table on disk matches
 * the expected columns, forwarding each stage to any registered callbacks.
 * saveAndCompareFlightsDaoService lazily builds one DAO that all callers share, and clearAllTables
 * empties the table and compacts the file.
 */
package com.quavalor.database.saveandcompareflights;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SaveAndCompareFlightsDatabase_Impl extends SaveAndCompareFlightsDatabase {
  // volatile, so a DAO published by one thread is fully visible to threads that read the field
  // outside the lock.
  private volatile SaveAndCompareFlightsDaoService _saveAndCompareFlightsDaoService;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // isFlightsAvailable defaults to 1, so a row inserted without that column reads back as
        // true. AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `save_and_compare_flights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripType` TEXT NOT NULL, `adultCount` INTEGER NOT NULL, `childCount` INTEGER NOT NULL, `infantCount` INTEGER NOT NULL, `cabinClassCode` TEXT NOT NULL, `flightDetails` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `totalPrice` TEXT NOT NULL, `isFlightsAvailable` INTEGER NOT NULL DEFAULT 1)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash string passed to RoomOpenHelper at the end of this
        // delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10e01956f368d02dc06af7b8453d48fb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped here, after which the callbacks are told that a
        // destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `save_and_compare_flights`");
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
        // The opened database is stored and the invalidation tracker set up before the callbacks
        // run, so those callbacks can already use both.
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
        // Drops any FTS sync triggers before migrations run. onPostMigrate does nothing
        // afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected table description and compares it with what TableInfo.read finds on
      // disk. Any difference makes the validation fail.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSaveAndCompareFlights = new HashMap<String, TableInfo.Column>(10);
        // The 1 marks id as the first and only primary key column. Every other column has position
        // 0.
        _columnsSaveAndCompareFlights.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveAndCompareFlights.put("tripType", new TableInfo.Column("tripType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveAndCompareFlights.put("adultCount", new TableInfo.Column("adultCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveAndCompareFlights.put("childCount", new TableInfo.Column("childCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveAndCompareFlights.put("infantCount", new TableInfo.Column("infantCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveAndCompareFlights.put("cabinClassCode", new TableInfo.Column("cabinClassCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveAndCompareFlights.put("flightDetails", new TableInfo.Column("flightDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveAndCompareFlights.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaveAndCompareFlights.put("totalPrice", new TableInfo.Column("totalPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default "1" mirrors DEFAULT 1 in the CREATE TABLE statement above.
        _columnsSaveAndCompareFlights.put("isFlightsAvailable", new TableInfo.Column("isFlightsAvailable", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaveAndCompareFlights = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaveAndCompareFlights = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaveAndCompareFlights = new TableInfo("save_and_compare_flights", _columnsSaveAndCompareFlights, _foreignKeysSaveAndCompareFlights, _indicesSaveAndCompareFlights);
        final TableInfo _existingSaveAndCompareFlights = TableInfo.read(_db, "save_and_compare_flights");
        // On a mismatch, the message prints both the expected and the found table, so the
        // difference can be read off directly.
        if (! _infoSaveAndCompareFlights.equals(_existingSaveAndCompareFlights)) {
          return new RoomOpenHelper.ValidationResult(false, "save_and_compare_flights(com.quavalor.database.saveandcompareflights.SaveAndCompareFlights).\n"
                  + " Expected:\n" + _infoSaveAndCompareFlights + "\n"
                  + " Found:\n" + _existingSaveAndCompareFlights);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "10e01956f368d02dc06af7b8453d48fb", "3281354b5d32207485bf821cd2a29697");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configured factory and carries the database name and the callback
    // set up above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, and no specs are declared for them either.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the converter classes it needs, taken from the DAO's own list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SaveAndCompareFlightsDaoService.class, SaveAndCompareFlightsDaoService_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SaveAndCompareFlightsDaoService saveAndCompareFlightsDaoService() {
    // The fast path reads the volatile field without locking. The second null check inside the
    // lock stops two threads from each building a DAO.
    if (_saveAndCompareFlightsDaoService != null) {
      return _saveAndCompareFlightsDaoService;
    } else {
      synchronized(this) {
        if(_saveAndCompareFlightsDaoService == null) {
          _saveAndCompareFlightsDaoService = new SaveAndCompareFlightsDaoService_Impl(this);
        }
        return _saveAndCompareFlightsDaoService;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only save_and_compare_flights is observed, because the shadow-table map and the view map are
    // both empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "save_and_compare_flights");
  }

  @Override
  public void clearAllTables() {
    // Fails at once when called on the main thread, because the work below is blocking.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All rows are deleted inside a transaction, but the table itself stays.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `save_and_compare_flights`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller holds one open
      // around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
