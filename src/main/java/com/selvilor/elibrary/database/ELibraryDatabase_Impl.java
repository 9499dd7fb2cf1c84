/*
 * Defines the Room database behind the e-library. Its open helper creates, validates and drops the
 * favourites and downloads tables, its invalidation tracker watches those two tables, and it hands
 * out one lazily built DAO. When the database opens, the delegate stores the handle and starts
 * invalidation tracking before running user callbacks. clearAllTables empties both tables in one
 * transaction and then compacts the file.
 */
package com.selvilor.elibrary.database;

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
 * Room implementation of ELibraryDatabase: the favourites and downloads tables and one shared DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ELibraryDatabase_Impl extends ELibraryDatabase {
  // volatile, so a DAO assigned inside the synchronized block is seen fully built by threads that
  // read it without the lock.
  private volatile ELibraryDaoService _eLibraryDaoService;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 2 here must equal ELibraryDatabase.DATABASE_VERSION; the identity hash below changes with
    // the CREATE statements.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL with no default, which matches the notNull true that
        // onValidateSchema expects for each column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elibrary_favorites` (`title` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`title`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elibrary_downloads` (`uuid` TEXT NOT NULL, `issue_date` TEXT NOT NULL, `title` TEXT NOT NULL, `display_name` TEXT NOT NULL, `language_code` TEXT NOT NULL, `image_url` TEXT NOT NULL, PRIMARY KEY(`uuid`, `issue_date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash has to equal the first hash string passed to RoomOpenHelper, or Room rejects
        // the file on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd63e4dba65e0cc7477f20b27784f1ab')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping loses all stored favourites and downloads; the registered callbacks are told
        // through onDestructiveMigration after both drops.
        _db.execSQL("DROP TABLE IF EXISTS `elibrary_favorites`");
        _db.execSQL("DROP TABLE IF EXISTS `elibrary_downloads`");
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
        // Stores the open handle and sets up invalidation tracking on it before any user onOpen
        // callback runs.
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
        // Title alone is the primary key of the favourites.
        final HashMap<String, TableInfo.Column> _columnsElibraryFavorites = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are the name, SQL type, notNull, position in the primary key (0 means
        // not in the key), default value and where the definition came from.
        _columnsElibraryFavorites.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElibraryFavorites.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElibraryFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElibraryFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElibraryFavorites = new TableInfo("elibrary_favorites", _columnsElibraryFavorites, _foreignKeysElibraryFavorites, _indicesElibraryFavorites);
        // TableInfo.read builds the same description from the live file, and equals compares the
        // columns, foreign keys and indices. Any difference fails validation with an
        // Expected/Found message.
        final TableInfo _existingElibraryFavorites = TableInfo.read(_db, "elibrary_favorites");
        if (! _infoElibraryFavorites.equals(_existingElibraryFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "elibrary_favorites(com.selvilor.elibrary.database.ELibraryEntity).\n"
                  + " Expected:\n" + _infoElibraryFavorites + "\n"
                  + " Found:\n" + _existingElibraryFavorites);
        }
        // Downloads are keyed by uuid (position 1) and issue date (position 2).
        final HashMap<String, TableInfo.Column> _columnsElibraryDownloads = new HashMap<String, TableInfo.Column>(6);
        // For example, a file whose downloads key was uuid alone would read uuid at position 1 and
        // issue_date at 0, differ here, and fail validation.
        _columnsElibraryDownloads.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElibraryDownloads.put("issue_date", new TableInfo.Column("issue_date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElibraryDownloads.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElibraryDownloads.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElibraryDownloads.put("language_code", new TableInfo.Column("language_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElibraryDownloads.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElibraryDownloads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElibraryDownloads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElibraryDownloads = new TableInfo("elibrary_downloads", _columnsElibraryDownloads, _foreignKeysElibraryDownloads, _indicesElibraryDownloads);
        final TableInfo _existingElibraryDownloads = TableInfo.read(_db, "elibrary_downloads");
        if (! _infoElibraryDownloads.equals(_existingElibraryDownloads)) {
          return new RoomOpenHelper.ValidationResult(false, "elibrary_downloads(com.selvilor.elibrary.database.ELibraryDownloadedEntity).\n"
                  + " Expected:\n" + _infoElibraryDownloads + "\n"
                  + " Found:\n" + _existingElibraryDownloads);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cd63e4dba65e0cc7477f20b27784f1ab", "f33b690d383b75b894ce15159f910033");
    // The helper is built from the configuration's factory, using this database's name and the
    // callback above.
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
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed; no shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "elibrary_favorites","elibrary_downloads");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes sit in one transaction, so either both tables are emptied or, if one fails,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `elibrary_favorites`");
      _db.execSQL("DELETE FROM `elibrary_downloads`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back to the main file, and VACUUM then rebuilds
      // it to reclaim space. VACUUM is skipped while a transaction is still open, since SQLite
      // does not allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to its converter list, which is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ELibraryDaoService.class, ELibraryDaoService_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations: both the set of specs and the list of migrations are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ELibraryDaoService eLibraryDaoService() {
    // Double-checked locking: the fast path reads without the lock, and the second null check
    // inside it stops two threads from each building a DAO.
    if (_eLibraryDaoService != null) {
      return _eLibraryDaoService;
    } else {
      synchronized(this) {
        if(_eLibraryDaoService == null) {
          _eLibraryDaoService = new ELibraryDaoService_Impl(this);
        }
        return _eLibraryDaoService;
      }
    }
  }
}
