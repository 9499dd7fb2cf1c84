/*
 * Opens the KrisWorld playlist database once, when the module is constructed, with main-thread
 * queries allowed, and hands out DAOs from that single database instance.
 */
package com.quavalor.database.v2.krisworld

import android.content.Context

import androidx.room.Room

import dagger.Module

import javax.inject.Inject

@Module
class KrisWorldPersistenceDatabaseModule @Inject constructor(context: Context) {

    companion object {
        const val PLAYLIST_DB = "krisworld_playlist";
    }

    private val krisWorldPersistenceDatabase: KrisWorldPersistenceDatabase

    /**
     * Every call returns a DAO of the same database.
     */
    fun provideKrisWorldPersistenceDaoService(): KrisWorldPersistenceDaoService {
        return krisWorldPersistenceDatabase.krisWorldPersistenceDaoService()
    }

    init {
        krisWorldPersistenceDatabase = Room.databaseBuilder(context,
                KrisWorldPersistenceDatabase::class.java, PLAYLIST_DB).allowMainThreadQueries().build()
    }
}
