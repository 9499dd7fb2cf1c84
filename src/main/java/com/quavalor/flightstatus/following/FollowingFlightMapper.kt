/*
 * Turns stored followed flights into list rows. It makes one view model per parcel, in input
 * order, carrying the formatted flight number, times, month-day dates, segments and the parcel
 * itself. A single footer row comes last.
 */
package com.quavalor.flightstatus.following

import com.quavalor.baseui.DateTimeFormatter
import com.quavalor.baseui.FlightNumberFormatter
import com.quavalor.database.flightstatus.UserFollowedFlightParcel
import javax.inject.Inject

class FollowingFlightMapper @Inject constructor(
  private val flightNumberFormatter: FlightNumberFormatter,
  private val dateTimeFormatter: DateTimeFormatter
) {

  fun toViewModels(flightParcels: List<UserFollowedFlightParcel>): List<FollowingFlightListItem> {
    val followedFlightModels = mutableListOf<FollowingFlightListItem>()
    flightParcels.forEach {
      followedFlightModels.add(
          FollowingFlightViewModel(
            flightNumberFormatter.formatFlightNumber(it.airlineCode, it.flightNumber),
            dateTimeFormatter.getSegmentTimeOnly(it.departureDate),
            dateTimeFormatter.getSegmentTimeOnly(it.arrivalDate),
            dateTimeFormatter.getSegmentDateMonthDayOnly(it.departureDate),
            dateTimeFormatter.getSegmentDateMonthDayOnly(it.arrivalDate),
            it.segments,
            it
          )
      )
    }
    // The footer is appended even when the input is empty, so the result always holds at least one
    // item.
    followedFlightModels.add(FollowingFlightFooterViewModel())
    return followedFlightModels
  }
}
