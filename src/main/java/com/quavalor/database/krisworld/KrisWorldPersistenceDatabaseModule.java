/*
 * Opens the playlist database when the module is constructed and returns that instance's DAO on
 * each request.
 */
package com.quavalor.database.krisworld;

import android.content.Context;

import androidx.room.Room;

import dagger.Module;

import javax.inject.Inject;

@Module
public class KrisWorldPersistenceDatabaseModule {

    private KrisWorldPersistenceDatabase krisWorldPersistenceDatabase;
    private static final String PLAYLIST_DB = "playlist_db";

    @Inject
    public KrisWorldPersistenceDatabaseModule(Context applicationContext) {
        // Each new module builds another Room instance over the same file name, and
        // allowMainThreadQueries stops Room from throwing when DAO calls run on the main thread.
        krisWorldPersistenceDatabase = Room.databaseBuilder(applicationContext, KrisWorldPersistenceDatabase.class, PLAYLIST_DB).allowMainThreadQueries().build();
    }

    public KrisWorldPersistenceDaoService provideKrisWorldPersistenceDaoService() {
        return krisWorldPersistenceDatabase.krisWorldPersistenceDaoService();
    }
}
