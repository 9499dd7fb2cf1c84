/*
 * Room database with one table, SavePaxDetails. It uses PassengerTypeConverter to persist
 * passenger type values and exposes the DAO that reads and writes that table.
 */
package com.quavalor.savepax.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quavalor.savepax.database.dao.SavePaxDetailsDaoService
import com.quavalor.savepax.database.entity.PassengerTypeConverter
import com.quavalor.savepax.database.entity.SavePaxDetails

@Database(
    entities = [SavePaxDetails::class],
    version = SavePaxDetailsDb.DATABASE_VERSION,
    exportSchema = false
)
@TypeConverters(
    PassengerTypeConverter::class
)
abstract class SavePaxDetailsDb : RoomDatabase() {

    abstract fun savePaxDetailsDaoService(): SavePaxDetailsDaoService

    companion object {
        /**
         * This is the database file name that SavePaxDetailsDbLibModule passes to
         * Room.databaseBuilder.
         */
        const val SAVE_PAX_DETAILS_DATABASE_V1 = "save_pax_details_database_v1"
        /**
         * Destructive fallback migration is enabled. Raising this value without adding a migration
         * therefore deletes every stored passenger.
         */
        const val DATABASE_VERSION = 1
    }
}
