/*
 * One Room row per airport code, with category and timestamp.
 */
package com.quavalor.recentsearch.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_airport")
class RecentAirport(@PrimaryKey val airportCode: String, val category: Category, val timeStamp: Long)
