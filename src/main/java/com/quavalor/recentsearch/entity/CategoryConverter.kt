/*
 * Maps Category to its string and back for Room columns.
 */
package com.quavalor.recentsearch.entity

import androidx.room.TypeConverter

class CategoryConverter {
    @TypeConverter
    fun fromCategory(value: Category) = value.value

    @TypeConverter
    fun toCategory(value: String): Category = when (value) {
        // Unrecognised strings fall back to RECENT_SEARCHES.
        Category.FAVORITES.value -> Category.FAVORITES
        else -> Category.RECENT_SEARCHES
    }
}
