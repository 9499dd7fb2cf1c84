/*
 * Dagger module that opens the Room database eagerly in its constructor, then supplies the
 * database, both DAOs and both repositories, which Dagger wires into the providers the component
 * exposes. The database and repositories are scoped singletons while the DAO providers are
 * unscoped, so each request asks the database again for its DAO.
 */
package com.quavalor.database.flightsearch

import android.content.Context
import androidx.room.Room
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchDaoService
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FlightSearchLibraryModule constructor(context: Context) {

    companion object {
        /**
         * Changing this name makes Room open a new, empty database file and leaves the old file on
         * disk.
         */
        const val FLIGHT_SEARCH_DB = "flight_search_db_v2"
    }

    var flightSearchDatabase: FlightSearchDatabase

    init {
        // Destructive fallback wipes stored searches when the version changes without a migration;
        // main-thread queries are enabled because repository and provider calls run synchronously
        // on the caller's thread.
        flightSearchDatabase = Room.databaseBuilder(context,
            FlightSearchDatabase::class.java, FLIGHT_SEARCH_DB)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    @Provides
    @Singleton
    fun providesFlightSearchDatabase(): FlightSearchDatabase {
        return flightSearchDatabase
    }

    @Provides
    fun providesRecentFlightSearchDaoService(flightSearchDatabase: FlightSearchDatabase): RecentFlightSearchDaoService =
        flightSearchDatabase.recentFlightSearchDaoService()

    @Provides
    @Singleton
    fun providesRecentFlightSearchRepository(daoService: RecentFlightSearchDaoService): RecentFlightSearchRepository =
        RecentFlightSearchRepository(daoService)

    @Provides
    fun providesHomeRecentFlightSearchDaoService(flightSearchDatabase: FlightSearchDatabase): HomeRecentFlightSearchDaoService =
        flightSearchDatabase.homeRecentFlightSearchDaoService()

    @Provides
    @Singleton
    fun providesHomeRecentFlightSearchRepository(daoService: HomeRecentFlightSearchDaoService): HomeRecentFlightSearchRepository =
        HomeRecentFlightSearchRepository(daoService)
}
