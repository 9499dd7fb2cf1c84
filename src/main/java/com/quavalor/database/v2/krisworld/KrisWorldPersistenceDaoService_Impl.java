/*
 * Stores and reads KrisWorld playlist items and per-media-code playlist orders through Room. The
 * constructor builds two INSERT OR REPLACE adapters and one shared delete statement once, tied to
 * the given RoomDatabase. Each write method then runs its statement in its own transaction, and
 * each read acquires a query, maps the cursor and releases it. Items come back either as LiveData
 * over krisworld_data_v2 that is queried again on each change, or as a blocking list for one media
 * code. readItems is the single mapper for item rows.
 */
package com.quavalor.database.v2.krisworld;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavalor.database.v2.krisworld.converter.StringTypeConverter;
import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity;
import com.quavalor.database.v2.krisworld.entity.KrisWorldPlayListSequence;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of KrisWorldPersistenceDaoService (catalogue v2): the playlist items in
 * krisworld_data_v2 and the user's order of each media code's playlist in krisworld_playlist_sequence.
 */
public final class KrisWorldPersistenceDaoService_Impl implements KrisWorldPersistenceDaoService {
  /**
   * Every statement and transaction in this class runs against this database, and its invalidation
   * tracker drives getPlayListItems.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KrisWorldPlayListSequence> __insertionAdapterOfKrisWorldPlayListSequence;

  private final EntityInsertionAdapter<KrisWorldMediaItemEntity> __insertionAdapterOfKrisWorldMediaItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeletePlaylistSequenceByMediaCode;

  public KrisWorldPersistenceDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKrisWorldPlayListSequence = new EntityInsertionAdapter<KrisWorldPlayListSequence>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns this into an upsert: mediaCode is the table's primary key, so saving a
        // new order for a code overwrites the old row instead of failing.
        return "INSERT OR REPLACE INTO `krisworld_playlist_sequence` (`mediaCode`,`sequences`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KrisWorldPlayListSequence value) {
        stmt.bindLong(1, value.getMediaCode());
        // The sequence list is flattened into one TEXT column here, and
        // getPlaylistSequenceByMediaCode reverses it with fromStringToLinkedList, so the two
        // conversions must keep matching.
        stmt.bindString(2, StringTypeConverter.fromLinkedListToString(value.getSequences()));
      }
    };
    this.__insertionAdapterOfKrisWorldMediaItemEntity = new EntityInsertionAdapter<KrisWorldMediaItemEntity>(__db) {
      @Override
      public String createQuery() {
        // mediaUri is the primary key, so inserting an item whose URI already exists replaces that
        // whole row; the column order here fixes the bind indexes below.
        return "INSERT OR REPLACE INTO `krisworld_data_v2` (`cast`,`id`,`mediaUri`,`parentMediaUri`,`posterUrl`,`runtime`,`subtitles`,`title`,`mediaCode`,`itemType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KrisWorldMediaItemEntity value) {
        // Indexes are 1-based and follow the column list in createQuery; all ten columns are NOT
        // NULL in the schema.
        stmt.bindString(1, value.getCast());
        stmt.bindLong(2, value.getId());
        stmt.bindString(3, value.getMediaUri());
        stmt.bindString(4, value.getParentMediaUri());
        stmt.bindString(5, value.getPosterUrl());
        stmt.bindString(6, value.getRuntime());
        // Subtitles are kept as one string; readItems turns them back with fromStringToItem.
        stmt.bindString(7, StringTypeConverter.fromItemToString(value.getSubtitles()));
        stmt.bindString(8, value.getTitle());
        stmt.bindLong(9, value.getMediaCode());
        stmt.bindLong(10, value.getItemType());
      }
    };
    // Compiled once and reused: acquire hands out the statement and release returns it, so each
    // use must pair the two calls, as deletePlaylistSequenceByMediaCode does.
    this.__preparedStmtOfDeletePlaylistSequenceByMediaCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM krisworld_playlist_sequence WHERE mediaCode=?";
      }
    };
  }

  @Override
  public void updatePlaylistSequence(final KrisWorldPlayListSequence krisWorldPlayListSequence) {
    // Room throws here if a suspending transaction is open on this thread, because this method
    // blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The upsert commits only if insert returns normally; an exception skips
      // setTransactionSuccessful, and endTransaction then rolls back.
      __insertionAdapterOfKrisWorldPlayListSequence.insert(krisWorldPlayListSequence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<KrisWorldMediaItemEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any row fails, no row of the batch is kept.
      __insertionAdapterOfKrisWorldMediaItemEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlaylistSequenceByMediaCode(final int mediaCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaylistSequenceByMediaCode.acquire();
    // The code is bound before the transaction begins. The shared statement is released in
    // finally, after endTransaction, even when the delete throws, so it is never left held.
    _stmt.bindLong(1, mediaCode);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePlaylistSequenceByMediaCode.release(_stmt);
    }
  }

  @Override
  public void deleteItems(final List<String> mediaList) {
    __db.assertNotSuspendingTransaction();
    // One placeholder a media URI: "... in (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM krisworld_data_v2 where mediaUri in (");
    StringUtil.appendPlaceholders(_stringBuilder, mediaList.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    // For mediaList [a, b] the SQL is "... in (?,?)", with a bound at index 1 and b at index 2,
    // following the list's iteration order.
    int _argIndex = 1;
    for (String _item : mediaList) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // URIs with no matching row are ignored, and the count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<KrisWorldMediaItemEntity>> getPlayListItems() {
    // The query takes no bind arguments. The same query object serves every rerun of the LiveData
    // and is released only when the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM krisworld_data_v2", 0);
    // Observers get the table again after every change to krisworld_data_v2.
    return __db.getInvalidationTracker().createLiveData(new String[]{"krisworld_data_v2"}, false,
        new Callable<List<KrisWorldMediaItemEntity>>() {
          @Override
          public List<KrisWorldMediaItemEntity> call() {
            // Each run reads the full table again, and readItems closes the cursor after mapping.
            return readItems(DBUtil.query(__db, _statement, false, null));
          }

          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  @Override
  public List<KrisWorldMediaItemEntity> getPlayListItemsByMediaCode(final int mediaCode) {
    final RoomSQLiteQuery _statement =
        RoomSQLiteQuery.acquire("SELECT * FROM krisworld_data_v2 WHERE mediaCode=?", 1);
    // The code is bound before the query runs, and the query is released in finally whether or not
    // mapping throws.
    _statement.bindLong(1, mediaCode);
    __db.assertNotSuspendingTransaction();
    try {
      return readItems(DBUtil.query(__db, _statement, false, null));
    } finally {
      _statement.release();
    }
  }

  @Override
  public KrisWorldPlayListSequence getPlaylistSequenceByMediaCode(final int mediaCode) {
    final RoomSQLiteQuery _statement =
        RoomSQLiteQuery.acquire("SELECT * FROM krisworld_playlist_sequence WHERE mediaCode=?", 1);
    _statement.bindLong(1, mediaCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once with IllegalArgumentException if a column is missing,
      // instead of reading index -1.
      final int _cursorIndexOfMediaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaCode");
      final int _cursorIndexOfSequences = CursorUtil.getColumnIndexOrThrow(_cursor, "sequences");
      // No row gives null, as the generated code does for a non-list return type.
      KrisWorldPlayListSequence _result = null;
      // Only the first row is read; mediaCode is the primary key, so at most one row can match.
      if (_cursor.moveToFirst()) {
        _result = new KrisWorldPlayListSequence(_cursor.getInt(_cursorIndexOfMediaCode),
            StringTypeConverter.fromStringToLinkedList(_cursor.getString(_cursorIndexOfSequences)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isMediaCodeSequenceExits(final int mediaCode) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
        "SELECT EXISTS(SELECT 1 FROM krisworld_playlist_sequence WHERE mediaCode=?)", 1);
    _statement.bindLong(1, mediaCode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // EXISTS returns one row that holds 0 or 1, and the moveToFirst check makes an empty cursor
      // count as false. For example, when no row has mediaCode 7 the value is 0, so the method
      // returns false.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps each row of an item cursor to a KrisWorldMediaItemEntity and closes the cursor in
   * finally, even if mapping throws. The cursor must start before its first row, as DBUtil.query
   * returns it.
   */
  private static List<KrisWorldMediaItemEntity> readItems(Cursor _cursor) {
    try {
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUri");
      final int _cursorIndexOfParentMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMediaUri");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "posterUrl");
      final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
      final int _cursorIndexOfSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitles");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMediaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaCode");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // The list is presized to the row count. The first moveToNext steps from before the first
      // row onto row one.
      final List<KrisWorldMediaItemEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Constructor arguments follow the entity's constructor order, and subtitles go through
        // fromStringToItem to undo fromItemToString.
        _result.add(new KrisWorldMediaItemEntity(
            _cursor.getString(_cursorIndexOfCast),
            _cursor.getInt(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfMediaUri),
            _cursor.getString(_cursorIndexOfParentMediaUri),
            _cursor.getString(_cursorIndexOfPosterUrl),
            _cursor.getString(_cursorIndexOfRuntime),
            StringTypeConverter.fromStringToItem(_cursor.getString(_cursorIndexOfSubtitles)),
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getInt(_cursorIndexOfMediaCode),
            _cursor.getInt(_cursorIndexOfItemType)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
