/*
 * Room DAO for the recent flight search table, with blocking insert-or-replace, delete-all and
 * single-row read.
 */
package com.quavalor.database.flightsearch

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentFlightSearchDaoService {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentFlightSearch: RecentFlightSearch)

    @Query("DELETE FROM recent_flight_search")
    fun deleteAll()

    /**
     * Yields null on an empty table.
     */
    @Query("SELECT * from recent_flight_search")
    fun get(): RecentFlightSearch?
}
