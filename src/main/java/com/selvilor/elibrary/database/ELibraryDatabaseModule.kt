/*
 * Dagger module that builds one Room database per component from the given Context and hands out
 * its DAO.
 */
package com.selvilor.elibrary.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ELibraryDatabaseModule(val context: Context) {

    companion object {
        /**
         * On-disk file name of the database. It is separate from DATABASE_VERSION.
         */
        private const val E_LIBRARY_DB = "elibrary_pr_db_v3"
    }

    @Provides
    @Singleton
    fun providesELibraryDaoService(eLibraryDatabase: ELibraryDatabase): ELibraryDaoService =
        eLibraryDatabase.eLibraryDaoService()

    @Provides
    @Singleton
    fun providesELibraryDatabase(): ELibraryDatabase =
        Room.databaseBuilder(
            context,
            ELibraryDatabase::class.java,
            E_LIBRARY_DB
        )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
}
