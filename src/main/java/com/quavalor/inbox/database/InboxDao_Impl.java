/*
 * Stores and reads inbox messages and notifications in two tables that have the same six columns.
 * Write statements are prepared once in the constructor. Each write runs inside a transaction that
 * commits only after the statement succeeds. Each read acquires a query, maps every row through
 * the entity constructor, and always closes the cursor and releases the statement. Every DAO
 * method first asserts it is not inside a suspending transaction, then works synchronously on the
 * caller's thread. The read column is an int, and a value of 0 is what the unread counts look for.
 */
package com.quavalor.inbox.database;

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
public final class InboxDao_Impl implements InboxDao {
  // The database that all statements and transactions of this DAO run against, handed in by the
  // owning database object.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InboxMessage> __insertionAdapterOfInboxMessage;

  private final EntityInsertionAdapter<InboxNotification> __insertionAdapterOfInboxNotification;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  public InboxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds columns 1 to 6 in the order the INSERT lists them. Every value is bound with
    // bindString or bindLong, never bindNull, matching the NOT NULL columns. A getter that returns
    // null therefore makes bindString throw instead of storing a null.
    this.__insertionAdapterOfInboxMessage = new EntityInsertionAdapter<InboxMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `inbox_message` (`id`,`title`,`description`,`date`,`read`,`fullDateTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxMessage value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getDate());
        stmt.bindLong(5, value.getRead());
        stmt.bindString(6, value.getFullDateTime());
      }
    };
    // Same column layout and binding as the message adapter, but writing to inbox_notification. A
    // column change has to be made in both adapters and in both tables.
    this.__insertionAdapterOfInboxNotification = new EntityInsertionAdapter<InboxNotification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `inbox_notification` (`id`,`title`,`description`,`date`,`read`,`fullDateTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InboxNotification value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getDescription());
        stmt.bindString(4, value.getDate());
        stmt.bindLong(5, value.getRead());
        stmt.bindString(6, value.getFullDateTime());
      }
    };
    // SQLite compares column names without case, so Id here matches the id primary key. Parameter
    // 1 is the new read value and parameter 2 is the row id.
    this.__preparedStmtOfUpdateNotificationRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE inbox_notification SET read = ? WHERE Id = ?";
      }
    };
    this.__preparedStmtOfUpdateMessageRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE inbox_message SET read = ? WHERE Id = ?";
      }
    };
    // Has no parameters and removes every message row. The statement is shared between calls
    // through acquire and release.
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM inbox_message";
      }
    };
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM inbox_notification";
      }
    };
  }

  // The whole list is written in one transaction. If any row throws, endTransaction runs without
  // setTransactionSuccessful and rolls back the rows already written, so a list is stored whole or
  // not at all.
  @Override
  public void insertMessages(final List<InboxMessage> inboxDBMessageList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInboxMessage.insert(inboxDBMessageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing batch as insertMessages, applied to inbox_notification.
  @Override
  public void insertNotifications(final List<InboxNotification> inboxDBNotificationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInboxNotification.insert(inboxDBNotificationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every message row in whatever order SQLite yields, since there is no ORDER BY. An
  // empty table gives an empty list, never null.
  @Override
  public List<InboxMessage> getMessages() {
    final String _sql = "SELECT * from inbox_message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFullDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fullDateTime");
      // The cursor's row count sizes the list up front, so filling it never grows the array.
      final List<InboxMessage> _result = new ArrayList<InboxMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new InboxMessage(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfDescription), _cursor.getString(_cursorIndexOfDate),
            _cursor.getInt(_cursorIndexOfRead), _cursor.getString(_cursorIndexOfFullDateTime)));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws, so a
      // failed read leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  // Mirrors getMessages over inbox_notification, with the same unordered and never-null result.
  @Override
  public List<InboxNotification> getNotifications() {
    final String _sql = "SELECT * from inbox_notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfFullDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fullDateTime");
      final List<InboxNotification> _result = new ArrayList<InboxNotification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new InboxNotification(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle),
            _cursor.getString(_cursorIndexOfDescription), _cursor.getString(_cursorIndexOfDate),
            _cursor.getInt(_cursorIndexOfRead), _cursor.getString(_cursorIndexOfFullDateTime)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets read on the notification whose id matches. An id with no row updates nothing and does not
  // fail.
  @Override
  public void updateNotificationRead(final String id, final int read) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and handed back in the finally block, so the next call
    // can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotificationRead.acquire();
    _stmt.bindLong(1, read);
    _stmt.bindString(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotificationRead.release(_stmt);
    }
  }

  // Same single-row update as updateNotificationRead, applied to inbox_message.
  @Override
  public void updateMessageRead(final String id, final int read) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageRead.acquire();
    _stmt.bindLong(1, read);
    _stmt.bindString(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageRead.release(_stmt);
    }
  }

  // Empties inbox_message in one transaction. The table itself and its schema stay in place.
  @Override
  public void deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  // Empties inbox_notification the same way; messages are untouched.
  @Override
  public void deleteAllNotifications() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNotifications.release(_stmt);
    }
  }

  // Counts message rows whose read is 0. Because read is NOT NULL, COUNT(read) equals that row
  // count; for rows with read 0, 1 and 0 the result is 2. The aggregate always yields one row, so
  // the fallback 0 is used only if the cursor has none.
  @Override
  public int getUnreadMessageCount() {
    final String _sql = "SELECT COUNT(read) FROM inbox_message WHERE read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same unread count as getUnreadMessageCount, over inbox_notification.
  @Override
  public int getUnreadNotificationCount() {
    final String _sql = "SELECT COUNT(read) FROM inbox_notification WHERE read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps directly to a String or int, so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
