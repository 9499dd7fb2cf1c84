/*
 * Backs the abstract database with a concrete schema. createAllTables lays out the item and
 * sequence tables, onValidateSchema checks an existing file against that same layout, and the two
 * must change together or opening fails. createOpenHelper wires these hooks into the SQLite helper
 * the configuration chooses, createInvalidationTracker names the tables whose writes notify
 * observers, and the DAO getter hands out one DAO bound to this instance.
 */
package com.quavalor.database.krisworld;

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

public final class KrisWorldPersistenceDatabase_Impl extends KrisWorldPersistenceDatabase {
  /**
   * Written once under the lock and read without it; volatile makes a fully built DAO visible to
   * other threads.
   */
  private volatile KrisWorldPersistenceDaoService _krisWorldPersistenceDaoService;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here matches the VERSION constant, and Room compares it with the file's stored
    // version to decide whether a migration is needed.
    RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase database) {
        // The lowercase name here and the uppercase name in the DAO's SQL refer to one table,
        // because SQLite matches table names without regard to case. MEDIA_URI is the only primary
        // key and is NOT NULL, so each row stands for one media URI and a second insert with the
        // same URI conflicts.
        database.execSQL("CREATE TABLE IF NOT EXISTS `krisworld_data` (`ID` INTEGER, `TITLE` TEXT, `MEDIA_PROGRESS` REAL NOT NULL, `CONTINUE_WATCHING_FLAG` INTEGER NOT NULL, `THALES_CMI` TEXT, `POSTER_URL` TEXT, `SCHEDULE` TEXT, `EXCLUSIVE_FLAG` INTEGER NOT NULL, `RUNTIME` TEXT, `CW_SIBLING_COUNT` INTEGER, `PAC_MEDIA_URI` TEXT, `GENRE` TEXT, `AUDIO_TRACK` TEXT, `SUBTITLE` TEXT, `SERIES_TITLE` TEXT, `PLAYLIST_FLAG` INTEGER NOT NULL, `IS_NEXT_MONTH` INTEGER NOT NULL, `PLAY_LIST_IDENTIFIER` INTEGER, `IS_SEE_ALL_CARD` INTEGER NOT NULL, `ITEM_TYPE` INTEGER NOT NULL, `MEDIA_CODE` INTEGER, `ELAPSED_TIME` REAL NOT NULL, `SUBTITLES_IFE` TEXT, `MEDIA_URI` TEXT NOT NULL, `isItemSelected` INTEGER NOT NULL, `PARENT_MEDIA_URI` TEXT, `CAST` TEXT, `BANNER_URL` TEXT, `TRAILER_URL` TEXT, `DIRECTOR` TEXT, `COUNTRY` TEXT, `RATING` TEXT, `AUDIOTRACKS_IFE` TEXT, PRIMARY KEY(`MEDIA_URI`))");
        // AUTOINCREMENT ids are never reused, and nothing makes mediaType unique, so one type can
        // have several rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `KRISWORLD_PLAYLIST_CW_SEQUENCE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaType` INTEGER, `sequenceString` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Later opens read this hash back; if it differs from the first hash passed to
        // RoomOpenHelper below, Room takes the schema as changed without a version bump and
        // refuses to open.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd07191299ae5b924fa0128a8c3b765b8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase database) {
        // Used when a migration falls back to recreating the schema; every stored item and
        // sequence is lost before the callbacks are told.
        database.execSQL("DROP TABLE IF EXISTS `krisworld_data`");
        database.execSQL("DROP TABLE IF EXISTS `KRISWORLD_PLAYLIST_CW_SEQUENCE`");
        if (KrisWorldPersistenceDatabase_Impl.this.mCallbacks != null) {
          int size = KrisWorldPersistenceDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            KrisWorldPersistenceDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase database) {
        // mCallbacks is null when the builder registered no callbacks, hence the check.
        if (KrisWorldPersistenceDatabase_Impl.this.mCallbacks != null) {
          int size = KrisWorldPersistenceDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            KrisWorldPersistenceDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase database) {
        // The connection is stored and the tracker set up before the user callbacks run, so any
        // queries they issue use this connection and their writes reach observers.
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
        // Removes Room's full-text sync triggers before migration steps run, so schema changes
        // don't fire them.
        DBUtil.dropFtsSyncTriggers(database);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Each entry is Column(name, type, notNull, primaryKeyPosition, default, createdFrom), and
        // only MEDIA_URI has key position 1. This map must mirror createAllTables exactly, because
        // any difference in type, nullability or key fails validation.
        HashMap<String, TableInfo.Column> dataColumns = new HashMap<>(33);
        dataColumns.put("ID", new TableInfo.Column("ID", "INTEGER", false, 0, null, 1));
        dataColumns.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, null, 1));
        dataColumns.put("MEDIA_PROGRESS", new TableInfo.Column("MEDIA_PROGRESS", "REAL", true, 0, null, 1));
        dataColumns.put("CONTINUE_WATCHING_FLAG",
            new TableInfo.Column("CONTINUE_WATCHING_FLAG", "INTEGER", true, 0, null, 1));
        dataColumns.put("THALES_CMI", new TableInfo.Column("THALES_CMI", "TEXT", false, 0, null, 1));
        dataColumns.put("POSTER_URL", new TableInfo.Column("POSTER_URL", "TEXT", false, 0, null, 1));
        dataColumns.put("SCHEDULE", new TableInfo.Column("SCHEDULE", "TEXT", false, 0, null, 1));
        dataColumns.put("EXCLUSIVE_FLAG", new TableInfo.Column("EXCLUSIVE_FLAG", "INTEGER", true, 0, null, 1));
        dataColumns.put("RUNTIME", new TableInfo.Column("RUNTIME", "TEXT", false, 0, null, 1));
        dataColumns.put("CW_SIBLING_COUNT", new TableInfo.Column("CW_SIBLING_COUNT", "INTEGER", false, 0, null, 1));
        dataColumns.put("PAC_MEDIA_URI", new TableInfo.Column("PAC_MEDIA_URI", "TEXT", false, 0, null, 1));
        dataColumns.put("GENRE", new TableInfo.Column("GENRE", "TEXT", false, 0, null, 1));
        dataColumns.put("AUDIO_TRACK", new TableInfo.Column("AUDIO_TRACK", "TEXT", false, 0, null, 1));
        dataColumns.put("SUBTITLE", new TableInfo.Column("SUBTITLE", "TEXT", false, 0, null, 1));
        dataColumns.put("SERIES_TITLE", new TableInfo.Column("SERIES_TITLE", "TEXT", false, 0, null, 1));
        dataColumns.put("PLAYLIST_FLAG", new TableInfo.Column("PLAYLIST_FLAG", "INTEGER", true, 0, null, 1));
        dataColumns.put("IS_NEXT_MONTH", new TableInfo.Column("IS_NEXT_MONTH", "INTEGER", true, 0, null, 1));
        dataColumns.put("PLAY_LIST_IDENTIFIER",
            new TableInfo.Column("PLAY_LIST_IDENTIFIER", "INTEGER", false, 0, null, 1));
        dataColumns.put("IS_SEE_ALL_CARD", new TableInfo.Column("IS_SEE_ALL_CARD", "INTEGER", true, 0, null, 1));
        dataColumns.put("ITEM_TYPE", new TableInfo.Column("ITEM_TYPE", "INTEGER", true, 0, null, 1));
        dataColumns.put("MEDIA_CODE", new TableInfo.Column("MEDIA_CODE", "INTEGER", false, 0, null, 1));
        dataColumns.put("ELAPSED_TIME", new TableInfo.Column("ELAPSED_TIME", "REAL", true, 0, null, 1));
        dataColumns.put("SUBTITLES_IFE", new TableInfo.Column("SUBTITLES_IFE", "TEXT", false, 0, null, 1));
        dataColumns.put("MEDIA_URI", new TableInfo.Column("MEDIA_URI", "TEXT", true, 1, null, 1));
        dataColumns.put("isItemSelected", new TableInfo.Column("isItemSelected", "INTEGER", true, 0, null, 1));
        dataColumns.put("PARENT_MEDIA_URI", new TableInfo.Column("PARENT_MEDIA_URI", "TEXT", false, 0, null, 1));
        dataColumns.put("CAST", new TableInfo.Column("CAST", "TEXT", false, 0, null, 1));
        dataColumns.put("BANNER_URL", new TableInfo.Column("BANNER_URL", "TEXT", false, 0, null, 1));
        dataColumns.put("TRAILER_URL", new TableInfo.Column("TRAILER_URL", "TEXT", false, 0, null, 1));
        dataColumns.put("DIRECTOR", new TableInfo.Column("DIRECTOR", "TEXT", false, 0, null, 1));
        dataColumns.put("COUNTRY", new TableInfo.Column("COUNTRY", "TEXT", false, 0, null, 1));
        dataColumns.put("RATING", new TableInfo.Column("RATING", "TEXT", false, 0, null, 1));
        dataColumns.put("AUDIOTRACKS_IFE", new TableInfo.Column("AUDIOTRACKS_IFE", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> dataForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> dataIndices = new HashSet<>(0);
        TableInfo expectedDataInfo = new TableInfo("krisworld_data", dataColumns, dataForeignKeys, dataIndices);
        TableInfo existingDataInfo = TableInfo.read(database, "krisworld_data");
        // Any difference in name, columns or foreign keys returns a failure whose message lists
        // both layouts, and Room then refuses to open the database.
        if (!expectedDataInfo.equals(existingDataInfo)) {
          return new RoomOpenHelper.ValidationResult(false,
              "krisworld_data(com.quavalor.database.krisworld.entity.Item).\n Expected:\n" + expectedDataInfo
                  + "\n Found:\n" + existingDataInfo);
        }
        // This table is checked only after the item table passes, so a failure report always names
        // the first table that differs.
        HashMap<String, TableInfo.Column> sequenceColumns = new HashMap<>(3);
        sequenceColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        sequenceColumns.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", false, 0, null, 1));
        sequenceColumns.put("sequenceString", new TableInfo.Column("sequenceString", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> sequenceForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> sequenceIndices = new HashSet<>(0);
        TableInfo expectedSequenceInfo =
            new TableInfo("KRISWORLD_PLAYLIST_CW_SEQUENCE", sequenceColumns, sequenceForeignKeys, sequenceIndices);
        TableInfo existingSequenceInfo = TableInfo.read(database, "KRISWORLD_PLAYLIST_CW_SEQUENCE");
        if (!expectedSequenceInfo.equals(existingSequenceInfo)) {
          return new RoomOpenHelper.ValidationResult(false,
              "KRISWORLD_PLAYLIST_CW_SEQUENCE(com.quavalor.database.krisworld.entity.KrisWorldPlayListSequence).\n Expected:\n"
                  + expectedSequenceInfo + "\n Found:\n" + existingSequenceInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase database) {}
    }, "d07191299ae5b924fa0128a8c3b765b8", "8e2ef1dff70ec90cc27dc05bc0a21f6a");
    // The file name comes from the configuration and the callback is the Room helper above; the
    // configured factory then builds the SQLite helper that calls these hooks on create, upgrade
    // and open.
    SupportSQLiteOpenHelper.Configuration openHelperConfiguration =
        SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(openHelperCallback)
            .build();
    return configuration.sqliteOpenHelperFactory.create(openHelperConfiguration);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no full-text shadow tables or views, both maps stay empty, and only the two named
    // tables are watched for writes.
    HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "krisworld_data", "KRISWORLD_PLAYLIST_CW_SEQUENCE");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either fails, neither table is emptied.
      super.beginTransaction();
      writableDatabase.execSQL("DELETE FROM `krisworld_data`");
      writableDatabase.execSQL("DELETE FROM `KRISWORLD_PLAYLIST_CW_SEQUENCE`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction; if the caller held an outer one, endTransaction above
      // only ended the nested level, so the vacuum is skipped.
      if (!writableDatabase.inTransaction()) {
        writableDatabase.execSQL("VACUUM");
      }
    }
  }

  @Override
  public KrisWorldPersistenceDaoService krisWorldPersistenceDaoService() {
    // Fast path with no lock once the DAO exists; the check is repeated under the lock so that two
    // racing threads still build only one instance.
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
