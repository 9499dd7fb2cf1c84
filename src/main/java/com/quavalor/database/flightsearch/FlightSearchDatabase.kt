/*
 * Declares the Room database over the recent flight search and home recent search tables, handing
 * out one DAO per table for Room to implement.
 */
package com.quavalor.database.flightsearch

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearch
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchDaoService

@Database(
    entities = [
        RecentFlightSearch::class,
        HomeRecentFlightSearch::class
    ],
    version = FlightSearchDatabase.DATABASE_VERSION,
    exportSchema = false
)
abstract class FlightSearchDatabase : RoomDatabase() {

    abstract fun recentFlightSearchDaoService(): RecentFlightSearchDaoService

    abstract fun homeRecentFlightSearchDaoService(): HomeRecentFlightSearchDaoService

    companion object {
        /**
         * Raising this makes Room drop and recreate both tables, since the module builds the
         * database with destructive fallback and adds no migrations.
         */
        const val DATABASE_VERSION = 4
    }
}
