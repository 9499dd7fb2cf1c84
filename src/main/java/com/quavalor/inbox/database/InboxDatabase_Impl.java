/*
 * Opens the inbox SQLite database at schema version 1 with two tables and hands out one shared
 * InboxDao. RoomOpenHelper drives the delegate below: createAllTables for a new file,
 * onValidateSchema to compare the found tables with the expected columns, dropAllTables for a
 * destructive migration, and onOpen once the connection is ready. The invalidation tracker watches
 * both data tables so observers hear of writes. clearAllTables empties both tables and then
 * compacts the file.
 */
package com.quavalor.inbox.database;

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
 * Room implementation of InboxDatabase: the message and notification tables and their DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InboxDatabase_Impl extends InboxDatabase {
  // Created lazily by inboxDao(). It is volatile so a thread that sees a non-null value also sees
  // the fully built DAO without taking the lock.
  private volatile InboxDao _inboxDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 1 is the schema version compared with the version stored in the file. Of the two hash
    // strings passed at the end, the first is the one createAllTables writes into
    // room_master_table, and the two must stay equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables use a TEXT id as primary key and forbid nulls in every column, which is why
        // the DAO binds no nulls.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_message` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `date` TEXT NOT NULL, `read` INTEGER NOT NULL, `fullDateTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inbox_notification` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `date` TEXT NOT NULL, `read` INTEGER NOT NULL, `fullDateTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the schema identity hash, so a later open can tell whether the
        // file's schema matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d2b8e0c7a1f4e3d9b6c2a0f8e7d1c4b')");
      }

      // Drops only the two data tables, leaving room_master_table. It then tells every registered
      // callback that the data was destroyed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `inbox_message`");
        _db.execSQL("DROP TABLE IF EXISTS `inbox_notification`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and only forwards the event to the
      // registered callbacks.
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
        // mDatabase is set before the invalidation tracker is started on this connection, and both
        // happen before the callbacks run, so callbacks see a ready database.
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
        // Removes any full-text-search sync triggers before a migration alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        // Expected layout of inbox_message. Each column is TEXT or INTEGER and not null; id has
        // primary-key position 1 and the others 0. It must match the CREATE statement exactly,
        // since any difference in type, nullability or key fails validation.
        final HashMap<String, TableInfo.Column> _columnsINBOXMESSAGE = new HashMap<String, TableInfo.Column>(6);
        _columnsINBOXMESSAGE.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINBOXMESSAGE.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINBOXMESSAGE.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINBOXMESSAGE.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINBOXMESSAGE.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINBOXMESSAGE.put("fullDateTime", new TableInfo.Column("fullDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysINBOXMESSAGE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesINBOXMESSAGE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoINBOXMESSAGE = new TableInfo("inbox_message", _columnsINBOXMESSAGE, _foreignKeysINBOXMESSAGE, _indicesINBOXMESSAGE);
        final TableInfo _existingINBOXMESSAGE = TableInfo.read(_db, "inbox_message");
        // On a mismatch this returns a failure whose message carries both the expected and the
        // found layout. Messages are checked before notifications, so only the first mismatching
        // table is reported.
        if (! _infoINBOXMESSAGE.equals(_existingINBOXMESSAGE)) {
          return new RoomOpenHelper.ValidationResult(false, "inbox_message(com.quavalor.inbox.database.InboxMessage).\n"
                  + " Expected:\n" + _infoINBOXMESSAGE + "\n"
                  + " Found:\n" + _existingINBOXMESSAGE);
        }
        // Same expected layout, built for inbox_notification.
        final HashMap<String, TableInfo.Column> _columnsINBOXNOTIFICATION = new HashMap<String, TableInfo.Column>(6);
        _columnsINBOXNOTIFICATION.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINBOXNOTIFICATION.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINBOXNOTIFICATION.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINBOXNOTIFICATION.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINBOXNOTIFICATION.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINBOXNOTIFICATION.put("fullDateTime", new TableInfo.Column("fullDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysINBOXNOTIFICATION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesINBOXNOTIFICATION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoINBOXNOTIFICATION = new TableInfo("inbox_notification", _columnsINBOXNOTIFICATION, _foreignKeysINBOXNOTIFICATION, _indicesINBOXNOTIFICATION);
        final TableInfo _existingINBOXNOTIFICATION = TableInfo.read(_db, "inbox_notification");
        if (! _infoINBOXNOTIFICATION.equals(_existingINBOXNOTIFICATION)) {
          return new RoomOpenHelper.ValidationResult(false, "inbox_notification(com.quavalor.inbox.database.InboxNotification).\n"
                  + " Expected:\n" + _infoINBOXNOTIFICATION + "\n"
                  + " Found:\n" + _existingINBOXNOTIFICATION);
        }
        // Both tables match, so validation passes with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d2b8e0c7a1f4e3d9b6c2a0f8e7d1c4b", "9e4c1a7b3d0f6e2a8c5b1d9f7e3a0c6d");
    // Wraps the callback in a platform open helper made by the configured factory. The file name
    // comes from the configuration.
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
    // There are no full-text shadow tables or views, so both maps are empty and the tracker
    // watches exactly the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "inbox_message","inbox_notification");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `inbox_message`");
      _db.execSQL("DELETE FROM `inbox_notification`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file. VACUUM, which SQLite rejects
      // inside a transaction, then runs only if no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells the runtime that InboxDao needs no type converters, through the empty list that
  // getRequiredConverters returns.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InboxDao.class, InboxDao_Impl.getRequiredConverters());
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
    // No auto-migrations exist for this schema, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public InboxDao inboxDao() {
    // Double-checked locking: a fast path without the lock, then a second check inside
    // synchronized, so two racing threads build only one InboxDao_Impl.
    if (_inboxDao != null) {
      return _inboxDao;
    } else {
      synchronized(this) {
        if(_inboxDao == null) {
          _inboxDao = new InboxDao_Impl(this);
        }
        return _inboxDao;
      }
    }
  }
}
