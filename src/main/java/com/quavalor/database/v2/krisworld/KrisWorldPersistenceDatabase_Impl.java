/*
 * Builds the Room database for the catalogue v2 playlist tables and hands out its DAO.
 * createOpenHelper gives Room a version-1 delegate that creates, drops, opens and checks
 * krisworld_data_v2, krisworld_playlist_sequence and room_master_table, then builds the SQLite
 * open helper from the configuration. createInvalidationTracker names both tables so LiveData
 * queries rerun on change. clearAllTables empties both tables off the main thread, and
 * krisWorldPersistenceDaoService lazily builds one DAO that all callers share.
 */
package com.quavalor.database.v2.krisworld;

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

/**
 * Room implementation of the catalogue v2 playlist database; the SQL and the validation tables below
 * must stay in step with the KrisWorldMediaItemEntity and KrisWorldPlayListSequence entities.
 */
public final class KrisWorldPersistenceDatabase_Impl extends KrisWorldPersistenceDatabase {
  /**
   * volatile, so the unlocked first check in krisWorldPersistenceDaoService sees a fully built DAO
   * written by another thread.
   */
  private volatile KrisWorldPersistenceDaoService _krisWorldPersistenceDaoService;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version Room compares with the file on disk to decide whether to
    // migrate. The two identical strings passed after this delegate are the identity and legacy
    // hashes, and they must equal the value that createAllTables writes into room_master_table.
    RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase database) {
        // This DDL must match onValidateSchema exactly; mediaUri and mediaCode are the primary
        // keys that the DAO's INSERT OR REPLACE relies on.
        database.execSQL("CREATE TABLE IF NOT EXISTS `krisworld_data_v2` (`cast` TEXT NOT NULL, `id` INTEGER NOT NULL, `mediaUri` TEXT NOT NULL, `parentMediaUri` TEXT NOT NULL, `posterUrl` TEXT NOT NULL, `runtime` TEXT NOT NULL, `subtitles` TEXT NOT NULL, `title` TEXT NOT NULL, `mediaCode` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, PRIMARY KEY(`mediaUri`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `krisworld_playlist_sequence` (`mediaCode` INTEGER NOT NULL, `sequences` TEXT NOT NULL, PRIMARY KEY(`mediaCode`))");
        // room_master_table holds the schema identity hash that Room checks each time the database
        // opens.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cde7963c5a51d89f838d8ee3cde4d9f6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase database) {
        // Only the two data tables are dropped; the registered callbacks are then told of the
        // destructive migration.
        database.execSQL("DROP TABLE IF EXISTS `krisworld_data_v2`");
        database.execSQL("DROP TABLE IF EXISTS `krisworld_playlist_sequence`");
        // mCallbacks is null when no callbacks were registered, hence the check; the indexed loop
        // calls each callback in list order.
        if (KrisWorldPersistenceDatabase_Impl.this.mCallbacks != null) {
          int size = KrisWorldPersistenceDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            KrisWorldPersistenceDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase database) {
        if (KrisWorldPersistenceDatabase_Impl.this.mCallbacks != null) {
          int size = KrisWorldPersistenceDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            KrisWorldPersistenceDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase database) {
        // mDatabase is set before the invalidation tracker starts, because the tracker and the DAO
        // both work through it.
        KrisWorldPersistenceDatabase_Impl.this.mDatabase = database;
        KrisWorldPersistenceDatabase_Impl.this.internalInitInvalidationTracker(database);
        if (KrisWorldPersistenceDatabase_Impl.this.mCallbacks != null) {
          int size = KrisWorldPersistenceDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            KrisWorldPersistenceDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Each Column gives a name, a type, a NOT NULL flag, a primary-key position (1 for
        // mediaUri, 0 for the rest), a default value and a creation source. TableInfo.read returns
        // the live table in the same form, and any difference fails the open with the
        // Expected/Found text.
        HashMap<String, TableInfo.Column> dataColumns = new HashMap<>(10);
        dataColumns.put("cast", new TableInfo.Column("cast", "TEXT", true, 0, null, 1));
        dataColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        dataColumns.put("mediaUri", new TableInfo.Column("mediaUri", "TEXT", true, 1, null, 1));
        dataColumns.put("parentMediaUri", new TableInfo.Column("parentMediaUri", "TEXT", true, 0, null, 1));
        dataColumns.put("posterUrl", new TableInfo.Column("posterUrl", "TEXT", true, 0, null, 1));
        dataColumns.put("runtime", new TableInfo.Column("runtime", "TEXT", true, 0, null, 1));
        dataColumns.put("subtitles", new TableInfo.Column("subtitles", "TEXT", true, 0, null, 1));
        dataColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        dataColumns.put("mediaCode", new TableInfo.Column("mediaCode", "INTEGER", true, 0, null, 1));
        dataColumns.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, 1));
        TableInfo expectedDataInfo = new TableInfo("krisworld_data_v2", dataColumns,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo existingDataInfo = TableInfo.read(database, "krisworld_data_v2");
        if (!expectedDataInfo.equals(existingDataInfo)) {
          return new RoomOpenHelper.ValidationResult(false,
              "krisworld_data_v2(com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity).\n Expected:\n"
                  + expectedDataInfo + "\n Found:\n" + existingDataInfo);
        }
        // The same check for the sequence table, where mediaCode holds primary-key position 1.
        HashMap<String, TableInfo.Column> sequenceColumns = new HashMap<>(2);
        sequenceColumns.put("mediaCode", new TableInfo.Column("mediaCode", "INTEGER", true, 1, null, 1));
        sequenceColumns.put("sequences", new TableInfo.Column("sequences", "TEXT", true, 0, null, 1));
        TableInfo expectedSequenceInfo = new TableInfo("krisworld_playlist_sequence", sequenceColumns,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo existingSequenceInfo = TableInfo.read(database, "krisworld_playlist_sequence");
        if (!expectedSequenceInfo.equals(existingSequenceInfo)) {
          return new RoomOpenHelper.ValidationResult(false,
              "krisworld_playlist_sequence(com.quavalor.database.v2.krisworld.entity.KrisWorldPlayListSequence).\n Expected:\n"
                  + expectedSequenceInfo + "\n Found:\n" + existingSequenceInfo);
        }
        // Both tables matched, so the open goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase database) {}
    }, "cde7963c5a51d89f838d8ee3cde4d9f6", "cde7963c5a51d89f838d8ee3cde4d9f6");
    SupportSQLiteOpenHelper.Configuration openHelperConfiguration =
        SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(openHelperCallback)
            .build();
    // The factory in the configuration builds the real helper, so the file name and the open
    // callback both reach SQLite through this configuration.
    return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    // Only these two tables are observed; the empty shadow-table and view maps mean no other
    // tables map onto them.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "krisworld_data_v2", "krisworld_playlist_sequence");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      writableDatabase.execSQL("DELETE FROM `krisworld_data_v2`");
      writableDatabase.execSQL("DELETE FROM `krisworld_playlist_sequence`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes pending pages into the main file before VACUUM reclaims the
      // freed space. VACUUM cannot run inside a transaction, so it is skipped when the database is
      // still in one, for example when an outer transaction is open.
      writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!writableDatabase.inTransaction()) {
        writableDatabase.execSQL("VACUUM");
      }
    }
  }

  @Override
  public KrisWorldPersistenceDaoService krisWorldPersistenceDaoService() {
    // Double-checked locking: once the DAO exists, this path returns without taking the lock.
    // Inside the lock the check repeats, so two threads cannot each build a DAO.
    if (_krisWorldPersistenceDaoService != null) {
      return _krisWorldPersistenceDaoService;
    }
    synchronized (this) {
      if (_krisWorldPersistenceDaoService == null) {
        _krisWorldPersistenceDaoService = new KrisWorldPersistenceDaoService_Impl(this);
      }
      return _krisWorldPersistenceDaoService;
    }
  }
}
