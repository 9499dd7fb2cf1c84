/*
 * Room entity for one followed flight, with the snake_case column names that FlightStatusDao
 * queries use. segments and originSegments hold comma-joined lists written by
 * FlightStatusSegmentConverter.
 */
package com.quavalor.database.flightstatus

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Dates are plain strings, and the DAO delete matches departure_date by exact text.
 */
@Entity(tableName = "followed_flights")
class FollowedFlight(
        @ColumnInfo(name = "id")
        @PrimaryKey(autoGenerate = true)
        val id: Int,
        @ColumnInfo(name = "airline_code")
        val airlineCode: String,
        @ColumnInfo(name = "flight_number")
        val flightNumber: String,
        @ColumnInfo(name = "departure_date")
        val departureDate: String,
        @ColumnInfo(name = "arrival_date")
        val arrivalDate: String,
        @ColumnInfo(name = "segments")
        val segments: String,
        @ColumnInfo(name = "direction")
        val direction: String,
        @ColumnInfo(name = "origin_segments")
        val originSegments: String
)
