/*
 * Reads and writes the recent_flight_search table through Room on behalf of the
 * RecentFlightSearchDaoService interface. The constructor prepares two reusable statements over
 * the same RoomDatabase: an insertion adapter that binds the twelve fields of a RecentFlightSearch
 * to an INSERT OR REPLACE, and a shared DELETE that removes every row. insert and deleteAll each
 * run their statement inside a transaction that is ended in finally. get maps the first row the
 * query returns back into an object. All three methods assert they are not inside a suspending
 * transaction before touching the database.
 */
package com.quavalor.database.flightsearch;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentFlightSearchDaoService_Impl implements RecentFlightSearchDaoService {
  private final RoomDatabase __db;

  /**
   * bind must fill placeholders 1 to 12 in the same order as the column list in the INSERT text; a
   * shift would write values into the wrong columns.
   */
  private final EntityInsertionAdapter<RecentFlightSearch> __insertionAdapterOfRecentFlightSearch;

  /**
   * Acquired and released around each deleteAll call so the compiled DELETE can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentFlightSearchDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentFlightSearch = new EntityInsertionAdapter<RecentFlightSearch>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a uniqueness conflict replaces the existing row instead of making the
        // insert fail.
        return "INSERT OR REPLACE INTO `recent_flight_search` (`id`,`tripType`,`originAirportCode`,`destinationAirportCode`,`departureDate`,`returnDate`,`isShowFlexibleDates`,`adultCount`,`childCount`,`infantCount`,`cabinClass`,`category`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentFlightSearch value) {
        // Nullable string columns below bind SQL NULL when their getter returns null, so no empty
        // string is substituted.
        stmt.bindLong(1, value.getId());
        if (value.getTripType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTripType());
        }
        if (value.getOriginAirportCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginAirportCode());
        }
        if (value.getDestinationAirportCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestinationAirportCode());
        }
        if (value.getDepartureDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartureDate());
        }
        if (value.getReturnDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReturnDate());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; get
        // reverses this with != 0.
        _tmp = value.isShowFlexibleDates() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getAdultCount());
        stmt.bindLong(9, value.getChildCount());
        stmt.bindLong(10, value.getInfantCount());
        if (value.getCabinClass() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCabinClass());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategory());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_flight_search";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecentFlightSearch recentFlightSearch) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentFlightSearch.insert(recentFlightSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after it ends, in
    // finally, so it returns to the shared statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public RecentFlightSearch get() {
    // The query has no ORDER BY or LIMIT, so with several rows the one returned is whichever
    // SQLite yields first.
    final String _sql = "SELECT * from recent_flight_search";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before any row is read; a missing column throws
      // an IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "tripType");
      final int _cursorIndexOfOriginAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "originAirportCode");
      final int _cursorIndexOfDestinationAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationAirportCode");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
      final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
      final int _cursorIndexOfIsShowFlexibleDates = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowFlexibleDates");
      final int _cursorIndexOfAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adultCount");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childCount");
      final int _cursorIndexOfInfantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "infantCount");
      final int _cursorIndexOfCabinClass = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClass");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final RecentFlightSearch _result;
      // An empty table yields null rather than an exception, so callers must handle a null result.
      if(_cursor.moveToFirst()) {
        final String _tmpTripType;
        _tmpTripType = _cursor.getString(_cursorIndexOfTripType);
        final String _tmpOriginAirportCode;
        _tmpOriginAirportCode = _cursor.getString(_cursorIndexOfOriginAirportCode);
        final String _tmpDestinationAirportCode;
        _tmpDestinationAirportCode = _cursor.getString(_cursorIndexOfDestinationAirportCode);
        final String _tmpDepartureDate;
        _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
        final String _tmpReturnDate;
        _tmpReturnDate = _cursor.getString(_cursorIndexOfReturnDate);
        final boolean _tmpIsShowFlexibleDates;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShowFlexibleDates);
        // Any nonzero stored value reads as true, for example 1 gives true and 0 gives false.
        _tmpIsShowFlexibleDates = _tmp != 0;
        final int _tmpAdultCount;
        _tmpAdultCount = _cursor.getInt(_cursorIndexOfAdultCount);
        final int _tmpChildCount;
        _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        final int _tmpInfantCount;
        _tmpInfantCount = _cursor.getInt(_cursorIndexOfInfantCount);
        final String _tmpCabinClass;
        _tmpCabinClass = _cursor.getString(_cursorIndexOfCabinClass);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        // id is not a constructor argument, so it is set after construction from the id column.
        _result = new RecentFlightSearch(_tmpTripType,_tmpOriginAirportCode,_tmpDestinationAirportCode,_tmpDepartureDate,_tmpReturnDate,_tmpIsShowFlexibleDates,_tmpAdultCount,_tmpChildCount,_tmpInfantCount,_tmpCabinClass,_tmpCategory);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query object are released in finally, even when mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
