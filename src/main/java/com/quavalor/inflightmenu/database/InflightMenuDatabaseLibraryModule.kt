/*
 * Builds the Room database eagerly when the module is created and exposes it, a DAO taken from it,
 * and a repository wrapping that DAO as Dagger bindings, with the database and repository scoped
 * to the component.
 */
package com.quavalor.inflightmenu.database

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class InflightMenuDatabaseLibraryModule(context: Context) {
    var inflightMenuDatabase: InflightMenuDatabase

    init {
        // Destructive fallback wipes data when DATABASE_VERSION changes without a migration, and
        // allowMainThreadQueries stops Room from throwing when a query runs on the UI thread.
        inflightMenuDatabase = Room.databaseBuilder(context, InflightMenuDatabase::class.java!!, DIGITAL_MENU_DB)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
    }

    @Singleton
    @Provides
    fun providesDigitalMenuDatabase(): InflightMenuDatabase {
        return inflightMenuDatabase
    }

    @Singleton
    @Provides
    fun providesDigitalMenuRepository(daoService: InflightMenuDaoService): InflightMenuRepository {
        return InflightMenuRepository(daoService)
    }

    /**
     * Unscoped, so Dagger calls this whenever a DAO is requested; here only the single repository
     * asks for one.
     */
    @Provides
    fun providesDigitalMenuDaoService(inflightMenuDatabase: InflightMenuDatabase): InflightMenuDaoService {
        return inflightMenuDatabase.inflightMenuDaoService()
    }

    companion object {
        const val DIGITAL_MENU_DB = "digital_menu_db"
    }
}
