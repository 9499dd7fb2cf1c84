/*
 * Room queries over the recent_airport table: read rows newest first, delete one code or
 * everything, upsert a row, and prune to the newest 50 codes.
 */
package com.quavalor.recentsearch

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavalor.recentsearch.entity.RecentAirport

@Dao
interface AirportRecentDaoService {
    /**
     * Returns every row, newest timeStamp first; the query has no LIMIT.
     */
    @Query("SELECT * FROM recent_airport ORDER BY timeStamp DESC")
    fun getRecentThreeAirports(): List<RecentAirport>

    @Query("DELETE FROM recent_airport WHERE airportCode = :airportCode")
    fun deleteAirportByAirportCode(airportCode: String)

    @Query("DELETE FROM recent_airport")
    fun clearAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentAirport(recentAirport: RecentAirport)

    /**
     * For example, 60 distinct codes leave only the 50 newest.
     */
    @Query("DELETE FROM recent_airport where airportCode NOT IN (SELECT airportCode from recent_airport ORDER BY timeStamp DESC LIMIT 50)")
    fun clearOldAirports()
}
