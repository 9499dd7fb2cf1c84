/*
 * Holds one flight's optional fare family, duration, departure and arrival times, segments and
 * price.
 */
package com.quavalor.database.saveandcompareflights

data class FlightDetails(
    val fareFamily: FareFamily?,
    val duration: Int,
    val departureDateTime: DateTime,
    val arrivalDateTime: DateTime,
    val segmentInfos: List<SegmentInfo>,
    val priceInfo: PriceInfo
)
