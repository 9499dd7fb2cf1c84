/*
 * Reads and writes rows of the save_and_compare_flights table through Room for
 * SaveAndCompareFlights objects. The constructor prepares an insert adapter, an update adapter and
 * a shared delete statement, all tied to one RoomDatabase. insert, update and delete each run
 * inside a database transaction, while get and getById run a single query and rebuild entities
 * column by column from the cursor. The flightDetails list is stored as one string: writes turn it
 * into text with FlightDetailsConverter and reads turn that text back. The converter is fetched
 * from the database the first time either path needs it, and booleans are stored as 1 or 0.
 */
package com.quavalor.database.saveandcompareflights;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SaveAndCompareFlightsDaoService_Impl implements SaveAndCompareFlightsDaoService {
  // Every statement and transaction here runs against this database, and the adapters and the
  // delete statement are created from it.
  private final RoomDatabase __db;

  // Insert adapter whose SQL replaces any existing row that has the same id.
  private final EntityInsertionAdapter<SaveAndCompareFlights> __insertionAdapterOfSaveAndCompareFlights;

  // Update adapter that matches rows by id.
  private final EntityDeletionOrUpdateAdapter<SaveAndCompareFlights> __updateAdapterOfSaveAndCompareFlights;

  // Delete statement that is compiled once and reused, so each use must acquire it and then
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Stays null until __flightDetailsConverter() first looks it up, and is read only through that
  // method.
  private FlightDetailsConverter __flightDetailsConverter;

  public SaveAndCompareFlightsDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSaveAndCompareFlights = new EntityInsertionAdapter<SaveAndCompareFlights>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh autoincrement id. An
        // entity with id 5 keeps 5 and, through OR REPLACE, overwrites any row that already holds
        // 5.
        return "INSERT OR REPLACE INTO `save_and_compare_flights` (`id`,`tripType`,`adultCount`,`childCount`,`infantCount`,`cabinClassCode`,`flightDetails`,`timeStamp`,`totalPrice`,`isFlightsAvailable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaveAndCompareFlights value) {
        // Placeholders are bound by position, so indexes 1 to 10 must follow the column order in
        // the SQL above.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL instead of being passed to bindString.
        if (value.getTripType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTripType());
        }
        stmt.bindLong(3, value.getAdultCount());
        stmt.bindLong(4, value.getChildCount());
        stmt.bindLong(5, value.getInfantCount());
        if (value.getCabinClassCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCabinClassCode());
        }
        // The whole list is serialized into a single string, and a null result from the converter
        // is stored as NULL.
        final String _tmp = __flightDetailsConverter().listServerToString(value.getFlightDetails());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getTimeStamp());
        if (value.getTotalPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotalPrice());
        }
        // true is stored as 1 and false as 0, the encoding that get and getById decode with != 0.
        final int _tmp_1 = value.isFlightsAvailable() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
      }
    };
    this.__updateAdapterOfSaveAndCompareFlights = new EntityDeletionOrUpdateAdapter<SaveAndCompareFlights>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing rows.
        // The id also appears in the SET list, where it is rewritten with its own value.
        return "UPDATE OR ABORT `save_and_compare_flights` SET `id` = ?,`tripType` = ?,`adultCount` = ?,`childCount` = ?,`infantCount` = ?,`cabinClassCode` = ?,`flightDetails` = ?,`timeStamp` = ?,`totalPrice` = ?,`isFlightsAvailable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaveAndCompareFlights value) {
        stmt.bindLong(1, value.getId());
        if (value.getTripType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTripType());
        }
        stmt.bindLong(3, value.getAdultCount());
        stmt.bindLong(4, value.getChildCount());
        stmt.bindLong(5, value.getInfantCount());
        if (value.getCabinClassCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCabinClassCode());
        }
        final String _tmp = __flightDetailsConverter().listServerToString(value.getFlightDetails());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getTimeStamp());
        if (value.getTotalPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotalPrice());
        }
        final int _tmp_1 = value.isFlightsAvailable() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // The eleventh placeholder is the WHERE id, so an entity whose id matches no row changes
        // nothing.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM save_and_compare_flights WHERE id = ?";
        return _query;
      }
    };
  }

  // Looks the converter up among the database's type converters on first use and caches it. The
  // method is synchronized so concurrent first calls do not race on the field.
  private synchronized FlightDetailsConverter __flightDetailsConverter() {
    if (__flightDetailsConverter == null) {
      __flightDetailsConverter = __db.getTypeConverter(FlightDetailsConverter.class);
    }
    return __flightDetailsConverter;
  }

  // Lists the converter classes this DAO needs. SaveAndCompareFlightsDatabase_Impl reports this
  // list in getRequiredTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(FlightDetailsConverter.class);
  }

  @Override
  public long insert(final SaveAndCompareFlights saveAndCompareFlights) {
    // Room check that this blocking call is not made inside a transaction started by suspending
    // code.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the stored row; for an entity with id 0, this is the newly
      // assigned id.
      long _result = __insertionAdapterOfSaveAndCompareFlights.insertAndReturnId(saveAndCompareFlights);
      // The insert is committed only when it is marked successful before endTransaction. If the
      // insert throws, this step is skipped and the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SaveAndCompareFlights saveAndCompareFlights) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns a count of changed rows, but that count is not passed on to the caller.
      __updateAdapterOfSaveAndCompareFlights.handle(saveAndCompareFlights);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so a later call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted: 1 when the id exists and 0 when it does not, since id
      // is the primary key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns every saved row with the largest timeStamp first. An empty table gives an empty list,
  // not null.
  @Override
  public List<SaveAndCompareFlights> get() {
    final String _sql = "SELECT * FROM save_and_compare_flights ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, so the loop below does not depend on
      // the table's column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "tripType");
      final int _cursorIndexOfAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adultCount");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childCount");
      final int _cursorIndexOfInfantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "infantCount");
      final int _cursorIndexOfCabinClassCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClassCode");
      final int _cursorIndexOfFlightDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "flightDetails");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfIsFlightsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlightsAvailable");
      // The list is sized to the cursor's row count up front.
      final List<SaveAndCompareFlights> _result = new ArrayList<SaveAndCompareFlights>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SaveAndCompareFlights _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTripType;
        if (_cursor.isNull(_cursorIndexOfTripType)) {
          _tmpTripType = null;
        } else {
          _tmpTripType = _cursor.getString(_cursorIndexOfTripType);
        }
        final int _tmpAdultCount;
        _tmpAdultCount = _cursor.getInt(_cursorIndexOfAdultCount);
        final int _tmpChildCount;
        _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        final int _tmpInfantCount;
        _tmpInfantCount = _cursor.getInt(_cursorIndexOfInfantCount);
        final String _tmpCabinClassCode;
        if (_cursor.isNull(_cursorIndexOfCabinClassCode)) {
          _tmpCabinClassCode = null;
        } else {
          _tmpCabinClassCode = _cursor.getString(_cursorIndexOfCabinClassCode);
        }
        final List<FlightDetails> _tmpFlightDetails;
        final String _tmp;
        // A NULL flightDetails column reaches the converter as null, and the converter decides
        // what list comes back for it.
        if (_cursor.isNull(_cursorIndexOfFlightDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFlightDetails);
        }
        _tmpFlightDetails = __flightDetailsConverter().stringToListServer(_tmp);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
        }
        final boolean _tmpIsFlightsAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlightsAvailable);
        // Any non-zero value reads as true: 1 and 2 both give true, and 0 gives false.
        _tmpIsFlightsAvailable = _tmp_1 != 0;
        _item = new SaveAndCompareFlights(_tmpId,_tmpTripType,_tmpAdultCount,_tmpChildCount,_tmpInfantCount,_tmpCabinClassCode,_tmpFlightDetails,_tmpTimeStamp,_tmpTotalPrice,_tmpIsFlightsAvailable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released even if building an entity throws.
      _statement.release();
    }
  }

  // Returns the row with this id, or null when there is none. Because id is the primary key, at
  // most one row can match.
  @Override
  public SaveAndCompareFlights getById(final int id) {
    final String _sql = "SELECT * FROM save_and_compare_flights WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "tripType");
      final int _cursorIndexOfAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adultCount");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childCount");
      final int _cursorIndexOfInfantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "infantCount");
      final int _cursorIndexOfCabinClassCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClassCode");
      final int _cursorIndexOfFlightDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "flightDetails");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfIsFlightsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlightsAvailable");
      final SaveAndCompareFlights _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTripType;
        if (_cursor.isNull(_cursorIndexOfTripType)) {
          _tmpTripType = null;
        } else {
          _tmpTripType = _cursor.getString(_cursorIndexOfTripType);
        }
        final int _tmpAdultCount;
        _tmpAdultCount = _cursor.getInt(_cursorIndexOfAdultCount);
        final int _tmpChildCount;
        _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        final int _tmpInfantCount;
        _tmpInfantCount = _cursor.getInt(_cursorIndexOfInfantCount);
        final String _tmpCabinClassCode;
        if (_cursor.isNull(_cursorIndexOfCabinClassCode)) {
          _tmpCabinClassCode = null;
        } else {
          _tmpCabinClassCode = _cursor.getString(_cursorIndexOfCabinClassCode);
        }
        final List<FlightDetails> _tmpFlightDetails;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFlightDetails)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFlightDetails);
        }
        _tmpFlightDetails = __flightDetailsConverter().stringToListServer(_tmp);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
        }
        final boolean _tmpIsFlightsAvailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFlightsAvailable);
        _tmpIsFlightsAvailable = _tmp_1 != 0;
        _result = new SaveAndCompareFlights(_tmpId,_tmpTripType,_tmpAdultCount,_tmpChildCount,_tmpInfantCount,_tmpCabinClassCode,_tmpFlightDetails,_tmpTimeStamp,_tmpTotalPrice,_tmpIsFlightsAvailable);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
