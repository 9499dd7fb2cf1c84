/*
 * Room entity for a favorite, keyed by title, so two favorites with the same title but different
 * uuids replace each other.
 */
package com.selvilor.elibrary.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "elibrary_favorites")
class ELibraryEntity(@ColumnInfo(name = "title") @PrimaryKey private val mTitle: String,
                     @ColumnInfo(name = "uuid") private val mUuid: String) {

    val uuid: String
        get() = mUuid

    val title: String
        get() = mTitle
}
