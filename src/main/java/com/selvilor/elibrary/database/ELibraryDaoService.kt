/*
 * Room DAO for favorites in elibrary_favorites and downloads in elibrary_downloads. Inserts
 * replace any row with the same primary key, and reads return every row of a table.
 */
package com.selvilor.elibrary.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ELibraryDaoService {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: ELibraryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloadedItem(item: ELibraryDownloadedEntity)

    /**
     * Matches on uuid rather than the title key, so every favorite row with this uuid is removed.
     */
    @Query("DELETE FROM elibrary_favorites WHERE uuid = :uuid")
    fun deleteItem(uuid: String)

    /**
     * Both key columns must match, so other issues with the same uuid stay.
     */
    @Query("DELETE FROM elibrary_downloads WHERE uuid = :uuid AND issue_date = :issueDate")
    fun deleteDownloadedItem(uuid: String, issueDate: String)

    @Query("DELETE FROM elibrary_downloads")
    fun deleteAllDownloadedItems()

    @Query("SELECT * from elibrary_favorites")
    fun getELibraryFavoriteItems(): MutableList<ELibraryEntity>

    @Query("SELECT * from elibrary_downloads")
    fun getELibraryDownloadedItems(): MutableList<ELibraryDownloadedEntity>
}
