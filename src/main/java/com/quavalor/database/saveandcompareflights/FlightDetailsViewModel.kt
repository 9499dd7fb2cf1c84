/*
 * Mirrors FlightDetails field for field, holding each nested value as its view-model type instead.
 */
package com.quavalor.database.saveandcompareflights

data class FlightDetailsViewModel(
    val fareFamily: FareFamilyViewModel?,
    val duration: Int,
    val departureDateTime: DateTimeViewModel,
    val arrivalDateTime: DateTimeViewModel,
    val segmentInfos: List<SegmentInfoViewModel>,
    val priceInfo: PriceInfoViewModel
)
