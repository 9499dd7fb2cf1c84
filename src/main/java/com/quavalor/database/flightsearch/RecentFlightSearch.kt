/*
 * Room entity for the last flight search, storing route, dates, passenger counts, cabin and
 * category as plain strings, numbers and a flag.
 */
package com.quavalor.database.flightsearch

import androidx.room.Entity
import androidx.room.PrimaryKey
import io.reactivex.annotations.NonNull

/**
 * The public constructor always sets id to 0, so with the DAO's REPLACE insert each search saved
 * through it overwrites the same row; the private primary constructor keeps other code from
 * passing its own id, and returnDate is the only nullable column.
 */
@Entity(tableName = "recent_flight_search")
class RecentFlightSearch private constructor(
    @PrimaryKey @NonNull var id: Int,
    val tripType: String,
    val originAirportCode: String,
    val destinationAirportCode: String,
    val departureDate: String,
    val returnDate: String?,
    val isShowFlexibleDates: Boolean,
    val adultCount: Int,
    val childCount: Int,
    val infantCount: Int,
    val cabinClass: String,
    var category: String
) {

    // secondary constructor to ensure that hard coded ID of the recent used flight search
    constructor(tripType: String,
                originAirportCode: String,
                destinationAirportCode: String,
                departureDate: String,
                returnDate: String?,
                isShowFlexibleDates: Boolean,
                adultCount: Int,
                childCount: Int,
                infantCount: Int,
                cabinClass: String,
                category: String) : this(
            id = 0,
            tripType = tripType,
            originAirportCode = originAirportCode,
            destinationAirportCode = destinationAirportCode,
            departureDate = departureDate,
            returnDate = returnDate,
            isShowFlexibleDates = isShowFlexibleDates,
            adultCount = adultCount,
            childCount = childCount,
            infantCount = infantCount,
            cabinClass = cabinClass,
            category = category)
}
