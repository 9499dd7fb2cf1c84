/*
 * Builds the Room database that holds saved passenger details in a single table, save_pax_details,
 * at schema version 1. createOpenHelper supplies the callbacks that create, drop, open and check
 * the schema. savePaxDetailsDaoService lazily builds the DAO that runs every query against this
 * instance. The invalidation tracker watches that same table, so observers learn of writes.
 * clearAllTables empties the table in a transaction and then compacts the file.
 */
package com.quavalor.savepax.database;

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

import com.quavalor.savepax.database.dao.SavePaxDetailsDaoService;
import com.quavalor.savepax.database.dao.SavePaxDetailsDaoService_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavePaxDetailsDb_Impl extends SavePaxDetailsDb {
  // volatile lets the double-checked lazy init in savePaxDetailsDaoService publish a fully built
  // DAO to other threads.
  private volatile SavePaxDetailsDaoService _savePaxDetailsDaoService;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. On open, RoomOpenHelper compares the identity hash passed after
    // the delegate with the one stored in room_master_table to spot a schema that differs from
    // this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns marked NOT NULL here must also have notNull true in onValidateSchema, or
        // validation fails. id AUTOINCREMENT makes SQLite hand out new ids and never reuse deleted
        // ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `save_pax_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT NOT NULL, `email_address` TEXT NOT NULL, `date_of_birth` TEXT, `gender` TEXT, `nationality` TEXT NOT NULL, `passport_number` TEXT NOT NULL, `passport_country_of_issue` TEXT NOT NULL, `frequent_flyer_airline_code` TEXT, `frequent_flyer_membership_number` TEXT, `phone_number_type` TEXT, `phone_number_dialing_code` TEXT, `phone_number_area_code` TEXT, `phone_number_phone_number` TEXT, `passenger_type` TEXT NOT NULL, `parent_index` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the fixed slot Room reads back on later opens. INSERT OR REPLACE keeps
        // exactly one hash row even if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c28c092072e9028f9e208132c346138')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a destructive migration is needed. The table is dropped before the registered
        // callbacks hear of it.
        _db.execSQL("DROP TABLE IF EXISTS `save_pax_details`");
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
        // mDatabase is set first so the invalidation tracker and the callbacks that follow already
        // see an open database.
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
        // Room removes its FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 18 matches the column count. In each Column, the arguments are name, type,
        // not-null flag, primary-key position (1 only for id, 0 for the others) and default value.
        final HashMap<String, TableInfo.Column> _columnsSavePaxDetails = new HashMap<String, TableInfo.Column>(18);
        _columnsSavePaxDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("email_address", new TableInfo.Column("email_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("nationality", new TableInfo.Column("nationality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("passport_number", new TableInfo.Column("passport_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("passport_country_of_issue", new TableInfo.Column("passport_country_of_issue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("frequent_flyer_airline_code", new TableInfo.Column("frequent_flyer_airline_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("frequent_flyer_membership_number", new TableInfo.Column("frequent_flyer_membership_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("phone_number_type", new TableInfo.Column("phone_number_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("phone_number_dialing_code", new TableInfo.Column("phone_number_dialing_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("phone_number_area_code", new TableInfo.Column("phone_number_area_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("phone_number_phone_number", new TableInfo.Column("phone_number_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("passenger_type", new TableInfo.Column("passenger_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavePaxDetails.put("parent_index", new TableInfo.Column("parent_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavePaxDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavePaxDetails = new HashSet<TableInfo.Index>(0);
        // The expected table has no foreign keys or indices, so an index added to the real table
        // by hand would also fail the comparison.
        final TableInfo _infoSavePaxDetails = new TableInfo("save_pax_details", _columnsSavePaxDetails, _foreignKeysSavePaxDetails, _indicesSavePaxDetails);
        final TableInfo _existingSavePaxDetails = TableInfo.read(_db, "save_pax_details");
        // A mismatch returns false with the expected and found table dumps, and opening the
        // database fails with this text. The entity class name in the message helps locate the
        // cause.
        if (! _infoSavePaxDetails.equals(_existingSavePaxDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "save_pax_details(com.quavalor.savepax.database.entity.SavePaxDetails).\n"
                  + " Expected:\n" + _infoSavePaxDetails + "\n"
                  + " Found:\n" + _existingSavePaxDetails);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2c28c092072e9028f9e208132c346138", "f490f3a0fd30a4541f873a6dc19a48c3");
    // configuration.name is the file name. In Room, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist at version 1, so this list is empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO reports which type converters the database must supply. Its list is empty, so
    // nothing has to be registered at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SavePaxDetailsDaoService.class, SavePaxDetailsDaoService_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SavePaxDetailsDaoService savePaxDetailsDaoService() {
    // The fast path reads the volatile field without locking. The second null check under the lock
    // stops two threads from each creating a DAO.
    if (_savePaxDetailsDaoService != null) {
      return _savePaxDetailsDaoService;
    } else {
      synchronized(this) {
        if(_savePaxDetailsDaoService == null) {
          _savePaxDetailsDaoService = new SavePaxDetailsDaoService_Impl(this);
        }
        return _savePaxDetailsDaoService;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so the tracker only maps writes on
    // save_pax_details.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "save_pax_details");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed in the database builder,
    // because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `save_pax_details`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs after the transaction ends, so the deleted rows are written
      // back to the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer transaction,
      // endTransaction does not close it and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
