/*
 * Defines the Room table save_and_compare_flights, one row per saved flight search; the
 * FlightDetails list is stored through FlightDetailsConverter.
 */
package com.quavalor.database.saveandcompareflights

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity(tableName = "save_and_compare_flights")
data class SaveAndCompareFlights(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val tripType: String,
    val adultCount: Int,
    val childCount: Int,
    val infantCount: Int,
    val cabinClassCode: String,
    @TypeConverters(FlightDetailsConverter::class)
    val flightDetails: List<FlightDetails>,
    val timeStamp: Long,
    val totalPrice: String,
    @ColumnInfo(defaultValue = "1")
    val isFlightsAvailable: Boolean
)
