/*
 * Implements the DAO interface on top of a Room database, keeping media items in the
 * KRISWORLD_DATA table and one ordering string per media type in KRISWORLD_PLAYLIST_CW_SEQUENCE.
 * The constructor builds two insert adapters and twelve reusable UPDATE or DELETE statements once.
 * Each write method binds its arguments, runs its statement inside its own transaction and hands
 * the statement back in a finally block. Each read borrows a pooled query, maps the cursor rows
 * onto Item objects (or one string), then closes the cursor and releases the query. Items are
 * addressed either by MEDIA_URI or by THALES_CMI, and every public method first checks that it is
 * not being called inside a suspending Room transaction.
 */
package com.quavalor.database.krisworld;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavalor.database.krisworld.converter.ScheduleTypeConverter;
import com.quavalor.database.krisworld.converter.SoundTrackAndSubtitleConverter;
import com.quavalor.database.krisworld.converter.StringTypeConverter;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.database.krisworld.entity.KrisWorldPlayListSequence;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one RoomDatabase. Every adapter and shared statement it holds is created
 * with that database in the constructor and is never replaced, so the compiled SQL stays tied to
 * the database passed in.
 */
public final class KrisWorldPersistenceDaoService_Impl implements KrisWorldPersistenceDaoService {
  /**
   * Database every adapter, statement and query runs against. It also supplies the begin,
   * mark-successful and end calls that each write wraps around its single statement.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Item row through the 33-column INSERT OR REPLACE below. It is used only by
   * insertItem.
   */
  private final EntityInsertionAdapter<Item> __insertionAdapterOfItem;

  /**
   * Writes one sequence row, with a zero id turned into NULL by the SQL. It is used only by
   * insertSequence.
   */
  private final EntityInsertionAdapter<KrisWorldPlayListSequence> __insertionAdapterOfKrisWorldPlayListSequence;

  /**
   * Each SharedSQLiteStatement field from here down holds one fixed UPDATE or DELETE. acquire
   * hands out a compiled statement and release gives it back; every method in this class pairs the
   * two, with release inside finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdateElapsedTime;

  /**
   * Rewrites the ordering string of existing sequence rows. Its row count is the only result that
   * any write in this class returns to the caller.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePlayListSequence;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemFromSequence;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContinueWatchingOnGround;

  /**
   * Differs from the statement above only by also overwriting THALES_CMI, which changes how the
   * THALES_CMI-keyed methods find the row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePlaylistMediaOnGround;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemThales;

  private final SharedSQLiteStatement __preparedStmtOfUpdateElapsedTimeThales;

  /**
   * Clears the playlist link of an item found by THALES_CMI while keeping the row and its watch
   * progress.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveFavouriteForContinueWatchingItemThales;

  private final SharedSQLiteStatement __preparedStmtOfResetContinueWatchingForFavouriteItemThales;

  /**
   * Builds every adapter and statement up front. Their createQuery methods only supply SQL text,
   * which Room compiles the first time a statement is acquired.
   */
  public KrisWorldPersistenceDaoService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 33 placeholders are positional: bind must fill index n from the
        // n-th column named here, so adding or reordering a column means editing both places
        // together. OR REPLACE means a row that clashes on a unique or primary key replaces the
        // stored row instead of raising an error. The table is named in lower case here and in
        // upper case elsewhere; SQLite matches table names without regard to case, so both refer
        // to the same table.
        return "INSERT OR REPLACE INTO `krisworld_data` (`ID`,`TITLE`,`MEDIA_PROGRESS`,`CONTINUE_WATCHING_FLAG`,`THALES_CMI`,`POSTER_URL`,`SCHEDULE`,`EXCLUSIVE_FLAG`,`RUNTIME`,`CW_SIBLING_COUNT`,`PAC_MEDIA_URI`,`GENRE`,`AUDIO_TRACK`,`SUBTITLE`,`SERIES_TITLE`,`PLAYLIST_FLAG`,`IS_NEXT_MONTH`,`PLAY_LIST_IDENTIFIER`,`IS_SEE_ALL_CARD`,`ITEM_TYPE`,`MEDIA_CODE`,`ELAPSED_TIME`,`SUBTITLES_IFE`,`MEDIA_URI`,`isItemSelected`,`PARENT_MEDIA_URI`,`CAST`,`BANNER_URL`,`TRAILER_URL`,`DIRECTOR`,`COUNTRY`,`RATING`,`AUDIOTRACKS_IFE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Item value) {
        // The boxed id may be null, and that stores NULL in ID. Otherwise it is unboxed with
        // intValue, so only int-range keys ever reach the column.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id.intValue());
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // The float progress is widened to double for binding, and the readers narrow it back with
        // getFloat. For example, 0.25f is stored as 0.25 and reads back as 0.25f.
        stmt.bindDouble(3, value.mediaProgress);
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, so only 0
        // and NULL come back false.
        _tmp = value.continueWatchingFlag ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.thalesCmi == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.thalesCmi);
        }
        if (value.posterUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.posterUrl);
        }
        final String _tmp_1;
        // SCHEDULE holds whatever string ScheduleTypeConverter produces, or NULL when the
        // converter returns null. The readers pass the column back through fromStringToItem, so
        // the two converter directions must stay inverse for a round trip to return the same
        // schedule.
        _tmp_1 = ScheduleTypeConverter.fromItemToString(value.schedule);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.exclusive ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.runtime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.runtime);
        }
        if (value.siblingItemsCount == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.siblingItemsCount.intValue());
        }
        if (value.pacMediaUri == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.pacMediaUri);
        }
        final String _tmp_3;
        // Genre, audio track and subtitle all go through the same StringTypeConverter, so columns
        // 12 to 14 share one text format. Changing that converter changes how all three are stored
        // and read.
        _tmp_3 = StringTypeConverter.fromItemToString(value.genre);
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = StringTypeConverter.fromItemToString(value.audioTrack);
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = StringTypeConverter.fromItemToString(value.subtitle);
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        if (value.seriesTitle == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.seriesTitle);
        }
        final int _tmp_6;
        // isAddedToPlayList lands in PLAYLIST_FLAG. removeFavouriteForContinueWatchingItemThales
        // later forces this column to 0 without touching the rest of the row.
        _tmp_6 = value.isAddedToPlayList ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isNextMonth ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        // PLAY_LIST_IDENTIFIER is the filter column for deleteAllFavoriteItem and for the filtered
        // getPlayListItems. A null playListId stores NULL, and such a row can never match either
        // of them.
        if (value.playListId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.playListId.intValue());
        }
        final int _tmp_8;
        _tmp_8 = value.isSeeAllCard ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        // itemType is a primitive int, so it is bound directly with no null branch and is never
        // written as NULL.
        stmt.bindLong(20, value.itemType);
        if (value.mediaCode == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.mediaCode.intValue());
        }
        // Elapsed time is bound as a double like the progress; the two updateElapsedTime methods
        // later overwrite both columns together.
        stmt.bindDouble(22, value.elapsedTime);
        final String _tmp_9;
        // Subtitle and audio-track lists for columns 23 and 33 share
        // SoundTrackAndSubtitleConverter, a different converter from the one used for columns 12
        // to 14.
        _tmp_9 = SoundTrackAndSubtitleConverter.fromListToString(value.subtitlesIfe);
        if (_tmp_9 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_9);
        }
        // From here on, fields are read through getters instead of direct field access. Each
        // getter is called once for the null test and again to bind, so it has to return the same
        // value both times.
        if (value.getMediaUri() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMediaUri());
        }
        final int _tmp_10;
        // The selection flag goes into a column spelled isItemSelected in camel case, unlike the
        // upper-case names around it. The readers look it up by that exact spelling.
        _tmp_10 = value.isItemSelected()? 1 : 0;
        stmt.bindLong(25, _tmp_10);
        if (value.getParentMediaUri() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getParentMediaUri());
        }
        if (value.getCast() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCast());
        }
        if (value.getBannerUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBannerUrl());
        }
        if (value.getTrailerUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTrailerUrl());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDirector());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCountry());
        }
        if (value.getRating() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRating());
        }
        final String _tmp_11;
        _tmp_11 = SoundTrackAndSubtitleConverter.fromListToString(value.getAudioTracksIfe());
        if (_tmp_11 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_11);
        }
      }
    };
    // Adapter for the three-column sequence table, used by insertSequence. It follows the same
    // bind-by-position rule as the item adapter.
    this.__insertionAdapterOfKrisWorldPlayListSequence = new EntityInsertionAdapter<KrisWorldPlayListSequence>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column and passes any
        // other id through unchanged. For example, id 0 is inserted as NULL, while id 7 is
        // inserted as 7 and, because of OR REPLACE, overwrites a stored row with the same key.
        return "INSERT OR REPLACE INTO `KRISWORLD_PLAYLIST_CW_SEQUENCE` (`id`,`mediaType`,`sequenceString`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KrisWorldPlayListSequence value) {
        // id is a primitive and is bound as-is with no null branch; the zero-to-NULL step happens
        // in the SQL text, not here.
        stmt.bindLong(1, value.id);
        if (value.mediaType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.mediaType.intValue());
        }
        if (value.sequenceString == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.sequenceString);
        }
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties only the item table; rows in the sequence table survive this statement.
        final String _query = "DELETE FROM KRISWORLD_DATA";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on MEDIA_URI. A NULL argument makes the comparison unknown rather than true in
        // SQL, so no row is deleted.
        final String _query = "DELETE FROM KRISWORLD_DATA WHERE MEDIA_URI = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateElapsedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are elapsed time, progress, then key. updateElapsedTime binds them in
        // exactly that order, whatever order its parameters arrive in.
        final String _query = "Update KRISWORLD_DATA set ELAPSED_TIME=?,MEDIA_PROGRESS=? where MEDIA_URI = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlayListSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rewrites rows that already exist for the mediaType; it never creates a sequence
        // row.
        final String _query = "UPDATE KRISWORLD_PLAYLIST_CW_SEQUENCE SET sequenceString = ?  WHERE  mediaType= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFavoriteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every item linked to one playlist identifier, whatever its other flags are.
        final String _query = "DELETE FROM KRISWORLD_DATA WHERE PLAY_LIST_IDENTIFIER = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemFromSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the sequence row or rows for one media type, with the same NULL-never-matches
        // rule as the other keyed statements.
        final String _query = "DELETE FROM KRISWORLD_PLAYLIST_CW_SEQUENCE WHERE mediaType= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContinueWatchingOnGround = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates only PAC_MEDIA_URI for rows found by MEDIA_URI; all other columns, THALES_CMI
        // included, keep their values.
        final String _query = "UPDATE KRISWORLD_DATA set PAC_MEDIA_URI = ? WHERE MEDIA_URI= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlaylistMediaOnGround = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets PAC_MEDIA_URI and THALES_CMI in one statement, so both change together or, if the
        // transaction fails, neither does.
        final String _query = "UPDATE KRISWORLD_DATA set PAC_MEDIA_URI = ?,THALES_CMI = ? WHERE MEDIA_URI= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItemThales = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // THALES_CMI-keyed twin of the MEDIA_URI delete.
        final String _query = "DELETE FROM KRISWORLD_DATA WHERE THALES_CMI = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateElapsedTimeThales = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // THALES_CMI-keyed twin of the MEDIA_URI elapsed-time update, with the same time,
        // progress, key placeholder order.
        final String _query = "Update KRISWORLD_DATA set ELAPSED_TIME=?, MEDIA_PROGRESS=? where THALES_CMI = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFavouriteForContinueWatchingItemThales = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // PLAYLIST_FLAG is set to a literal 0 while PLAY_LIST_IDENTIFIER takes the bound value.
        // Binding null therefore clears the flag and leaves the identifier NULL.
        final String _query = "UPDATE KRISWORLD_DATA set PLAY_LIST_IDENTIFIER = ?,  PLAYLIST_FLAG = 0 WHERE THALES_CMI = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetContinueWatchingForFavouriteItemThales = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes the continue-watching flag and the elapsed time. MEDIA_PROGRESS, PLAYLIST_FLAG
        // and PLAY_LIST_IDENTIFIER are left as they were.
        final String _query = "UPDATE KRISWORLD_DATA set CONTINUE_WATCHING_FLAG = 0, ELAPSED_TIME = 0 WHERE THALES_CMI = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one item in its own transaction. If the insert throws,
   * setTransactionSuccessful is skipped, and endTransaction in finally rolls the write back before
   * the exception reaches the caller.
   */
  @Override
  public void insertItem(Item item) {
    // Room's guard against running this blocking call inside a suspending transaction. It runs
    // before anything is opened, so a failed check leaves no transaction or statement behind.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires, binds, executes and releases its own statement, so there is no
      // release call here.
      __insertionAdapterOfItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertItem, applied to one sequence row; a zero id is stored as
   * NULL by the adapter's SQL.
   */
  @Override
  public void insertSequence(KrisWorldPlayListSequence plEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKrisWorldPlayListSequence.insert(plEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction begins and released only after
   * endTransaction, inside finally. That ordering returns it to the shared slot even when the
   * delete throws.
   */
  @Override
  public void deleteAllItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded; an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItems.release(_stmt);
    }
  }

  /**
   * Deletes every item row whose MEDIA_URI equals mediaUri and does nothing when no row matches. A
   * null mediaUri binds NULL, which matches no row, so nothing is removed.
   */
  @Override
  public void deleteItem(String mediaUri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    // Arguments are bound before beginTransaction. Each call rebinds every placeholder, which
    // replaces any values a previous call left on the reused statement.
    if (mediaUri == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, mediaUri);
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

  /**
   * Writes the elapsed time and progress of every row with the given MEDIA_URI. Example:
   * updateElapsedTime("u", 90f, 0.5f) binds 90.0, 0.5 and "u", and sets ELAPSED_TIME to 90 and
   * MEDIA_PROGRESS to 0.5 on matching rows. CONTINUE_WATCHING_FLAG and the other columns stay
   * unchanged.
   */
  @Override
  public void updateElapsedTime(String mediaUri, float seconds,
      float mediaProgress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElapsedTime.acquire();
    // _argIndex follows the placeholders in SQL order, not parameter order: seconds first and
    // mediaUri last, even though mediaUri is the first parameter.
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, seconds);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, mediaProgress);
    _argIndex = 3;
    if (mediaUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaUri);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateElapsedTime.release(_stmt);
    }
  }

  /**
   * Returns how many sequence rows matched mediaType. 0 means no row existed, and none was created
   * because this is a plain UPDATE, so a caller wanting the row to exist has to go through
   * insertSequence.
   */
  @Override
  public int updatePlayListSequence(Integer mediaType, String sequenceString) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlayListSequence.acquire();
    int _argIndex = 1;
    // sequenceString goes to placeholder 1 although it is the second parameter, matching the
    // SET-before-WHERE order of the SQL.
    if (sequenceString == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sequenceString);
    }
    _argIndex = 2;
    if (mediaType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, mediaType);
    }
    __db.beginTransaction();
    try {
      // The count is taken before commit. Returning from inside try still runs finally, so the
      // transaction has ended and the statement is released by the time the caller receives the
      // value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePlayListSequence.release(_stmt);
    }
  }

  /**
   * Removes item rows whose PLAY_LIST_IDENTIFIER equals playListId. Rows that only have
   * PLAYLIST_FLAG set without that identifier stay, and a null id removes nothing.
   */
  @Override
  public void deleteAllFavoriteItem(Integer playListId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteItem.acquire();
    if (playListId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, playListId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavoriteItem.release(_stmt);
    }
  }

  /**
   * Deletes the sequence rows for one mediaType. Afterwards getMediaSequence returns null for that
   * type and updatePlayListSequence returns 0 until insertSequence adds a row again.
   */
  @Override
  public void deleteItemFromSequence(Integer mediaType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemFromSequence.acquire();
    if (mediaType == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, mediaType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemFromSequence.release(_stmt);
    }
  }

  /**
   * Replaces only PAC_MEDIA_URI on rows found by MEDIA_URI; pacUri is bound first to match SET
   * before WHERE. A null pacUri clears the column, and a null mediaUri matches nothing.
   */
  @Override
  public void updateContinueWatchingOnGround(String pacUri, String mediaUri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContinueWatchingOnGround.acquire();
    int _argIndex = 1;
    if (pacUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pacUri);
    }
    _argIndex = 2;
    if (mediaUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaUri);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContinueWatchingOnGround.release(_stmt);
    }
  }

  /**
   * Sets PAC_MEDIA_URI and THALES_CMI on rows matching mediaUri. Because THALES_CMI is the key of
   * every method ending in Thales, this call changes the value those methods find the row by. A
   * null thalesUri leaves the row unreachable through them, since NULL never compares equal.
   */
  @Override
  public void updatePlaylistMediaOnGround(String pacUri, String thalesUri, String mediaUri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlaylistMediaOnGround.acquire();
    int _argIndex = 1;
    if (pacUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pacUri);
    }
    _argIndex = 2;
    if (thalesUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thalesUri);
    }
    _argIndex = 3;
    if (mediaUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaUri);
    }
    // A single UPDATE covers both columns, so the transaction commits the two new values together
    // or rolls both back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePlaylistMediaOnGround.release(_stmt);
    }
  }

  /**
   * Deletes item rows by THALES_CMI instead of MEDIA_URI, following the same binding, transaction
   * and release steps as deleteItem.
   */
  @Override
  public void deleteItemThales(String thalesCmi) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemThales.acquire();
    if (thalesCmi == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, thalesCmi);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemThales.release(_stmt);
    }
  }

  /**
   * Writes elapsed time and progress for rows found by THALES_CMI. Binding runs time, progress,
   * then thalesUri, matching the SQL. A null thalesUri updates nothing.
   */
  @Override
  public void updateElapsedTimeThales(String thalesUri, float seconds, float mediaProgress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElapsedTimeThales.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, seconds);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, mediaProgress);
    _argIndex = 3;
    if (thalesUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thalesUri);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateElapsedTimeThales.release(_stmt);
    }
  }

  /**
   * Parameters arrive as (thalesCmi, playListId), but the SQL sets the playlist identifier before
   * filtering, so placeholder 1 takes playListId and placeholder 2 takes thalesCmi. Swapping the
   * two binds would compare THALES_CMI against the playlist id.
   */
  @Override
  public void removeFavouriteForContinueWatchingItemThales(String thalesCmi, Integer playListId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFavouriteForContinueWatchingItemThales.acquire();
    int _argIndex = 1;
    if (playListId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, playListId);
    }
    _argIndex = 2;
    if (thalesCmi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thalesCmi);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFavouriteForContinueWatchingItemThales.release(_stmt);
    }
  }

  /**
   * Resets the continue-watching state of rows found by THALES_CMI while keeping their playlist
   * membership. A null key resets nothing.
   */
  @Override
  public void resetContinueWatchingForFavouriteItemThales(String thalesCmi) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetContinueWatchingForFavouriteItemThales.acquire();
    if (thalesCmi == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, thalesCmi);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetContinueWatchingForFavouriteItemThales.release(_stmt);
    }
  }

  /**
   * Reads every row of the item table with no WHERE clause and returns an empty list when the
   * table is empty. Reads run without beginTransaction, since they issue a single SELECT and
   * change nothing.
   */
  @Override
  public List<Item> getPlayListItems() {
    final String _sql = "SELECT * FROM KRISWORLD_DATA";
    // Borrows a pooled query sized for zero arguments. The finally block releases it after the
    // cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, with no in-memory copy; null means no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException, so a renamed column fails here
      // instead of producing wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfMediaProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_PROGRESS");
      final int _cursorIndexOfContinueWatchingFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTINUE_WATCHING_FLAG");
      final int _cursorIndexOfThalesCmi = CursorUtil.getColumnIndexOrThrow(_cursor, "THALES_CMI");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "POSTER_URL");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEDULE");
      final int _cursorIndexOfExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "EXCLUSIVE_FLAG");
      final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "RUNTIME");
      final int _cursorIndexOfSiblingItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CW_SIBLING_COUNT");
      final int _cursorIndexOfPacMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "PAC_MEDIA_URI");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "GENRE");
      final int _cursorIndexOfAudioTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "AUDIO_TRACK");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE");
      final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SERIES_TITLE");
      final int _cursorIndexOfIsAddedToPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "PLAYLIST_FLAG");
      final int _cursorIndexOfIsNextMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEXT_MONTH");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "PLAY_LIST_IDENTIFIER");
      final int _cursorIndexOfIsSeeAllCard = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SEE_ALL_CARD");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfMediaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CODE");
      final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ELAPSED_TIME");
      final int _cursorIndexOfSubtitlesIfe = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLES_IFE");
      final int _cursorIndexOfMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_URI");
      final int _cursorIndexOfIsItemSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelected");
      final int _cursorIndexOfParentMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_MEDIA_URI");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "CAST");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "BANNER_URL");
      final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAILER_URL");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "DIRECTOR");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
      final int _cursorIndexOfAudioTracksIfe = CursorUtil.getColumnIndexOrThrow(_cursor, "AUDIOTRACKS_IFE");
      // Capacity comes from getCount, so the list never grows while it is being filled.
      final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Item _item;
        _item = new Item();
        // Nullable integer columns are checked with isNull first, because on Android getInt
        // returns 0 for a NULL column and would turn a missing id into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          final Integer _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.id = _tmpId;
        }
        final String _tmpTitle;
        // getString returns null for a NULL column, so nullable text fields come back as null
        // without a separate check.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.title = _tmpTitle;
        final float _tmpMediaProgress;
        // Primitive columns have no null check; a NULL progress reads as 0.
        _tmpMediaProgress = _cursor.getFloat(_cursorIndexOfMediaProgress);
        _item.mediaProgress = _tmpMediaProgress;
        final boolean _tmpContinueWatchingFlag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContinueWatchingFlag);
        // Any nonzero stored value becomes true: 1 and 2 both read as true, while 0 and NULL read
        // as false.
        _tmpContinueWatchingFlag = _tmp != 0;
        _item.continueWatchingFlag = _tmpContinueWatchingFlag;
        final String _tmpThalesCmi;
        _tmpThalesCmi = _cursor.getString(_cursorIndexOfThalesCmi);
        _item.thalesCmi = _tmpThalesCmi;
        final String _tmpPosterUrl;
        _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        _item.posterUrl = _tmpPosterUrl;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSchedule);
        // Feeds the stored text back through ScheduleTypeConverter, the inverse of the call in the
        // insert adapter.
        _item.schedule = ScheduleTypeConverter.fromStringToItem(_tmp_1);
        final boolean _tmpExclusive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExclusive);
        _tmpExclusive = _tmp_2 != 0;
        _item.exclusive = _tmpExclusive;
        final String _tmpRuntime;
        _tmpRuntime = _cursor.getString(_cursorIndexOfRuntime);
        _item.runtime = _tmpRuntime;
        if (_cursor.isNull(_cursorIndexOfSiblingItemsCount)) {
          _item.siblingItemsCount = null;
        } else {
          final Integer _tmpSiblingItemsCount;
          _tmpSiblingItemsCount = _cursor.getInt(_cursorIndexOfSiblingItemsCount);
          _item.siblingItemsCount = _tmpSiblingItemsCount;
        }
        final String _tmpPacMediaUri;
        _tmpPacMediaUri = _cursor.getString(_cursorIndexOfPacMediaUri);
        _item.pacMediaUri = _tmpPacMediaUri;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfGenre);
        _item.genre = StringTypeConverter.fromStringToItem(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAudioTrack);
        _item.audioTrack = StringTypeConverter.fromStringToItem(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSubtitle);
        _item.subtitle = StringTypeConverter.fromStringToItem(_tmp_5);
        final String _tmpSeriesTitle;
        _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
        _item.seriesTitle = _tmpSeriesTitle;
        final boolean _tmpIsAddedToPlayList;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAddedToPlayList);
        _tmpIsAddedToPlayList = _tmp_6 != 0;
        _item.isAddedToPlayList = _tmpIsAddedToPlayList;
        final boolean _tmpIsNextMonth;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsNextMonth);
        _tmpIsNextMonth = _tmp_7 != 0;
        _item.isNextMonth = _tmpIsNextMonth;
        if (_cursor.isNull(_cursorIndexOfPlayListId)) {
          _item.playListId = null;
        } else {
          final Integer _tmpPlayListId;
          _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
          _item.playListId = _tmpPlayListId;
        }
        final boolean _tmpIsSeeAllCard;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSeeAllCard);
        _tmpIsSeeAllCard = _tmp_8 != 0;
        _item.isSeeAllCard = _tmpIsSeeAllCard;
        final int _tmpItemType;
        // itemType is a plain int, so a NULL ITEM_TYPE would read as 0, the same as a stored 0.
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.itemType = _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfMediaCode)) {
          _item.mediaCode = null;
        } else {
          final Integer _tmpMediaCode;
          _tmpMediaCode = _cursor.getInt(_cursorIndexOfMediaCode);
          _item.mediaCode = _tmpMediaCode;
        }
        final float _tmpElapsedTime;
        _tmpElapsedTime = _cursor.getFloat(_cursorIndexOfElapsedTime);
        _item.elapsedTime = _tmpElapsedTime;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfSubtitlesIfe);
        // Subtitle and audio-track lists are rebuilt with the same converter that flattened them
        // on insert.
        _item.subtitlesIfe = SoundTrackAndSubtitleConverter.fromStringToList(_tmp_9);
        final String _tmpMediaUri;
        _tmpMediaUri = _cursor.getString(_cursorIndexOfMediaUri);
        // From here, values go through setters, mirroring the getters that the insert adapter
        // binds from.
        _item.setMediaUri(_tmpMediaUri);
        final boolean _tmpIsItemSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsItemSelected);
        _tmpIsItemSelected = _tmp_10 != 0;
        _item.setItemSelected(_tmpIsItemSelected);
        final String _tmpParentMediaUri;
        _tmpParentMediaUri = _cursor.getString(_cursorIndexOfParentMediaUri);
        _item.setParentMediaUri(_tmpParentMediaUri);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        _item.setCast(_tmpCast);
        final String _tmpBannerUrl;
        _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
        _item.setBannerUrl(_tmpBannerUrl);
        final String _tmpTrailerUrl;
        _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
        _item.setTrailerUrl(_tmpTrailerUrl);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        _item.setDirector(_tmpDirector);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfAudioTracksIfe);
        _item.setAudioTracksIfe(SoundTrackAndSubtitleConverter.fromStringToList(_tmp_11));
        // Each row becomes a new Item, so the caller can change the returned objects without
        // touching stored data until it writes them back.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls sit in finally, so the cursor is closed and the query returned to the pool even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on PLAY_LIST_IDENTIFIER and otherwise maps rows exactly like the unfiltered overload,
   * so a column change must be repeated in all four item readers. Without ORDER BY, the rows come
   * back in no guaranteed order.
   */
  @Override
  public List<Item> getPlayListItems(Integer playListId) {
    final String _sql = "SELECT * FROM KRISWORLD_DATA WHERE PLAY_LIST_IDENTIFIER=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null playListId binds NULL, which no row matches, so the result is an empty list rather
    // than the rows that have no playlist.
    if (playListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, playListId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfMediaProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_PROGRESS");
      final int _cursorIndexOfContinueWatchingFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTINUE_WATCHING_FLAG");
      final int _cursorIndexOfThalesCmi = CursorUtil.getColumnIndexOrThrow(_cursor, "THALES_CMI");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "POSTER_URL");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEDULE");
      final int _cursorIndexOfExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "EXCLUSIVE_FLAG");
      final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "RUNTIME");
      final int _cursorIndexOfSiblingItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CW_SIBLING_COUNT");
      final int _cursorIndexOfPacMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "PAC_MEDIA_URI");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "GENRE");
      final int _cursorIndexOfAudioTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "AUDIO_TRACK");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE");
      final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SERIES_TITLE");
      final int _cursorIndexOfIsAddedToPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "PLAYLIST_FLAG");
      final int _cursorIndexOfIsNextMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEXT_MONTH");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "PLAY_LIST_IDENTIFIER");
      final int _cursorIndexOfIsSeeAllCard = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SEE_ALL_CARD");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfMediaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CODE");
      final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ELAPSED_TIME");
      final int _cursorIndexOfSubtitlesIfe = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLES_IFE");
      final int _cursorIndexOfMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_URI");
      final int _cursorIndexOfIsItemSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelected");
      final int _cursorIndexOfParentMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_MEDIA_URI");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "CAST");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "BANNER_URL");
      final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAILER_URL");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "DIRECTOR");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
      final int _cursorIndexOfAudioTracksIfe = CursorUtil.getColumnIndexOrThrow(_cursor, "AUDIOTRACKS_IFE");
      // Like the unfiltered reader, the list is presized from the row count; no match gives an
      // empty list, never null.
      final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Item _item;
        _item = new Item();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          final Integer _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.id = _tmpId;
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.title = _tmpTitle;
        final float _tmpMediaProgress;
        _tmpMediaProgress = _cursor.getFloat(_cursorIndexOfMediaProgress);
        _item.mediaProgress = _tmpMediaProgress;
        final boolean _tmpContinueWatchingFlag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContinueWatchingFlag);
        _tmpContinueWatchingFlag = _tmp != 0;
        _item.continueWatchingFlag = _tmpContinueWatchingFlag;
        final String _tmpThalesCmi;
        _tmpThalesCmi = _cursor.getString(_cursorIndexOfThalesCmi);
        _item.thalesCmi = _tmpThalesCmi;
        final String _tmpPosterUrl;
        _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        _item.posterUrl = _tmpPosterUrl;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSchedule);
        // The SCHEDULE column is converted on every row; if the converter throws on malformed
        // text, the whole call fails and finally still closes the cursor.
        _item.schedule = ScheduleTypeConverter.fromStringToItem(_tmp_1);
        final boolean _tmpExclusive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExclusive);
        _tmpExclusive = _tmp_2 != 0;
        _item.exclusive = _tmpExclusive;
        final String _tmpRuntime;
        _tmpRuntime = _cursor.getString(_cursorIndexOfRuntime);
        _item.runtime = _tmpRuntime;
        if (_cursor.isNull(_cursorIndexOfSiblingItemsCount)) {
          _item.siblingItemsCount = null;
        } else {
          final Integer _tmpSiblingItemsCount;
          _tmpSiblingItemsCount = _cursor.getInt(_cursorIndexOfSiblingItemsCount);
          _item.siblingItemsCount = _tmpSiblingItemsCount;
        }
        final String _tmpPacMediaUri;
        _tmpPacMediaUri = _cursor.getString(_cursorIndexOfPacMediaUri);
        _item.pacMediaUri = _tmpPacMediaUri;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfGenre);
        _item.genre = StringTypeConverter.fromStringToItem(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAudioTrack);
        _item.audioTrack = StringTypeConverter.fromStringToItem(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSubtitle);
        _item.subtitle = StringTypeConverter.fromStringToItem(_tmp_5);
        final String _tmpSeriesTitle;
        _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
        _item.seriesTitle = _tmpSeriesTitle;
        final boolean _tmpIsAddedToPlayList;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAddedToPlayList);
        _tmpIsAddedToPlayList = _tmp_6 != 0;
        _item.isAddedToPlayList = _tmpIsAddedToPlayList;
        final boolean _tmpIsNextMonth;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsNextMonth);
        _tmpIsNextMonth = _tmp_7 != 0;
        _item.isNextMonth = _tmpIsNextMonth;
        // Keeps a NULL identifier as null; with this query's filter, though, a matched row always
        // carries a non-null value.
        if (_cursor.isNull(_cursorIndexOfPlayListId)) {
          _item.playListId = null;
        } else {
          final Integer _tmpPlayListId;
          _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
          _item.playListId = _tmpPlayListId;
        }
        final boolean _tmpIsSeeAllCard;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSeeAllCard);
        _tmpIsSeeAllCard = _tmp_8 != 0;
        _item.isSeeAllCard = _tmpIsSeeAllCard;
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.itemType = _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfMediaCode)) {
          _item.mediaCode = null;
        } else {
          final Integer _tmpMediaCode;
          _tmpMediaCode = _cursor.getInt(_cursorIndexOfMediaCode);
          _item.mediaCode = _tmpMediaCode;
        }
        final float _tmpElapsedTime;
        _tmpElapsedTime = _cursor.getFloat(_cursorIndexOfElapsedTime);
        _item.elapsedTime = _tmpElapsedTime;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfSubtitlesIfe);
        _item.subtitlesIfe = SoundTrackAndSubtitleConverter.fromStringToList(_tmp_9);
        final String _tmpMediaUri;
        _tmpMediaUri = _cursor.getString(_cursorIndexOfMediaUri);
        _item.setMediaUri(_tmpMediaUri);
        final boolean _tmpIsItemSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsItemSelected);
        _tmpIsItemSelected = _tmp_10 != 0;
        _item.setItemSelected(_tmpIsItemSelected);
        final String _tmpParentMediaUri;
        _tmpParentMediaUri = _cursor.getString(_cursorIndexOfParentMediaUri);
        _item.setParentMediaUri(_tmpParentMediaUri);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        _item.setCast(_tmpCast);
        final String _tmpBannerUrl;
        _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
        _item.setBannerUrl(_tmpBannerUrl);
        final String _tmpTrailerUrl;
        _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
        _item.setTrailerUrl(_tmpTrailerUrl);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        _item.setDirector(_tmpDirector);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfAudioTracksIfe);
        _item.setAudioTracksIfe(SoundTrackAndSubtitleConverter.fromStringToList(_tmp_11));
        // Rows are added in cursor order; positions in the list carry no meaning beyond that.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The flag is bound as 1 or 0 and matches only rows stored with exactly that value. Every write
   * in this class stores the flag as 0 or 1, so true returns the flagged rows and false returns
   * the rest.
   */
  @Override
  public List<Item> getContinueWatchingItems(boolean continueWatchingFlag) {
    final String _sql = "SELECT * FROM KRISWORLD_DATA WHERE CONTINUE_WATCHING_FLAG = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = continueWatchingFlag ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Same cursor call as the other readers: no copy and no cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfMediaProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_PROGRESS");
      final int _cursorIndexOfContinueWatchingFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTINUE_WATCHING_FLAG");
      final int _cursorIndexOfThalesCmi = CursorUtil.getColumnIndexOrThrow(_cursor, "THALES_CMI");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "POSTER_URL");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEDULE");
      final int _cursorIndexOfExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "EXCLUSIVE_FLAG");
      final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "RUNTIME");
      final int _cursorIndexOfSiblingItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CW_SIBLING_COUNT");
      final int _cursorIndexOfPacMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "PAC_MEDIA_URI");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "GENRE");
      final int _cursorIndexOfAudioTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "AUDIO_TRACK");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE");
      final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SERIES_TITLE");
      final int _cursorIndexOfIsAddedToPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "PLAYLIST_FLAG");
      final int _cursorIndexOfIsNextMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEXT_MONTH");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "PLAY_LIST_IDENTIFIER");
      final int _cursorIndexOfIsSeeAllCard = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SEE_ALL_CARD");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfMediaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CODE");
      final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ELAPSED_TIME");
      final int _cursorIndexOfSubtitlesIfe = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLES_IFE");
      final int _cursorIndexOfMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_URI");
      final int _cursorIndexOfIsItemSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelected");
      final int _cursorIndexOfParentMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_MEDIA_URI");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "CAST");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "BANNER_URL");
      final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAILER_URL");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "DIRECTOR");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
      final int _cursorIndexOfAudioTracksIfe = CursorUtil.getColumnIndexOrThrow(_cursor, "AUDIOTRACKS_IFE");
      final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Item _item;
        _item = new Item();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          final Integer _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.id = _tmpId;
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.title = _tmpTitle;
        final float _tmpMediaProgress;
        _tmpMediaProgress = _cursor.getFloat(_cursorIndexOfMediaProgress);
        _item.mediaProgress = _tmpMediaProgress;
        final boolean _tmpContinueWatchingFlag;
        // Temporaries here are numbered one higher than in the other readers because _tmp already
        // holds the bound flag.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContinueWatchingFlag);
        _tmpContinueWatchingFlag = _tmp_1 != 0;
        _item.continueWatchingFlag = _tmpContinueWatchingFlag;
        final String _tmpThalesCmi;
        _tmpThalesCmi = _cursor.getString(_cursorIndexOfThalesCmi);
        _item.thalesCmi = _tmpThalesCmi;
        final String _tmpPosterUrl;
        _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        _item.posterUrl = _tmpPosterUrl;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSchedule);
        _item.schedule = ScheduleTypeConverter.fromStringToItem(_tmp_2);
        final boolean _tmpExclusive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfExclusive);
        _tmpExclusive = _tmp_3 != 0;
        _item.exclusive = _tmpExclusive;
        final String _tmpRuntime;
        _tmpRuntime = _cursor.getString(_cursorIndexOfRuntime);
        _item.runtime = _tmpRuntime;
        if (_cursor.isNull(_cursorIndexOfSiblingItemsCount)) {
          _item.siblingItemsCount = null;
        } else {
          final Integer _tmpSiblingItemsCount;
          _tmpSiblingItemsCount = _cursor.getInt(_cursorIndexOfSiblingItemsCount);
          _item.siblingItemsCount = _tmpSiblingItemsCount;
        }
        final String _tmpPacMediaUri;
        _tmpPacMediaUri = _cursor.getString(_cursorIndexOfPacMediaUri);
        _item.pacMediaUri = _tmpPacMediaUri;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfGenre);
        _item.genre = StringTypeConverter.fromStringToItem(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfAudioTrack);
        _item.audioTrack = StringTypeConverter.fromStringToItem(_tmp_5);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfSubtitle);
        _item.subtitle = StringTypeConverter.fromStringToItem(_tmp_6);
        final String _tmpSeriesTitle;
        _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
        _item.seriesTitle = _tmpSeriesTitle;
        final boolean _tmpIsAddedToPlayList;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsAddedToPlayList);
        _tmpIsAddedToPlayList = _tmp_7 != 0;
        _item.isAddedToPlayList = _tmpIsAddedToPlayList;
        final boolean _tmpIsNextMonth;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsNextMonth);
        _tmpIsNextMonth = _tmp_8 != 0;
        _item.isNextMonth = _tmpIsNextMonth;
        if (_cursor.isNull(_cursorIndexOfPlayListId)) {
          _item.playListId = null;
        } else {
          final Integer _tmpPlayListId;
          _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
          _item.playListId = _tmpPlayListId;
        }
        final boolean _tmpIsSeeAllCard;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsSeeAllCard);
        _tmpIsSeeAllCard = _tmp_9 != 0;
        _item.isSeeAllCard = _tmpIsSeeAllCard;
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.itemType = _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfMediaCode)) {
          _item.mediaCode = null;
        } else {
          final Integer _tmpMediaCode;
          _tmpMediaCode = _cursor.getInt(_cursorIndexOfMediaCode);
          _item.mediaCode = _tmpMediaCode;
        }
        final float _tmpElapsedTime;
        _tmpElapsedTime = _cursor.getFloat(_cursorIndexOfElapsedTime);
        _item.elapsedTime = _tmpElapsedTime;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfSubtitlesIfe);
        // The list is rebuilt through the converter as in the other readers; only the temporary's
        // number differs.
        _item.subtitlesIfe = SoundTrackAndSubtitleConverter.fromStringToList(_tmp_10);
        final String _tmpMediaUri;
        _tmpMediaUri = _cursor.getString(_cursorIndexOfMediaUri);
        _item.setMediaUri(_tmpMediaUri);
        final boolean _tmpIsItemSelected;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsItemSelected);
        _tmpIsItemSelected = _tmp_11 != 0;
        _item.setItemSelected(_tmpIsItemSelected);
        final String _tmpParentMediaUri;
        _tmpParentMediaUri = _cursor.getString(_cursorIndexOfParentMediaUri);
        _item.setParentMediaUri(_tmpParentMediaUri);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        _item.setCast(_tmpCast);
        final String _tmpBannerUrl;
        _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
        _item.setBannerUrl(_tmpBannerUrl);
        final String _tmpTrailerUrl;
        _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
        _item.setTrailerUrl(_tmpTrailerUrl);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        _item.setDirector(_tmpDirector);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfAudioTracksIfe);
        _item.setAudioTracksIfe(SoundTrackAndSubtitleConverter.fromStringToList(_tmp_12));
        // With true bound, each added Item has continueWatchingFlag set; with false bound, each
        // has it cleared.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with this MEDIA_URI, or null when there is none. Further matches are
   * ignored, and with no ORDER BY, SQLite decides which matching row comes first.
   */
  @Override
  public Item getParentItem(String mediaUri) {
    final String _sql = "SELECT * FROM KRISWORLD_DATA where MEDIA_URI= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mediaUri matches nothing and therefore yields null, the same result as an unknown
    // URI.
    if (mediaUri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaUri);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfMediaProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_PROGRESS");
      final int _cursorIndexOfContinueWatchingFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTINUE_WATCHING_FLAG");
      final int _cursorIndexOfThalesCmi = CursorUtil.getColumnIndexOrThrow(_cursor, "THALES_CMI");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "POSTER_URL");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEDULE");
      final int _cursorIndexOfExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "EXCLUSIVE_FLAG");
      final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "RUNTIME");
      final int _cursorIndexOfSiblingItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CW_SIBLING_COUNT");
      final int _cursorIndexOfPacMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "PAC_MEDIA_URI");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "GENRE");
      final int _cursorIndexOfAudioTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "AUDIO_TRACK");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE");
      final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SERIES_TITLE");
      final int _cursorIndexOfIsAddedToPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "PLAYLIST_FLAG");
      final int _cursorIndexOfIsNextMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEXT_MONTH");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "PLAY_LIST_IDENTIFIER");
      final int _cursorIndexOfIsSeeAllCard = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SEE_ALL_CARD");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfMediaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CODE");
      final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ELAPSED_TIME");
      final int _cursorIndexOfSubtitlesIfe = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLES_IFE");
      final int _cursorIndexOfMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_URI");
      final int _cursorIndexOfIsItemSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelected");
      final int _cursorIndexOfParentMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_MEDIA_URI");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "CAST");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "BANNER_URL");
      final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAILER_URL");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "DIRECTOR");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
      final int _cursorIndexOfAudioTracksIfe = CursorUtil.getColumnIndexOrThrow(_cursor, "AUDIOTRACKS_IFE");
      // Column lookup runs even when no row matches, so a schema mismatch throws here rather than
      // returning null.
      final Item _result;
      // moveToFirst returns false on an empty cursor, which is what produces the null result
      // below.
      if(_cursor.moveToFirst()) {
        _result = new Item();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          final Integer _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.id = _tmpId;
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.title = _tmpTitle;
        final float _tmpMediaProgress;
        _tmpMediaProgress = _cursor.getFloat(_cursorIndexOfMediaProgress);
        _result.mediaProgress = _tmpMediaProgress;
        final boolean _tmpContinueWatchingFlag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContinueWatchingFlag);
        _tmpContinueWatchingFlag = _tmp != 0;
        _result.continueWatchingFlag = _tmpContinueWatchingFlag;
        final String _tmpThalesCmi;
        _tmpThalesCmi = _cursor.getString(_cursorIndexOfThalesCmi);
        _result.thalesCmi = _tmpThalesCmi;
        final String _tmpPosterUrl;
        _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        _result.posterUrl = _tmpPosterUrl;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSchedule);
        _result.schedule = ScheduleTypeConverter.fromStringToItem(_tmp_1);
        final boolean _tmpExclusive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExclusive);
        _tmpExclusive = _tmp_2 != 0;
        _result.exclusive = _tmpExclusive;
        final String _tmpRuntime;
        _tmpRuntime = _cursor.getString(_cursorIndexOfRuntime);
        _result.runtime = _tmpRuntime;
        if (_cursor.isNull(_cursorIndexOfSiblingItemsCount)) {
          _result.siblingItemsCount = null;
        } else {
          final Integer _tmpSiblingItemsCount;
          _tmpSiblingItemsCount = _cursor.getInt(_cursorIndexOfSiblingItemsCount);
          _result.siblingItemsCount = _tmpSiblingItemsCount;
        }
        final String _tmpPacMediaUri;
        _tmpPacMediaUri = _cursor.getString(_cursorIndexOfPacMediaUri);
        _result.pacMediaUri = _tmpPacMediaUri;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfGenre);
        _result.genre = StringTypeConverter.fromStringToItem(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAudioTrack);
        _result.audioTrack = StringTypeConverter.fromStringToItem(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSubtitle);
        _result.subtitle = StringTypeConverter.fromStringToItem(_tmp_5);
        final String _tmpSeriesTitle;
        _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
        _result.seriesTitle = _tmpSeriesTitle;
        final boolean _tmpIsAddedToPlayList;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAddedToPlayList);
        _tmpIsAddedToPlayList = _tmp_6 != 0;
        _result.isAddedToPlayList = _tmpIsAddedToPlayList;
        final boolean _tmpIsNextMonth;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsNextMonth);
        _tmpIsNextMonth = _tmp_7 != 0;
        _result.isNextMonth = _tmpIsNextMonth;
        if (_cursor.isNull(_cursorIndexOfPlayListId)) {
          _result.playListId = null;
        } else {
          final Integer _tmpPlayListId;
          _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
          _result.playListId = _tmpPlayListId;
        }
        final boolean _tmpIsSeeAllCard;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSeeAllCard);
        _tmpIsSeeAllCard = _tmp_8 != 0;
        _result.isSeeAllCard = _tmpIsSeeAllCard;
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result.itemType = _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfMediaCode)) {
          _result.mediaCode = null;
        } else {
          final Integer _tmpMediaCode;
          _tmpMediaCode = _cursor.getInt(_cursorIndexOfMediaCode);
          _result.mediaCode = _tmpMediaCode;
        }
        final float _tmpElapsedTime;
        _tmpElapsedTime = _cursor.getFloat(_cursorIndexOfElapsedTime);
        _result.elapsedTime = _tmpElapsedTime;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfSubtitlesIfe);
        _result.subtitlesIfe = SoundTrackAndSubtitleConverter.fromStringToList(_tmp_9);
        final String _tmpMediaUri;
        _tmpMediaUri = _cursor.getString(_cursorIndexOfMediaUri);
        _result.setMediaUri(_tmpMediaUri);
        final boolean _tmpIsItemSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsItemSelected);
        _tmpIsItemSelected = _tmp_10 != 0;
        _result.setItemSelected(_tmpIsItemSelected);
        final String _tmpParentMediaUri;
        _tmpParentMediaUri = _cursor.getString(_cursorIndexOfParentMediaUri);
        _result.setParentMediaUri(_tmpParentMediaUri);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        _result.setCast(_tmpCast);
        final String _tmpBannerUrl;
        _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
        _result.setBannerUrl(_tmpBannerUrl);
        final String _tmpTrailerUrl;
        _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
        _result.setTrailerUrl(_tmpTrailerUrl);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        _result.setDirector(_tmpDirector);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _result.setCountry(_tmpCountry);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _result.setRating(_tmpRating);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfAudioTracksIfe);
        _result.setAudioTracksIfe(SoundTrackAndSubtitleConverter.fromStringToList(_tmp_11));
      } else {
        // No match returns null instead of throwing; callers must check before using the Item.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Selects only sequenceString, so it sits at cursor column 0 and needs no name lookup. Null is
   * returned both when no row has this mediaType and when the stored string is NULL, and the
   * result does not tell the two apart.
   */
  @Override
  public String getMediaSequence(Integer mediaType) {
    final String _sql = "SELECT sequenceString FROM KRISWORLD_PLAYLIST_CW_SEQUENCE where mediaType= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mediaType binds NULL, matches no row, and returns null.
    if (mediaType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mediaType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Only the first matching row is read; any further rows for the same mediaType are
        // ignored.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same single-row lookup as getParentItem, but keyed on THALES_CMI. After
   * updatePlaylistMediaOnGround changes that column, this method finds the row by the new value.
   */
  @Override
  public Item getParentItemThales(String thalesCmi) {
    final String _sql = "SELECT * FROM KRISWORLD_DATA where THALES_CMI= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null thalesCmi matches nothing, so the method returns null without error.
    if (thalesCmi == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thalesCmi);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfMediaProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_PROGRESS");
      final int _cursorIndexOfContinueWatchingFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "CONTINUE_WATCHING_FLAG");
      final int _cursorIndexOfThalesCmi = CursorUtil.getColumnIndexOrThrow(_cursor, "THALES_CMI");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "POSTER_URL");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "SCHEDULE");
      final int _cursorIndexOfExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "EXCLUSIVE_FLAG");
      final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "RUNTIME");
      final int _cursorIndexOfSiblingItemsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CW_SIBLING_COUNT");
      final int _cursorIndexOfPacMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "PAC_MEDIA_URI");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "GENRE");
      final int _cursorIndexOfAudioTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "AUDIO_TRACK");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLE");
      final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "SERIES_TITLE");
      final int _cursorIndexOfIsAddedToPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "PLAYLIST_FLAG");
      final int _cursorIndexOfIsNextMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_NEXT_MONTH");
      final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "PLAY_LIST_IDENTIFIER");
      final int _cursorIndexOfIsSeeAllCard = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_SEE_ALL_CARD");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfMediaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_CODE");
      final int _cursorIndexOfElapsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ELAPSED_TIME");
      final int _cursorIndexOfSubtitlesIfe = CursorUtil.getColumnIndexOrThrow(_cursor, "SUBTITLES_IFE");
      final int _cursorIndexOfMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "MEDIA_URI");
      final int _cursorIndexOfIsItemSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelected");
      final int _cursorIndexOfParentMediaUri = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_MEDIA_URI");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "CAST");
      final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "BANNER_URL");
      final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "TRAILER_URL");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "DIRECTOR");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "COUNTRY");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "RATING");
      final int _cursorIndexOfAudioTracksIfe = CursorUtil.getColumnIndexOrThrow(_cursor, "AUDIOTRACKS_IFE");
      final Item _result;
      // Only the first matching row is mapped; other rows sharing the THALES_CMI value are
      // skipped.
      if(_cursor.moveToFirst()) {
        _result = new Item();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          final Integer _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _result.id = _tmpId;
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.title = _tmpTitle;
        final float _tmpMediaProgress;
        _tmpMediaProgress = _cursor.getFloat(_cursorIndexOfMediaProgress);
        _result.mediaProgress = _tmpMediaProgress;
        final boolean _tmpContinueWatchingFlag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfContinueWatchingFlag);
        _tmpContinueWatchingFlag = _tmp != 0;
        _result.continueWatchingFlag = _tmpContinueWatchingFlag;
        final String _tmpThalesCmi;
        _tmpThalesCmi = _cursor.getString(_cursorIndexOfThalesCmi);
        _result.thalesCmi = _tmpThalesCmi;
        final String _tmpPosterUrl;
        _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        _result.posterUrl = _tmpPosterUrl;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSchedule);
        _result.schedule = ScheduleTypeConverter.fromStringToItem(_tmp_1);
        final boolean _tmpExclusive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfExclusive);
        _tmpExclusive = _tmp_2 != 0;
        _result.exclusive = _tmpExclusive;
        final String _tmpRuntime;
        _tmpRuntime = _cursor.getString(_cursorIndexOfRuntime);
        _result.runtime = _tmpRuntime;
        if (_cursor.isNull(_cursorIndexOfSiblingItemsCount)) {
          _result.siblingItemsCount = null;
        } else {
          final Integer _tmpSiblingItemsCount;
          _tmpSiblingItemsCount = _cursor.getInt(_cursorIndexOfSiblingItemsCount);
          _result.siblingItemsCount = _tmpSiblingItemsCount;
        }
        final String _tmpPacMediaUri;
        _tmpPacMediaUri = _cursor.getString(_cursorIndexOfPacMediaUri);
        _result.pacMediaUri = _tmpPacMediaUri;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfGenre);
        _result.genre = StringTypeConverter.fromStringToItem(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAudioTrack);
        _result.audioTrack = StringTypeConverter.fromStringToItem(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSubtitle);
        _result.subtitle = StringTypeConverter.fromStringToItem(_tmp_5);
        final String _tmpSeriesTitle;
        _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
        _result.seriesTitle = _tmpSeriesTitle;
        final boolean _tmpIsAddedToPlayList;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAddedToPlayList);
        _tmpIsAddedToPlayList = _tmp_6 != 0;
        _result.isAddedToPlayList = _tmpIsAddedToPlayList;
        final boolean _tmpIsNextMonth;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsNextMonth);
        _tmpIsNextMonth = _tmp_7 != 0;
        _result.isNextMonth = _tmpIsNextMonth;
        if (_cursor.isNull(_cursorIndexOfPlayListId)) {
          _result.playListId = null;
        } else {
          final Integer _tmpPlayListId;
          _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
          _result.playListId = _tmpPlayListId;
        }
        final boolean _tmpIsSeeAllCard;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSeeAllCard);
        _tmpIsSeeAllCard = _tmp_8 != 0;
        _result.isSeeAllCard = _tmpIsSeeAllCard;
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result.itemType = _tmpItemType;
        if (_cursor.isNull(_cursorIndexOfMediaCode)) {
          _result.mediaCode = null;
        } else {
          final Integer _tmpMediaCode;
          _tmpMediaCode = _cursor.getInt(_cursorIndexOfMediaCode);
          _result.mediaCode = _tmpMediaCode;
        }
        final float _tmpElapsedTime;
        _tmpElapsedTime = _cursor.getFloat(_cursorIndexOfElapsedTime);
        _result.elapsedTime = _tmpElapsedTime;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfSubtitlesIfe);
        _result.subtitlesIfe = SoundTrackAndSubtitleConverter.fromStringToList(_tmp_9);
        final String _tmpMediaUri;
        _tmpMediaUri = _cursor.getString(_cursorIndexOfMediaUri);
        _result.setMediaUri(_tmpMediaUri);
        final boolean _tmpIsItemSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsItemSelected);
        _tmpIsItemSelected = _tmp_10 != 0;
        _result.setItemSelected(_tmpIsItemSelected);
        final String _tmpParentMediaUri;
        _tmpParentMediaUri = _cursor.getString(_cursorIndexOfParentMediaUri);
        _result.setParentMediaUri(_tmpParentMediaUri);
        final String _tmpCast;
        _tmpCast = _cursor.getString(_cursorIndexOfCast);
        _result.setCast(_tmpCast);
        final String _tmpBannerUrl;
        _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
        _result.setBannerUrl(_tmpBannerUrl);
        final String _tmpTrailerUrl;
        _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
        _result.setTrailerUrl(_tmpTrailerUrl);
        final String _tmpDirector;
        _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        _result.setDirector(_tmpDirector);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _result.setCountry(_tmpCountry);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _result.setRating(_tmpRating);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfAudioTracksIfe);
        _result.setAudioTracksIfe(SoundTrackAndSubtitleConverter.fromStringToList(_tmp_11));
      } else {
        // No match returns null, which is the same result a null key gives.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
