/*
 * Reads and writes FollowedFlight rows in followed_flights over a RoomDatabase. The writes use
 * reusable prepared statements built in the constructor: an INSERT OR REPLACE adapter, a keyed
 * delete and a full delete. Each write runs in a transaction that commits only if its statement
 * completes. The two queries bind their arguments, run through DBUtil, and map every row into a
 * new FollowedFlight, finding column positions by name. Every public method first asserts that it
 * is not called from within a suspending transaction.
 */
package com.quavalor.database.flightstatus;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowedFlightDaoImpl implements FlightStatusDao {
  // The database every statement runs on; its transactions wrap each write below.
  private final RoomDatabase __db;

  // The prepared insert, reused across calls; bind maps a FollowedFlight onto the eight
  // placeholders.
  private final EntityInsertionAdapter<FollowedFlight> __insertionAdapterOfFollowedFlight;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFollowedFlight;

  private final SharedSQLiteStatement __preparedStmtOfClearDb;

  public FollowedFlightDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowedFlight = new EntityInsertionAdapter<FollowedFlight>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new AUTOINCREMENT id; any
        // other id replaces the row with that key. Example: id 0 adds a new row, while id 5
        // overwrites row 5.
        return "INSERT OR REPLACE INTO `followed_flights` (`id`,`airline_code`,`flight_number`,`departure_date`,`arrival_date`,`segments`,`direction`,`origin_segments`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowedFlight value) {
        // Placeholders are 1-based and follow the column order in the query: 1 is id, 2 is
        // airline_code, and so on through 8 for origin_segments.
        stmt.bindLong(1, value.getId());
        if (value.getAirlineCode() == null) {
          // A null field is bound as SQL NULL rather than as a string.
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAirlineCode());
        }
        if (value.getFlightNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlightNumber());
        }
        if (value.getDepartureDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDepartureDate());
        }
        if (value.getArrivalDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArrivalDate());
        }
        if (value.getSegments() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSegments());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDirection());
        }
        if (value.getOriginSegments() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOriginSegments());
        }
      }
    };
    // Shared statements are compiled once and handed out by acquire; each user must call release,
    // as the finally blocks below do.
    this.__preparedStmtOfDeleteFollowedFlight = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row matches only when all four fields are equal; arrival date and id play no part.
        final String _query = "DELETE  from followed_flights where airline_code=? and flight_number=? and departure_date=? and direction=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearDb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  from followed_flights";
        return _query;
      }
    };
  }

  @Override
  public void insertFollowedFlight(FollowedFlight userFollowedFlight) {
    // Throws if a suspending transaction is active that this blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row with the same id is replaced, not duplicated, because of the OR REPLACE in the
      // adapter's query.
      __insertionAdapterOfFollowedFlight.insert(userFollowedFlight);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception from the insert
      // skips that call, so the insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFollowedFlight(String airlinecode, String flightNumber, String departureDate,
      String direction) {
    __db.assertNotSuspendingTransaction();
    // The shared statement stays bound with these arguments until it is released in the finally
    // block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFollowedFlight.acquire();
    int _argIndex = 1;
    // A null argument binds SQL NULL, and NULL never compares equal with =, so no row matches and
    // nothing is deleted.
    if (airlinecode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, airlinecode);
    }
    _argIndex = 2;
    if (flightNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flightNumber);
    }
    _argIndex = 3;
    if (departureDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, departureDate);
    }
    _argIndex = 4;
    if (direction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, direction);
    }
    __db.beginTransaction();
    try {
      // The number of removed rows is discarded; deleting a key that matches nothing is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after the transaction ends, even on failure, so the next call can reuse
      // the statement.
      __preparedStmtOfDeleteFollowedFlight.release(_stmt);
    }
  }

  @Override
  public void clearDb() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDb.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one transaction; DELETE does not reset the AUTOINCREMENT counter, so
      // new ids continue from the old highest.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDb.release(_stmt);
    }
  }

  @Override
  public List<FollowedFlight> getAllFollowedFlights() {
    final String _sql = "SELECT * from followed_flights";
    // The query has no placeholders, so it is acquired with 0 arguments; it is released in the
    // finally block along with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airline_code");
      final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_number");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_date");
      final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_date");
      final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfOriginSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_segments");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<FollowedFlight> _result = new ArrayList<FollowedFlight>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FollowedFlight _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAirlineCode;
        // Each text column is checked for NULL first, so a NULL cell becomes a null field.
        if (_cursor.isNull(_cursorIndexOfAirlineCode)) {
          _tmpAirlineCode = null;
        } else {
          _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
        }
        final String _tmpFlightNumber;
        if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
          _tmpFlightNumber = null;
        } else {
          _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
        }
        final String _tmpDepartureDate;
        if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
          _tmpDepartureDate = null;
        } else {
          _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
        }
        final String _tmpArrivalDate;
        if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
          _tmpArrivalDate = null;
        } else {
          _tmpArrivalDate = _cursor.getString(_cursorIndexOfArrivalDate);
        }
        final String _tmpSegments;
        if (_cursor.isNull(_cursorIndexOfSegments)) {
          _tmpSegments = null;
        } else {
          _tmpSegments = _cursor.getString(_cursorIndexOfSegments);
        }
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final String _tmpOriginSegments;
        if (_cursor.isNull(_cursorIndexOfOriginSegments)) {
          _tmpOriginSegments = null;
        } else {
          _tmpOriginSegments = _cursor.getString(_cursorIndexOfOriginSegments);
        }
        // Constructor arguments follow this order: id, airline_code, flight_number,
        // departure_date, arrival_date, segments, direction, origin_segments; swapping two strings
        // would compile but put values in the wrong fields.
        _item = new FollowedFlight(_tmpId,_tmpAirlineCode,_tmpFlightNumber,_tmpDepartureDate,_tmpArrivalDate,_tmpSegments,_tmpDirection,_tmpOriginSegments);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws, which returns the
      // query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FollowedFlight> getFollowedFlightsByKey(String airlinecode, String flightNumber,
      String direction) {
    // Filters on three fields but not on departure date, so every date of that flight in that
    // direction is returned. For example, airline X1, flight 100, direction out matches such rows
    // on any date.
    final String _sql = "SELECT * from followed_flights where airline_code=? and flight_number=? and direction=?";
    // 3 is the number of placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds SQL NULL, which = never matches, so the result is then an empty list.
    if (airlinecode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, airlinecode);
    }
    _argIndex = 2;
    if (flightNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flightNumber);
    }
    _argIndex = 3;
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, direction);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "airline_code");
      final int _cursorIndexOfFlightNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flight_number");
      final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_date");
      final int _cursorIndexOfArrivalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_date");
      final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfOriginSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_segments");
      // As in getAllFollowedFlights, no match gives an empty list rather than null.
      final List<FollowedFlight> _result = new ArrayList<FollowedFlight>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FollowedFlight _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAirlineCode;
        if (_cursor.isNull(_cursorIndexOfAirlineCode)) {
          _tmpAirlineCode = null;
        } else {
          _tmpAirlineCode = _cursor.getString(_cursorIndexOfAirlineCode);
        }
        final String _tmpFlightNumber;
        if (_cursor.isNull(_cursorIndexOfFlightNumber)) {
          _tmpFlightNumber = null;
        } else {
          _tmpFlightNumber = _cursor.getString(_cursorIndexOfFlightNumber);
        }
        final String _tmpDepartureDate;
        if (_cursor.isNull(_cursorIndexOfDepartureDate)) {
          _tmpDepartureDate = null;
        } else {
          _tmpDepartureDate = _cursor.getString(_cursorIndexOfDepartureDate);
        }
        final String _tmpArrivalDate;
        if (_cursor.isNull(_cursorIndexOfArrivalDate)) {
          _tmpArrivalDate = null;
        } else {
          _tmpArrivalDate = _cursor.getString(_cursorIndexOfArrivalDate);
        }
        final String _tmpSegments;
        if (_cursor.isNull(_cursorIndexOfSegments)) {
          _tmpSegments = null;
        } else {
          _tmpSegments = _cursor.getString(_cursorIndexOfSegments);
        }
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final String _tmpOriginSegments;
        if (_cursor.isNull(_cursorIndexOfOriginSegments)) {
          _tmpOriginSegments = null;
        } else {
          _tmpOriginSegments = _cursor.getString(_cursorIndexOfOriginSegments);
        }
        _item = new FollowedFlight(_tmpId,_tmpAirlineCode,_tmpFlightNumber,_tmpDepartureDate,_tmpArrivalDate,_tmpSegments,_tmpDirection,_tmpOriginSegments);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping fails, so the cursor is closed and the pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }
}
