/*
 * Room data access for the recent_airport table, built on one RoomDatabase. Writes go through a
 * prepared insert adapter or one of three shared delete statements. Each write runs inside a
 * database transaction that is ended in a finally block. The single read query maps cursor rows
 * back into RecentAirport objects. Category values pass through one CategoryConverter in both
 * directions, so stored text and Category stay in step only while the converter's two methods
 * agree.
 */
package com.quavalor.recentsearch;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavalor.recentsearch.entity.Category;
import com.quavalor.recentsearch.entity.CategoryConverter;
import com.quavalor.recentsearch.entity.RecentAirport;

import java.util.ArrayList;
import java.util.List;

public final class AirportRecentDaoService_Impl implements AirportRecentDaoService {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentAirport> __insertionAdapterOfRecentAirport;

  private final CategoryConverter __categoryConverter = new CategoryConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAirportByAirportCode;

  private final SharedSQLiteStatement __preparedStmtOfClearOldAirports;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public AirportRecentDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentAirport = new EntityInsertionAdapter<RecentAirport>(__db) {
      @Override
      public String createQuery() {
        // airportCode is the table's primary key, so inserting a code that is already stored
        // overwrites that row instead of failing. Saving the same airport again therefore
        // refreshes its category and timeStamp.
        return "INSERT OR REPLACE INTO `recent_airport` (`airportCode`,`category`,`timeStamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAirport value) {
        // Placeholders are 1-based and follow the column order in the INSERT: airportCode, then
        // category, then timeStamp.
        if (value.getAirportCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAirportCode());
        }
        final String _tmp;
        _tmp = __categoryConverter.fromCategory(value.getCategory());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getTimeStamp());
      }
    };
    this.__preparedStmtOfDeleteAirportByAirportCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_airport WHERE airportCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearOldAirports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the 50 most recent codes by timeStamp. With 53 rows, the subquery picks the
        // newest 50 and the 3 older rows are deleted. With 50 or fewer rows, nothing is removed.
        final String _query = "DELETE FROM recent_airport where airportCode NOT IN (SELECT airportCode from recent_airport ORDER BY timeStamp DESC LIMIT 50)";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_airport";
        return _query;
      }
    };
  }

  @Override
  public void insertRecentAirport(RecentAirport recentAirport) {
    // This is Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentAirport.insert(recentAirport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAirportByAirportCode(String airportCode) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and returned in the finally block, even when the
    // delete throws, so the next caller can reuse it instead of compiling a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAirportByAirportCode.acquire();
    int _argIndex = 1;
    // A null code binds SQL NULL, and because = never matches NULL, a null code deletes nothing.
    if (airportCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, airportCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAirportByAirportCode.release(_stmt);
    }
  }

  @Override
  public void clearOldAirports() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOldAirports.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearOldAirports.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Removes every row but leaves the table itself in place.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<RecentAirport> getRecentThreeAirports() {
    // The query has no LIMIT, so every stored row is returned, newest timeStamp first, and the
    // list can hold more than three entries.
    final String _sql = "SELECT * FROM recent_airport ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airportCode");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<RecentAirport> _result = new ArrayList<RecentAirport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentAirport _item;
        final String _tmpAirportCode;
        _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
        final Category _tmpCategory;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCategory);
        // Text from the category column goes back through the same converter that the insert
        // binding used.
        _tmpCategory = __categoryConverter.toCategory(_tmp);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _item = new RecentAirport(_tmpAirportCode,_tmpCategory,_tmpTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query object are released in finally, even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
