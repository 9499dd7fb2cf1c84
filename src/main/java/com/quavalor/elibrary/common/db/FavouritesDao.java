package com.quavalor.elibrary.common.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quavalor.elibrary.catalogue.beans.Item;

import java.util.List;

/**
 * The favourite titles, one row per uuid. Every call runs on the caller's thread.
 */
@Dao
public interface FavouritesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Item item);

    @Query("DELETE FROM ELIBRARY_FAVORITES WHERE uuid = :uuid")
    void deleteItem(String uuid);

    @Query("SELECT uuid FROM ELIBRARY_FAVORITES")
    List<String> getAllUuids();
}
