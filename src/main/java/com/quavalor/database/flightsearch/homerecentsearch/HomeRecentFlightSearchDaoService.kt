/*
 * Room DAO for home_recent_flight_search that inserts searches, reads all rows or one by id, trims
 * the table to the newest 50 rows, and picks the five latest distinct searches that have not yet
 * departed.
 */
package com.quavalor.database.flightsearch.homerecentsearch

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HomeRecentFlightSearchDaoService {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomeRecentFlightSearch(recentFlightSearch: HomeRecentFlightSearch)

    @Query("SELECT * from home_recent_flight_search")
    fun getHomeRecentSearch(): List<HomeRecentFlightSearch>

    @Query("SELECT * from home_recent_flight_search where id = :recentSearchId")
    fun getById(recentSearchId: Int): HomeRecentFlightSearch

    /**
     * Keeps the 50 rows with the largest timeStamp and deletes every other row.
     */
    @Query("DELETE FROM home_recent_flight_search where id NOT IN (SELECT id from home_recent_flight_search ORDER BY timeStamp DESC LIMIT 50)")
    fun clearOldHomeRecentSearch()

    @Query("DELETE FROM home_recent_flight_search")
    fun clearAll()

    /**
     * GROUP BY merges searches with identical parameters. With max(timeStamp), SQLite takes the
     * other columns from the newest row in each group. departureDate is compared as text with
     * date('now'), which is YYYY-MM-DD, to drop past departures.
     */
    @Query("SELECT * , max(timeStamp) FROM home_recent_flight_search where departureDate >= date('now') GROUP BY " +
            "tripType, originAirportCode, destinationAirportCode, departureDate, returnDate, adultCount, childCount, infantCount, cabinClass ORDER BY timeStamp DESC LIMIT 5")
    fun getHomeRecentSearchTop5Result(): List<HomeRecentFlightSearch>
}
