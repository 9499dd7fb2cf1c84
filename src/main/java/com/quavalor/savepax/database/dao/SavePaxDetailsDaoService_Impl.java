/*
 * Maps SavePaxDetails objects to rows of save_pax_details and back. Writes bind each field to the
 * columns in a fixed order; reads go through query, which rebuilds each object, including the
 * nested frequent-flyer and phone objects and the passenger type via PassengerTypeConverter.
 * Insert and delete-all are lazy Rx sources that run in a transaction when subscribed, while
 * deletePax runs at once on the calling thread. The two list reads go through observe, so they
 * emit again whenever the tracker reports a change to the table.
 */
package com.quavalor.savepax.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavalor.savepax.database.entity.PassengerType;
import com.quavalor.savepax.database.entity.PassengerTypeConverter;
import com.quavalor.savepax.database.entity.SavePaxDetails;
import com.quavalor.savepax.database.entity.SavePaxDetailsFrequentFlyer;
import com.quavalor.savepax.database.entity.SavePaxDetailsPhoneNumber;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavePaxDetailsDaoService_Impl implements SavePaxDetailsDaoService {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement together with the code that binds one entity to it. The
  // statement is reused across inserts.
  private final EntityInsertionAdapter<SavePaxDetails> __insertionAdapterOfSavePaxDetails;

  // A single converter instance serves both directions: writing a PassengerType as text and
  // reading it back.
  private final PassengerTypeConverter __passengerTypeConverter = new PassengerTypeConverter();

  // Shared statements are compiled once and handed out by acquire. Each acquire must be matched by
  // a release so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeletePax;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSavePaxDetails;

  public SavePaxDetailsDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavePaxDetails = new EntityInsertionAdapter<SavePaxDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a new id. For example,
        // getId() 0 inserts a new row, while getId() 5 replaces the existing row 5 because of OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `save_pax_details` (`id`,`title`,`first_name`,`last_name`,`email_address`,`date_of_birth`,`gender`,`nationality`,`passport_number`,`passport_country_of_issue`,`frequent_flyer_airline_code`,`frequent_flyer_membership_number`,`phone_number_type`,`phone_number_dialing_code`,`phone_number_area_code`,`phone_number_phone_number`,`passenger_type`,`parent_index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavePaxDetails value) {
        // Bind positions 1 to 18 follow the column list in createQuery. Adding a column means
        // shifting every later index.
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getTitle());
        bindString(stmt, 3, value.getFirstName());
        bindString(stmt, 4, value.getLastName());
        bindString(stmt, 5, value.getEmailAddress());
        bindString(stmt, 6, value.getDateOfBirth());
        bindString(stmt, 7, value.getGender());
        bindString(stmt, 8, value.getNationality());
        bindString(stmt, 9, value.getPassportNumber());
        bindString(stmt, 10, value.getPassportCountryOfIssue());
        // A null frequent-flyer object writes NULL to both of its columns. query maps that back to
        // null only when both columns are NULL.
        final SavePaxDetailsFrequentFlyer _tmpFrequentFlyer = value.getFrequentFlyer();
        if (_tmpFrequentFlyer != null) {
          bindString(stmt, 11, _tmpFrequentFlyer.getAirlineCode());
          bindString(stmt, 12, _tmpFrequentFlyer.getMembershipNumber());
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        final SavePaxDetailsPhoneNumber _tmpPhoneNumber = value.getPhoneNumber();
        if (_tmpPhoneNumber != null) {
          bindString(stmt, 13, _tmpPhoneNumber.getType());
          bindString(stmt, 14, _tmpPhoneNumber.getDialingCode());
          bindString(stmt, 15, _tmpPhoneNumber.getAreaCode());
          bindString(stmt, 16, _tmpPhoneNumber.getPhoneNumber());
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Position 17 is NOT NULL in the table, so the converter must not return null for the
        // entity's passenger type, or the insert fails.
        bindString(stmt, 17, __passengerTypeConverter.fromPassengerType(value.getPassengerType()));
        // parentIndex is a nullable Integer. A null value is stored as SQL NULL rather than
        // unboxed, which would throw.
        if (value.getParentIndex() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getParentIndex());
        }
      }
    };
    this.__preparedStmtOfDeletePax = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM save_pax_details WHERE id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSavePaxDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM save_pax_details";
        return _query;
      }
    };
  }

  // SupportSQLiteStatement.bindString does not take null, so a null value becomes an explicit NULL
  // bind.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Single<Long> insertOrUpdateSavePaxDetails(final SavePaxDetails savePaxDetails) {
    // Nothing runs until subscription, and then it runs on the subscribing thread. The returned
    // Long is the new row id from insertAndReturnId, and an exception rolls the transaction back
    // before it reaches onError.
    return Single.fromCallable(() -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertionAdapterOfSavePaxDetails.insertAndReturnId(savePaxDetails);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public int deletePax(final int id) {
    // Unlike the Rx methods, this runs straight away on the caller's thread. The return value is
    // the number of rows removed: 0 when no row has this id, otherwise 1, since id is the primary
    // key.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. It is released in finally
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePax.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePax.release(_stmt);
    }
  }

  @Override
  public Completable deleteAllSavePaxDetails() {
    // Completable.fromCallable ignores the null returned, so success only means the DELETE
    // committed.
    return Completable.fromCallable(() -> {
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSavePaxDetails.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteAllSavePaxDetails.release(_stmt);
      }
    });
  }

  @Override
  public Maybe<SavePaxDetails> getSavePaxDetails(final int id) {
    final String _sql = "SELECT * FROM save_pax_details WHERE id = (?)";
    // Maybe.fromCallable treats a null from the callable as empty completion, so an unknown id
    // completes without a value instead of failing.
    return Maybe.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindLong(1, id);
      final List<SavePaxDetails> _result = query(_statement);
      return _result.isEmpty() ? null : _result.get(0);
    });
  }

  @Override
  public Observable<List<SavePaxDetails>> getAllSavePaxDetails(final PassengerType passengerType) {
    final String _sql = "SELECT * FROM save_pax_details WHERE passenger_type = (?)";
    // The type is converted once when the Observable is built. Each query run then binds that same
    // string.
    final String _type = __passengerTypeConverter.fromPassengerType(passengerType);
    return observe(() -> {
      // A fresh statement is acquired inside the callable because query releases it after each
      // run, and observe calls the callable again on every table change.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, _type);
      return query(_statement);
    });
  }

  @Override
  public Observable<List<SavePaxDetails>> getAllSavePaxListItems() {
    // short_name is the first up-to-three characters of first_name (empty if it is NULL), a space,
    // then the first letter of last_name. For example, Alexander Tan gives "Ale T", and NULL Lee
    // gives " L", which is ordered as "l". Rows sort ADULT, CHILD, INFANT, then by that lowercased
    // trimmed name. Any other passenger_type makes the CASE NULL, which SQLite sorts first in
    // ascending order. query never reads short_name, so it only affects ordering.
    final String _sql = "SELECT *, IFNULL(CASE \n"
            + "                          WHEN LENGTH(first_name) >= 3 THEN SUBSTR(first_name, 1, 3)\n"
            + "                          ELSE SUBSTR(first_name, 1, LENGTH(first_name))\n"
            + "                      END, '') || ' ' || SUBSTR(last_name, 1, 1) AS short_name\n"
            + "        FROM save_pax_details\n"
            + "        ORDER BY \n"
            + "            CASE \n"
            + "                WHEN passenger_type = 'ADULT' THEN 1 \n"
            + "                WHEN passenger_type = 'CHILD' THEN 2 \n"
            + "                WHEN passenger_type = 'INFANT' THEN 3\n"
            + "            END,\n"
            + "            LOWER(TRIM(short_name)) ASC";
    return observe(() -> query(RoomSQLiteQuery.acquire(_sql, 0)));
  }

  /**
   * Emits the query's rows now and again each time the save_pax_details table changes.
   */
  private Observable<List<SavePaxDetails>> observe(final java.util.concurrent.Callable<List<SavePaxDetails>> rows) {
    // The observer is added before the first query runs, so a change made during that first read
    // still triggers a later emission. The stream never completes and ends only on dispose or
    // error.
    return Observable.create(emitter -> {
      InvalidationTracker.Observer observer = new InvalidationTracker.Observer("save_pax_details") {
        @Override
        public void onInvalidated(@NonNull Set<String> tables) {
          try {
            // This runs on the tracker's notification thread, not the subscriber's. tryOnError
            // drops the error quietly if the subscriber has already gone, instead of sending it to
            // the global error handler.
            emitter.onNext(rows.call());
          } catch (Exception e) {
            emitter.tryOnError(e);
          }
        }
      };
      __db.getInvalidationTracker().addObserver(observer);
      // Disposing the subscription removes the observer, so nothing keeps requerying after the
      // subscriber leaves.
      emitter.setCancellable(() -> __db.getInvalidationTracker().removeObserver(observer));
      // An exception from this first read escapes the create lambda, and RxJava delivers it to
      // onError.
      emitter.onNext(rows.call());
    });
  }

  // Every column index is resolved once before the row loop. getColumnIndexOrThrow fails fast if
  // the table lacks a column this mapping expects. The finally block always closes the cursor and
  // releases the statement, so the caller must not reuse the statement afterwards.
  private List<SavePaxDetails> query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfPassportNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "passport_number");
      final int _cursorIndexOfPassportCountryOfIssue = CursorUtil.getColumnIndexOrThrow(_cursor, "passport_country_of_issue");
      final int _cursorIndexOfAirlineCode = CursorUtil.getColumnIndexOrThrow(_cursor, "frequent_flyer_airline_code");
      final int _cursorIndexOfMembershipNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "frequent_flyer_membership_number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number_type");
      final int _cursorIndexOfDialingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number_dialing_code");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number_area_code");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number_phone_number");
      final int _cursorIndexOfPassengerType = CursorUtil.getColumnIndexOrThrow(_cursor, "passenger_type");
      final int _cursorIndexOfParentIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_index");
      // The list is sized from the cursor's row count, and an empty result gives an empty list,
      // never null.
      final List<SavePaxDetails> _result = new ArrayList<SavePaxDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavePaxDetailsFrequentFlyer _tmpFrequentFlyer;
        // The nested object is null only when all of its columns are NULL. A row with a NULL
        // airline code but a membership number set still yields an object, with a null airline
        // code.
        if (! (_cursor.isNull(_cursorIndexOfAirlineCode) && _cursor.isNull(_cursorIndexOfMembershipNumber))) {
          _tmpFrequentFlyer = new SavePaxDetailsFrequentFlyer(string(_cursor, _cursorIndexOfAirlineCode), string(_cursor, _cursorIndexOfMembershipNumber));
        } else {
          _tmpFrequentFlyer = null;
        }
        final SavePaxDetailsPhoneNumber _tmpPhoneNumber;
        if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfDialingCode) && _cursor.isNull(_cursorIndexOfAreaCode) && _cursor.isNull(_cursorIndexOfPhoneNumber))) {
          _tmpPhoneNumber = new SavePaxDetailsPhoneNumber(string(_cursor, _cursorIndexOfType), string(_cursor, _cursorIndexOfDialingCode), string(_cursor, _cursorIndexOfAreaCode), string(_cursor, _cursorIndexOfPhoneNumber));
        } else {
          _tmpPhoneNumber = null;
        }
        // A NULL parent_index stays null instead of becoming 0, which getInt would return.
        final Integer _tmpParentIndex = _cursor.isNull(_cursorIndexOfParentIndex) ? null : _cursor.getInt(_cursorIndexOfParentIndex);
        _result.add(new SavePaxDetails(_cursor.getInt(_cursorIndexOfId),
            string(_cursor, _cursorIndexOfTitle),
            string(_cursor, _cursorIndexOfFirstName),
            string(_cursor, _cursorIndexOfLastName),
            string(_cursor, _cursorIndexOfEmailAddress),
            string(_cursor, _cursorIndexOfDateOfBirth),
            string(_cursor, _cursorIndexOfGender),
            string(_cursor, _cursorIndexOfNationality),
            string(_cursor, _cursorIndexOfPassportNumber),
            string(_cursor, _cursorIndexOfPassportCountryOfIssue),
            _tmpFrequentFlyer,
            _tmpPhoneNumber,
            __passengerTypeConverter.toPassengerType(string(_cursor, _cursorIndexOfPassengerType)),
            _tmpParentIndex));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads a text column as null when the column is SQL NULL, so NULL columns come back as null
  // rather than empty strings.
  private static String string(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // PassengerTypeConverter is created directly in this class, so the database is asked to supply
  // no converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
