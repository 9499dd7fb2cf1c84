/*
 * Declares the Room queries on save_and_compare_flights; get returns all rows newest first by
 * timeStamp.
 */
package com.quavalor.database.saveandcompareflights

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SaveAndCompareFlightsDaoService {

    @Query("DELETE FROM save_and_compare_flights WHERE id = :id")
    fun delete(id: Int): Int

    @Query("SELECT * FROM save_and_compare_flights ORDER BY timeStamp DESC")
    fun get(): List<SaveAndCompareFlights>

    @Query("SELECT * FROM save_and_compare_flights WHERE id = :id")
    fun getById(id: Int): SaveAndCompareFlights

    /**
     * REPLACE means an insert whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(flight: SaveAndCompareFlights): Long

    @Update
    fun update(flight: SaveAndCompareFlights)
}
