/*
 * Declares the SQL for the two tables: item rows keyed by MEDIA_URI, and sequence strings stored
 * per media type. Room supplies the body of each method, and each statement runs exactly as
 * written, so an update or delete whose WHERE matches no row changes nothing and reports no error.
 * Items can be found by MEDIA_URI or by THALES_CMI, which is why many operations come in pairs,
 * one for each key.
 */
package com.quavalor.database.krisworld;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.database.krisworld.entity.KrisWorldPlayListSequence;

import java.util.List;

@Dao
public interface KrisWorldPersistenceDaoService {

  /**
   * Get all Items.
   *
   * @return the items from the Playlist table.
   */
  @Query(value = "SELECT * FROM KRISWORLD_DATA")
  List<Item> getPlayListItems();

  /**
   * A null playListId binds as NULL, and "= NULL" matches no row in SQL, so the result is then an
   * empty list.
   */
  @Query(value = "SELECT * FROM KRISWORLD_DATA WHERE PLAY_LIST_IDENTIFIER=:playListId")
  List<Item> getPlayListItems(Integer playListId);

  /**
   * The boolean is bound as 1 or 0, the same values the INTEGER flag column holds.
   */
  @Query(value = "SELECT * FROM KRISWORLD_DATA WHERE CONTINUE_WATCHING_FLAG = :val")
  List<Item> getContinueWatchingItems(boolean val);

  /**
   * Get a Items by mediaUri.
   *
   * @return the item from the Playlist table.
   */
  @Query(value = "SELECT * FROM KRISWORLD_DATA where MEDIA_URI= :mediaUri")
  Item getParentItem(String mediaUri);

  /**
   * THALES_CMI is not unique in the schema, so when several rows match, Room returns the first one
   * the query yields, and null when none match.
   */
  @Query(value = "SELECT * FROM KRISWORLD_DATA where THALES_CMI= :thalesCmi")
  Item getParentItemThales(String thalesCmi);

  /**
   * Insert an Item into the Playlist table.
   *
   * @param item the item to be inserted.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertItem(Item item);

  /**
   * update continue watching on ground.
   *
   * @param mediaUri the mediaUri to be updated.
   */
  @Query("UPDATE KRISWORLD_DATA set PAC_MEDIA_URI = :pacMediaUri WHERE MEDIA_URI= :mediaUri")
  void updateContinueWatchingOnGround(String pacMediaUri, String mediaUri);

  /**
   * playlist media on ground.
   *
   * @param mediaUri the mediaUri to be updated.
   */
  @Query("UPDATE KRISWORLD_DATA set PAC_MEDIA_URI = :pacMediaUri,THALES_CMI = :thalesCmi WHERE MEDIA_URI= :mediaUri")
  void updatePlaylistMediaOnGround(String pacMediaUri,String thalesCmi, String mediaUri);

  /**
   * Delete all items from the Playlist table.
   */
  @Query("DELETE FROM KRISWORLD_DATA")
  void deleteAllItems();

  /**
   * MEDIA_URI is the primary key, so at most one row is removed.
   */
  @Query("DELETE FROM KRISWORLD_DATA WHERE MEDIA_URI = :mediaUri")
  void deleteItem(String mediaUri);

  /**
   * Removes every item carrying this playlist identifier, whatever its other flags are.
   */
  @Query("DELETE FROM KRISWORLD_DATA WHERE PLAY_LIST_IDENTIFIER = :playlistId")
  void deleteAllFavoriteItem(Integer playlistId);

  /**
   * mediaType is not unique in the sequence table, so every row for that type is removed.
   */
  @Query("DELETE FROM KRISWORLD_PLAYLIST_CW_SEQUENCE WHERE mediaType= :mediaType")
  void deleteItemFromSequence(Integer mediaType);

  @Query("DELETE FROM KRISWORLD_DATA WHERE THALES_CMI = :thalesCmi")
  void deleteItemThales(String thalesCmi);

  /**
   * Both progress values change in one statement, matched on the primary key; if the key is
   * absent, no row is created.
   */
  @Query("Update KRISWORLD_DATA set ELAPSED_TIME=:elapsedTime,MEDIA_PROGRESS=:mediaProgress where MEDIA_URI = :mediaUri")
  void updateElapsedTime(String mediaUri, float elapsedTime, float mediaProgress);

  @Query("Update KRISWORLD_DATA set ELAPSED_TIME=:elapsedTime, MEDIA_PROGRESS=:mediaProgress where THALES_CMI = :thalesCmi")
  void updateElapsedTimeThales(String thalesCmi, float elapsedTime, float mediaProgress);

  /**
   * Zeroes the flag and ELAPSED_TIME but leaves MEDIA_PROGRESS as it was.
   */
  @Query("UPDATE KRISWORLD_DATA set CONTINUE_WATCHING_FLAG = 0, ELAPSED_TIME = 0 WHERE THALES_CMI = :thalesCmi")
  void resetContinueWatchingForFavouriteItemThales(String thalesCmi);

  /**
   * Moves the matched rows to the given playlist identifier and clears PLAYLIST_FLAG; a null
   * identifier leaves them in no playlist.
   */
  @Query("UPDATE KRISWORLD_DATA set PLAY_LIST_IDENTIFIER = :playListId,  PLAYLIST_FLAG = 0 WHERE THALES_CMI = :thalesCmi")
  void removeFavouriteForContinueWatchingItemThales(String thalesCmi, Integer playListId);

  /**
   * REPLACE is decided on the id primary key, not on mediaType, so this alone does not keep one
   * row per media type.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertSequence(KrisWorldPlayListSequence krisworldPlayListSequence);

  /**
   * Returns null when no row has this mediaType; when several do, it returns the first one found.
   */
  @Query("SELECT sequenceString FROM KRISWORLD_PLAYLIST_CW_SEQUENCE where mediaType= :mediaType")
  String getMediaSequence(Integer mediaType);

  /**
   * Returns the count of changed rows; 0 means no row for this type exists, so the string was not
   * stored.
   */
  @Query("UPDATE KRISWORLD_PLAYLIST_CW_SEQUENCE SET sequenceString = :sequenceString  WHERE  mediaType= :mediaType")
  int updatePlayListSequence(Integer mediaType, String sequenceString);

}
