package com.quavalor.database.flightsearch.homerecentsearch

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * returnDate is nullable, so a search without a return leg can be stored.
 */
@Entity(tableName = "home_recent_flight_search")
class HomeRecentFlightSearch constructor(
        @PrimaryKey(autoGenerate = true)
        var id: Int,
        val tripType: String,
        val originAirportCode: String,
        val destinationAirportCode: String,
        val departureDate: String,
        val returnDate: String?,
        val adultCount: Int,
        val childCount: Int,
        val infantCount: Int,
        val cabinClass: String,
        val timeStamp: Long
)
