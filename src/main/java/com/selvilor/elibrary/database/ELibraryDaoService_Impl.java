/*
 * Implements the favourites and downloads DAO on top of Room. Writes go through insertion adapters
 * or shared prepared statements, each inside its own transaction that is marked successful only
 * after the statement runs, so a throwing statement leaves the transaction rolled back. Reads map
 * each cursor row into a new entity and close the cursor and release the query in a finally block.
 * Every method first asserts that it is not inside a suspending transaction.
 */
package com.selvilor.elibrary.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ELibraryDaoService_Impl implements ELibraryDaoService {
  // The database that every adapter and statement is bound to; it also supplies the transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ELibraryEntity> __insertionAdapterOfELibraryEntity;

  private final EntityInsertionAdapter<ELibraryDownloadedEntity> __insertionAdapterOfELibraryDownloadedEntity;

  // Shared statements are compiled once and reused. acquire hands one out and release returns it
  // for the next caller, so every acquire has to be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDownloadedItems;

  public ELibraryDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfELibraryEntity = new EntityInsertionAdapter<ELibraryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a second favourite with the same title overwrites the first.
        return "INSERT OR REPLACE INTO `elibrary_favorites` (`title`,`uuid`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ELibraryEntity value) {
        // A null field is bound as SQL NULL. Both columns are declared NOT NULL with no default,
        // so SQLite rejects such a row.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
      }
    };
    this.__insertionAdapterOfELibraryDownloadedEntity = new EntityInsertionAdapter<ELibraryDownloadedEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: the same uuid and issue date overwrite the stored download.
        return "INSERT OR REPLACE INTO `elibrary_downloads` (`uuid`,`issue_date`,`title`,`display_name`,`language_code`,`image_url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ELibraryDownloadedEntity value) {
        // Positions 1 to 6 follow the column order of the INSERT above; binding out of order would
        // store values under the wrong columns.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getIssueDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIssueDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguageCode());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM elibrary_favorites WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadedItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM elibrary_downloads WHERE uuid = ? AND issue_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDownloadedItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM elibrary_downloads";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(final ELibraryEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because title is the primary key, inserting title "News" with uuid "b" after "News" with
      // uuid "a" leaves a single row whose uuid is "b".
      __insertionAdapterOfELibraryEntity.insert(item);
      // Ending without this mark rolls back, so an exception from insert discards the write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDownloadedItem(final ELibraryDownloadedEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfELibraryDownloadedEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    // A null uuid binds NULL, and uuid = NULL is never true in SQL, so nothing is deleted.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      // Removes every favourite row with this uuid. Since only title is the key, several titles
      // can share a uuid, and all of them go.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the finally block after endTransaction, so the statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadedItem(final String uuid, final String issueDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadedItem.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // Both parts of the composite key must match, so deleting uuid "u1" with issue date "d1"
    // leaves a "u1" row with issue date "d2" in place.
    _argIndex = 2;
    if (issueDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, issueDate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadedItem.release(_stmt);
    }
  }

  @Override
  public void deleteAllDownloadedItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDownloadedItems.acquire();
    __db.beginTransaction();
    try {
      // There is no WHERE clause, so every download row is removed while favourites stay
      // untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDownloadedItems.release(_stmt);
    }
  }

  @Override
  public List<ELibraryEntity> getELibraryFavoriteItems() {
    final String _sql = "SELECT * from elibrary_favorites";
    // The 0 is the number of bind arguments this query takes; the release in finally returns the
    // query object to Room's shared pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the live cursor rather than a copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of yielding a bad index.
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // getCount sizes the list up front, and an empty table returns an empty list, never null.
      final List<ELibraryEntity> _result = new ArrayList<ELibraryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ELibraryEntity _item;
        final String _tmpMTitle;
        if (_cursor.isNull(_cursorIndexOfMTitle)) {
          _tmpMTitle = null;
        } else {
          _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
        }
        final String _tmpMUuid;
        if (_cursor.isNull(_cursorIndexOfMUuid)) {
          _tmpMUuid = null;
        } else {
          _tmpMUuid = _cursor.getString(_cursorIndexOfMUuid);
        }
        // The constructor takes title then uuid, the same order in which the insert binds them.
        _item = new ELibraryEntity(_tmpMTitle,_tmpMUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ELibraryDownloadedEntity> getELibraryDownloadedItems() {
    final String _sql = "SELECT * from elibrary_downloads";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name, so the column order of SELECT * does not matter here.
      final int _cursorIndexOfMUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
      final int _cursorIndexOfMTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfMLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfMImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final List<ELibraryDownloadedEntity> _result = new ArrayList<ELibraryDownloadedEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ELibraryDownloadedEntity _item;
        final String _tmpMUuid;
        if (_cursor.isNull(_cursorIndexOfMUuid)) {
          _tmpMUuid = null;
        } else {
          _tmpMUuid = _cursor.getString(_cursorIndexOfMUuid);
        }
        final String _tmpMIssueDate;
        if (_cursor.isNull(_cursorIndexOfMIssueDate)) {
          _tmpMIssueDate = null;
        } else {
          _tmpMIssueDate = _cursor.getString(_cursorIndexOfMIssueDate);
        }
        final String _tmpMTitle;
        if (_cursor.isNull(_cursorIndexOfMTitle)) {
          _tmpMTitle = null;
        } else {
          _tmpMTitle = _cursor.getString(_cursorIndexOfMTitle);
        }
        final String _tmpMDisplayName;
        if (_cursor.isNull(_cursorIndexOfMDisplayName)) {
          _tmpMDisplayName = null;
        } else {
          _tmpMDisplayName = _cursor.getString(_cursorIndexOfMDisplayName);
        }
        final String _tmpMLanguageCode;
        if (_cursor.isNull(_cursorIndexOfMLanguageCode)) {
          _tmpMLanguageCode = null;
        } else {
          _tmpMLanguageCode = _cursor.getString(_cursorIndexOfMLanguageCode);
        }
        final String _tmpMImageUrl;
        if (_cursor.isNull(_cursorIndexOfMImageUrl)) {
          _tmpMImageUrl = null;
        } else {
          _tmpMImageUrl = _cursor.getString(_cursorIndexOfMImageUrl);
        }
        // The arguments follow the constructor order: uuid, issue date, title, display name,
        // language code, image url. All are Strings, so a swap would still compile.
        _item = new ELibraryDownloadedEntity(_tmpMUuid,_tmpMIssueDate,_tmpMTitle,_tmpMDisplayName,_tmpMLanguageCode,_tmpMImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every column is bound and read as a plain string; the
  // database class reports this list for the DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
