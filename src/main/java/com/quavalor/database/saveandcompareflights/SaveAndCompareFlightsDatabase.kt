/*
 * Declares a Room database holding only the SaveAndCompareFlights table. It registers
 * FlightDetailsConverter for the whole database and exposes the DAO.
 */
package com.quavalor.database.saveandcompareflights

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [SaveAndCompareFlights::class], version = SaveAndCompareFlightsDatabase.DATABASE_VERSION, exportSchema = false)
@TypeConverters(FlightDetailsConverter::class)
abstract class SaveAndCompareFlightsDatabase : RoomDatabase() {

    abstract fun saveAndCompareFlightsDaoService(): SaveAndCompareFlightsDaoService

    companion object {
        /**
         * MIGRATION_1_2 upgrades version 1 schemas to this version.
         */
        const val DATABASE_VERSION: Int = 2

        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL needs a default to fill existing rows; 1 matches the entity's
                // defaultValue.
                database.execSQL("ALTER TABLE save_and_compare_flights ADD isFlightsAvailable INTEGER NOT NULL DEFAULT 1")
            }
        }
    }
}
