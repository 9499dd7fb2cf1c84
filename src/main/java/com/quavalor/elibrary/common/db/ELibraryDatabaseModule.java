package com.quavalor.elibrary.common.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quavalor.elibrary.catalogue.beans.Item;

/**
 * The e-library's own database: the favourite titles. Queries may run on the main thread, as the
 * favourites manager adds and removes favourites straight from a tap.
 */
@Database(entities = {Item.class}, version = 1, exportSchema = false)
public abstract class ELibraryDatabaseModule extends RoomDatabase {

    private static final String DATABASE_NAME = "elibrary_favourites_db";

    public abstract FavouritesDao getFavouritesDao();

    public static ELibraryDatabaseModule create(Context context) {
        return Room.databaseBuilder(context, ELibraryDatabaseModule.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }
}
