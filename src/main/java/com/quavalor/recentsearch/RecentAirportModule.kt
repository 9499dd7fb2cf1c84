/*
 * Builds the Room database once, when the module is constructed, and serves it as a singleton; the
 * DAO and store bindings are unscoped.
 */
package com.quavalor.recentsearch

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RecentAirportModule(
        context: Context
) {
    private val RECENT_SEARCH_DB = "recent_search_db_v2"
    /**
     * A version change drops old data, and main-thread queries are permitted for the provider's
     * synchronous calls.
     */
    private val recentAirportDatabase: RecentAirportDatabase = Room.databaseBuilder(context, RecentAirportDatabase::class.java, RECENT_SEARCH_DB)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()

    @Provides @Singleton
    fun providesRecentSearchDatabase(): RecentAirportDatabase = recentAirportDatabase

    @Provides
    fun providesRecentSearchDaoService(recentAirportDatabase: RecentAirportDatabase): AirportRecentDaoService = recentAirportDatabase.recentSearchDaoService()

    @Provides
    fun providesRecentAirportProvider(recentAirportRepository: RecentAirportRepository): RecentAirportStore = RecentAirportProvider(recentAirportRepository)
}
