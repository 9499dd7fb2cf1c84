/*
 * Groups a segment's origin and destination city names with its passenger seat lines.
 */
package com.quavalor.booking.review.legcard

data class SeatSegmentViewModel(
    val originCityName: String,
    val destinationCityName: String,
    val passengers: List<SeatSegmentCardPassengerViewModel>
)
