/*
 * Room DAO over two tables: media items, and one stored order of media URIs per mediaCode, which
 * the playlist repository combines.
 */
package com.quavalor.database.v2.krisworld

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.quavalor.database.v2.krisworld.entity.KrisWorldMediaItemEntity
import com.quavalor.database.v2.krisworld.entity.KrisWorldPlayListSequence

@Dao
interface KrisWorldPersistenceDaoService {

    /**
     * The LiveData re-queries and emits again whenever the table changes.
     */
    @Query("SELECT * FROM krisworld_data_v2")
    fun getPlayListItems(): LiveData<List<KrisWorldMediaItemEntity>>

    @Query("SELECT * FROM krisworld_data_v2 WHERE mediaCode=:mediaCode")
    fun getPlayListItemsByMediaCode(mediaCode: Int): List<KrisWorldMediaItemEntity>

    /**
     * REPLACE overwrites the row with the same primary key, so saving a sequence replaces the
     * stored one rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updatePlaylistSequence(krisWorldPlayListSequence: KrisWorldPlayListSequence)

    /**
     * Declared non-null; callers check isMediaCodeSequenceExits first.
     */
    @Query("SELECT * FROM krisworld_playlist_sequence WHERE mediaCode=:mediaCode")
    fun getPlaylistSequenceByMediaCode(mediaCode: Int): KrisWorldPlayListSequence

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItems(items: List<KrisWorldMediaItemEntity>)

    /**
     * Matches by URI across every mediaCode; an empty list deletes nothing.
     */
    @Query("DELETE FROM krisworld_data_v2 where mediaUri in (:mediaList)")
    fun deleteItems(mediaList: List<String>)

    @Query("DELETE FROM krisworld_playlist_sequence WHERE mediaCode=:mediaCode")
    fun deletePlaylistSequenceByMediaCode(mediaCode: Int)

    @Query("SELECT EXISTS(SELECT 1 FROM krisworld_playlist_sequence WHERE mediaCode=:mediaCode)")
    fun isMediaCodeSequenceExits(mediaCode: Int): Boolean

}
