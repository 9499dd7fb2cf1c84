/*
 * Keeps recent flight searches in the SQLite table home_recent_flight_search through Room and maps
 * its rows to HomeRecentFlightSearch objects. Writes go through an insertion adapter that replaces
 * conflicting rows and through two reusable delete statements: one trims the table to the 50
 * newest rows by timeStamp, the other empties it. Each write runs in its own transaction. Reads
 * map cursor columns by name into the same eleven fields the insert binds. Every query and write
 * method first asserts it is not inside a suspending transaction, and every cursor or statement it
 * acquires is released in a finally block.
 */
package com.quavalor.database.flightsearch.homerecentsearch;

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

public final class HomeRecentFlightSearchDaoService_Impl implements HomeRecentFlightSearchDaoService {
    /**
     * Database shared by the adapter, both delete statements and every query; all transactions
     * begin and end on it.
     */
    private final RoomDatabase db;

    /**
     * Compiles the insert once and rebinds it for each entity passed to insert().
     */
    private final EntityInsertionAdapter<HomeRecentFlightSearch> insertionAdapter;

    /**
     * Reused compiled statement: each acquire() must be paired with release() so the next caller
     * can take it.
     */
    private final SharedSQLiteStatement clearOldHomeRecentSearchStatement;

    private final SharedSQLiteStatement clearAllStatement;

    public HomeRecentFlightSearchDaoService_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<HomeRecentFlightSearch>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 is stored
                // without an explicit key, while id 7 is stored as 7. OR REPLACE means a row that
                // conflicts on a unique key, such as an existing id 7, is deleted and replaced
                // rather than raising an error.
                return "INSERT OR REPLACE INTO `home_recent_flight_search` (`id`,`tripType`,`originAirportCode`,`destinationAirportCode`,`departureDate`,`returnDate`,`adultCount`,`childCount`,`infantCount`,`cabinClass`,`timeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeRecentFlightSearch value) {
                // The id is always bound as a number here; the SQL above converts 0 to NULL.
                stmt.bindLong(1, value.getId());
                // Each nullable string column is bound with bindNull when its value is null,
                // because bindString does not take a null value.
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
                // The counts are primitive ints, so they are always bound as numbers and never as
                // NULL.
                stmt.bindLong(7, value.getAdultCount());
                stmt.bindLong(8, value.getChildCount());
                stmt.bindLong(9, value.getInfantCount());
                if (value.getCabinClass() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCabinClass());
                }
                // The trim statement and the top-5 query both order by this column, so it decides
                // which searches count as newest.
                stmt.bindLong(11, value.getTimeStamp());
            }
        };
        this.clearOldHomeRecentSearchStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Keeps only the 50 rows with the highest timeStamp and deletes the rest. With 53
                // rows the 3 oldest go; with 40 rows nothing is deleted. Among rows tied on
                // timeStamp at the 50th place, which ones survive is not defined.
                final String _query = "DELETE FROM home_recent_flight_search where id NOT IN (SELECT id from home_recent_flight_search ORDER BY timeStamp DESC LIMIT 50)";
                return _query;
            }
        };
        this.clearAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM home_recent_flight_search";
                return _query;
            }
        };
    }

    @Override
    public void insertHomeRecentFlightSearch(HomeRecentFlightSearch homeRecentFlightSearch) {
        // Fails fast if called from inside a suspending transaction, where this blocking call is
        // not allowed.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // insert back.
            insertionAdapter.insert(homeRecentFlightSearch);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void clearOldHomeRecentSearch() {
        db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, in the finally block, so it is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = clearOldHomeRecentSearchStatement.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            clearOldHomeRecentSearchStatement.release(_stmt);
        }
    }

    @Override
    public void clearAll() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearAllStatement.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            clearAllStatement.release(_stmt);
        }
    }

    @Override
    public List<HomeRecentFlightSearch> getHomeRecentSearch() {
        // There is no ORDER BY, so the list comes back in whatever order SQLite reads the rows,
        // not newest first.
        final String _sql = "SELECT * from home_recent_flight_search";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // The false argument means the cursor is used directly rather than copied, and null means
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are looked up by name, and a missing column throws here, so the column names
            // must match the table.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "tripType");
            final int _cursorIndexOfOriginAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "originAirportCode");
            final int _cursorIndexOfDestinationAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationAirportCode");
            final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
            final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
            final int _cursorIndexOfAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adultCount");
            final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childCount");
            final int _cursorIndexOfInfantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "infantCount");
            final int _cursorIndexOfCabinClass = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClass");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            // Sized from the row count. An empty table gives an empty list, not null.
            final List<HomeRecentFlightSearch> _result = new ArrayList<HomeRecentFlightSearch>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HomeRecentFlightSearch _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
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
                final int _tmpAdultCount;
                _tmpAdultCount = _cursor.getInt(_cursorIndexOfAdultCount);
                final int _tmpChildCount;
                _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
                final int _tmpInfantCount;
                _tmpInfantCount = _cursor.getInt(_cursorIndexOfInfantCount);
                final String _tmpCabinClass;
                _tmpCabinClass = _cursor.getString(_cursorIndexOfCabinClass);
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                _item = new HomeRecentFlightSearch(_tmpId,_tmpTripType,_tmpOriginAirportCode,_tmpDestinationAirportCode,_tmpDepartureDate,_tmpReturnDate,_tmpAdultCount,_tmpChildCount,_tmpInfantCount,_tmpCabinClass,_tmpTimeStamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HomeRecentFlightSearch> getHomeRecentSearchTop5Result() {
        // Keeps only searches whose departureDate compares as a string at or after date('now'),
        // which is today's UTC date as YYYY-MM-DD, so only dates stored in that text form compare
        // correctly. Rows are grouped on every search field except id and timeStamp. Because of
        // max(timeStamp), SQLite takes the other columns from the newest row in each group. For
        // example, the same search saved at timeStamp 100 and 200 yields one row carrying the id
        // of the 200 entry. The five newest groups are returned.
        final String _sql = "SELECT * , max(timeStamp) FROM home_recent_flight_search where departureDate >= date('now') GROUP BY tripType, originAirportCode, destinationAirportCode, departureDate, returnDate, adultCount, childCount, infantCount, cabinClass ORDER BY timeStamp DESC LIMIT 5";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // The extra max(timeStamp) result column is not read. timeStamp itself already holds
            // the group's largest value.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "tripType");
            final int _cursorIndexOfOriginAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "originAirportCode");
            final int _cursorIndexOfDestinationAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationAirportCode");
            final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
            final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
            final int _cursorIndexOfAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adultCount");
            final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childCount");
            final int _cursorIndexOfInfantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "infantCount");
            final int _cursorIndexOfCabinClass = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClass");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            // The LIMIT keeps this list to at most 5 entries, and it is empty when no upcoming
            // searches exist.
            final List<HomeRecentFlightSearch> _result = new ArrayList<HomeRecentFlightSearch>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HomeRecentFlightSearch _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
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
                final int _tmpAdultCount;
                _tmpAdultCount = _cursor.getInt(_cursorIndexOfAdultCount);
                final int _tmpChildCount;
                _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
                final int _tmpInfantCount;
                _tmpInfantCount = _cursor.getInt(_cursorIndexOfInfantCount);
                final String _tmpCabinClass;
                _tmpCabinClass = _cursor.getString(_cursorIndexOfCabinClass);
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                _item = new HomeRecentFlightSearch(_tmpId,_tmpTripType,_tmpOriginAirportCode,_tmpDestinationAirportCode,_tmpDepartureDate,_tmpReturnDate,_tmpAdultCount,_tmpChildCount,_tmpInfantCount,_tmpCabinClass,_tmpTimeStamp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public HomeRecentFlightSearch getById(int id) {
        final String _sql = "SELECT * from home_recent_flight_search where id = ?";
        // Acquired with room for one argument, which is filled by the id below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTripType = CursorUtil.getColumnIndexOrThrow(_cursor, "tripType");
            final int _cursorIndexOfOriginAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "originAirportCode");
            final int _cursorIndexOfDestinationAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationAirportCode");
            final int _cursorIndexOfDepartureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "departureDate");
            final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
            final int _cursorIndexOfAdultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adultCount");
            final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childCount");
            final int _cursorIndexOfInfantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "infantCount");
            final int _cursorIndexOfCabinClass = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinClass");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final HomeRecentFlightSearch _result;
            // Only the first row is read. When no row has this id, moveToFirst is false and the
            // method returns null.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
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
                final int _tmpAdultCount;
                _tmpAdultCount = _cursor.getInt(_cursorIndexOfAdultCount);
                final int _tmpChildCount;
                _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
                final int _tmpInfantCount;
                _tmpInfantCount = _cursor.getInt(_cursorIndexOfInfantCount);
                final String _tmpCabinClass;
                _tmpCabinClass = _cursor.getString(_cursorIndexOfCabinClass);
                final long _tmpTimeStamp;
                _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                _result = new HomeRecentFlightSearch(_tmpId,_tmpTripType,_tmpOriginAirportCode,_tmpDestinationAirportCode,_tmpDepartureDate,_tmpReturnDate,_tmpAdultCount,_tmpChildCount,_tmpInfantCount,_tmpCabinClass,_tmpTimeStamp);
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
