/*
 * Implements the favourites DAO on a RoomDatabase. The constructor builds an insertion adapter and
 * a shared delete statement once, and every call reuses them. Each write runs in its own
 * transaction. The read maps the query's single column into a list of strings.
 */
package com.quavalor.elibrary.common.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavalor.elibrary.catalogue.beans.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouritesDao_Impl implements FavouritesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  public FavouritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means adding an existing uuid again overwrites its row, so a favourite added
        // twice still occupies one row.
        return "INSERT OR REPLACE INTO `ELIBRARY_FAVORITES` (`uuid`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        // A null uuid is bound as NULL, which the NOT NULL column rejects, so the insert fails.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ELIBRARY_FAVORITES WHERE uuid = ?";
      }
    };
  }

  @Override
  public void insert(final Item item) {
    // Room check that this blocking call is not made inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final String uuid) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The finally block releases it even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    // A null uuid binds NULL, and `uuid = NULL` never matches in SQL, so nothing is deleted.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public List<String> getAllUuids() {
    final String _sql = "SELECT uuid FROM ELIBRARY_FAVORITES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column 0 is uuid, the only selected column. An empty table gives an empty list, never
      // null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closes the cursor and returns the query object to Room's pool, whether or not reading
      // succeeded.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
