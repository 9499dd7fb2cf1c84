/*
 * Room database holding the favorites and downloads tables. exportSchema is off, so no schema file
 * is written.
 */
package com.selvilor.elibrary.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [ELibraryEntity::class, ELibraryDownloadedEntity::class],
    version = ELibraryDatabase.DATABASE_VERSION,
    exportSchema = false
)
abstract class ELibraryDatabase : RoomDatabase() {

    abstract fun eLibraryDaoService(): ELibraryDaoService

    companion object {
        /**
         * If this is raised without a migration, the module's destructive fallback drops and
         * recreates both tables.
         */
        const val DATABASE_VERSION = 2
    }
}
