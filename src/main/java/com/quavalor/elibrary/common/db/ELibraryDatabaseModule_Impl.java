/*
 * Room database over a single table, ELIBRARY_FAVORITES, whose only column is a text uuid that is
 * also the primary key. createOpenHelper builds a RoomOpenHelper around a schema version 1
 * delegate. The delegate creates and drops the table, checks its live shape against the expected
 * one, and forwards create, open and destructive-migration events to the registered callbacks. The
 * invalidation tracker watches the same table. clearAllTables empties it. getFavouritesDao lazily
 * builds one DAO that this database then keeps.
 */
package com.quavalor.elibrary.common.db;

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

/**
 * Room implementation of ELibraryDatabaseModule: the favourites table and its DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ELibraryDatabaseModule_Impl extends ELibraryDatabaseModule {
  // Volatile, so the unlocked read in getFavouritesDao sees a fully built DAO once another thread
  // has stored it.
  private volatile FavouritesDao _favouritesDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The two strings passed after this delegate are the identity hash and the legacy hash. Room
    // compares them with the hash stored in room_master_table to decide whether the file matches
    // this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The uuid is NOT NULL and the primary key, so the table keeps at most one row per uuid
        // and rejects a null uuid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ELIBRARY_FAVORITES` (`uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that later opens compare against. The value must match the
        // first string passed with the delegate, or the stored schema is judged different.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c1a7e9f0d4b3a2c6e5f7a8b9c0d1e2f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. Every stored favourite is lost before the callbacks
        // hear of it.
        _db.execSQL("DROP TABLE IF EXISTS `ELIBRARY_FAVORITES`");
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
        // The database is stored and its change tracking is set up before the registered callbacks
        // are told the database is open.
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

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // The expected shape is one column, uuid, TEXT, not null, first in the primary key, with
        // no default, no foreign keys and no indices. Any difference read back by TableInfo.read,
        // such as a nullable uuid or an added index, fails the check with both shapes in the
        // message.
        final HashMap<String, TableInfo.Column> _columnsELIBRARYFAVORITES = new HashMap<String, TableInfo.Column>(1);
        _columnsELIBRARYFAVORITES.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysELIBRARYFAVORITES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesELIBRARYFAVORITES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoELIBRARYFAVORITES = new TableInfo("ELIBRARY_FAVORITES", _columnsELIBRARYFAVORITES, _foreignKeysELIBRARYFAVORITES, _indicesELIBRARYFAVORITES);
        final TableInfo _existingELIBRARYFAVORITES = TableInfo.read(_db, "ELIBRARY_FAVORITES");
        if (! _infoELIBRARYFAVORITES.equals(_existingELIBRARYFAVORITES)) {
          return new RoomOpenHelper.ValidationResult(false, "ELIBRARY_FAVORITES(com.quavalor.elibrary.catalogue.beans.Item).\n"
                  + " Expected:\n" + _infoELIBRARYFAVORITES + "\n"
                  + " Found:\n" + _existingELIBRARYFAVORITES);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8c1a7e9f0d4b3a2c6e5f7a8b9c0d1e2f", "3f6e1b2a9c8d7e6f5a4b3c2d1e0f9a8b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so ELIBRARY_FAVORITES is the only table whose changes reach
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ELIBRARY_FAVORITES");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ELIBRARY_FAVORITES`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file.
      // VACUUM runs only when no outer transaction is still open, because SQLite cannot vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters; its list is empty.
    _typeConvertersMap.put(FavouritesDao.class, FavouritesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist for this single-version schema.
    return Arrays.asList();
  }

  @Override
  public FavouritesDao getFavouritesDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two threads from each building one.
    if (_favouritesDao != null) {
      return _favouritesDao;
    } else {
      synchronized(this) {
        if(_favouritesDao == null) {
          _favouritesDao = new FavouritesDao_Impl(this);
        }
        return _favouritesDao;
      }
    }
  }
}
