/*
 * Room database over the RecentAirport table that converts Category through CategoryConverter and
 * exposes the DAO.
 */
package com.quavalor.recentsearch

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quavalor.recentsearch.entity.CategoryConverter
import com.quavalor.recentsearch.entity.RecentAirport

@Database(entities = [RecentAirport::class], version = RecentAirportDatabase.VERSION, exportSchema = false)
@TypeConverters(CategoryConverter::class)
abstract class RecentAirportDatabase : RoomDatabase() {
    abstract fun recentSearchDaoService(): AirportRecentDaoService

    companion object {
        /**
         * Raising this wipes stored rows, since the module allows destructive migration.
         */
        const val VERSION = 2
    }
}
