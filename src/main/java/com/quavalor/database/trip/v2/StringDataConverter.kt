/*
 * Room converter that stores a list of strings as one comma-joined column value and splits it
 * back.
 */
package com.quavalor.database.trip.v2

import androidx.room.TypeConverter

import java.io.Serializable

open class StringDataConverter : Serializable {
    @TypeConverter
    fun fromStringList(stringList: List<String?>?): String? {
        if (stringList == null) {
            return null
        }
        val stringBuilder = StringBuilder()
        for ((index, value) in stringList.withIndex()) {
            if (index > 0) {
                stringBuilder.append(",").append(value)
            } else {
                stringBuilder.append(value)
            }
        }
        return stringBuilder.toString()
    }

    @TypeConverter
    fun toStringList(stringList: String?): List<String> {
        // Null or empty text gives an empty list, so a stored empty list reads back as empty; an
        // element holding a comma comes back as two.
        return if (stringList.isNullOrEmpty()) {
            emptyList()
        } else {
            stringList.split(",".toRegex()).toTypedArray().toList()
        }
    }
}
