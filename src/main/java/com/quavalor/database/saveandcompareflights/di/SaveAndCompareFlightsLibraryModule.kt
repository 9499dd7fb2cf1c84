/*
 * Opens a Room database eagerly when the module is constructed and supplies Dagger with that
 * database, a Gson, a repository and a DAO. The database is built once per module, so every DAO
 * the unscoped DAO provider returns comes from that same database. The repository is a singleton
 * wrapping one DAO.
 */
package com.quavalor.database.saveandcompareflights.di

import android.content.Context

import androidx.room.Room

import com.google.gson.Gson
import com.quavalor.database.saveandcompareflights.FlightDetailsConverter
import com.quavalor.database.saveandcompareflights.SaveAndCompareFlightsDaoService
import com.quavalor.database.saveandcompareflights.SaveAndCompareFlightsDatabase
import com.quavalor.database.saveandcompareflights.SaveAndCompareFlightsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SaveAndCompareFlightsLibraryModule(context: Context) {
    var saveAndCompareFlightsDatabase: SaveAndCompareFlightsDatabase

    @Provides
    @Singleton
    fun providesGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun providesSaveAndCompareFlightsDatabase(): SaveAndCompareFlightsDatabase {
        return saveAndCompareFlightsDatabase
    }

    @Provides
    @Singleton
    fun providesSaveAndCompareFlightsRepository(daoService: SaveAndCompareFlightsDaoService): SaveAndCompareFlightsRepository {
        return SaveAndCompareFlightsRepository(daoService)
    }

    @Provides
    fun providesSaveAndCompareFlightsDaoService(saveAndCompareFlightsDatabase: SaveAndCompareFlightsDatabase): SaveAndCompareFlightsDaoService {
        return saveAndCompareFlightsDatabase.saveAndCompareFlightsDaoService()
    }

    companion object {
        /**
         * File name of the database on disk; changing it opens a separate, empty database.
         */
        const val SAVE_AND_COMPARE_FLIGHTS_DB = "save_and_compare_flights_db_v1"
    }

    init {
        // Migration 1→2 runs when it applies; any other version gap without a registered migration
        // makes Room drop and recreate the tables, losing saved flights. The converter gets its
        // own Gson, not the one from providesGson.
        saveAndCompareFlightsDatabase = Room.databaseBuilder(context,
                SaveAndCompareFlightsDatabase::class.java,
                SAVE_AND_COMPARE_FLIGHTS_DB)
                .addMigrations(SaveAndCompareFlightsDatabase.MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addTypeConverter(FlightDetailsConverter(Gson()))
                .build()
    }
}
