/*
 * Lists the seat segments to show for the booked flights and builds segment view models from city
 * names and passenger cards. Segments run by another carrier are left out. Each remaining segment
 * is looked up in the seat selection by its endpoint airports, and a placeholder is used when none
 * is found.
 */
package com.quavalor.booking.review.legcard

import com.quavalor.booking.AirlineCarrierChecker
import com.quavalor.booking.BookingSessionProvider
import com.quavalor.seatmap.SeatSelectedData
import javax.inject.Inject

class SeatSegmentFactory @Inject constructor(
  private val bookingSessionProvider: BookingSessionProvider,
  private val segmentFinder: SegmentFinder,
  private val oalHelper: AirlineCarrierChecker
) {

  fun collectSegments(
    seatSelectedData: SeatSelectedData
  ): List<SeatSelectedData.Segment?> =
    mutableListOf<SeatSelectedData.Segment?>().apply {
      // The result follows the booking session's flight order, then each flight's segment order.
      bookingSessionProvider.flights.forEach { flight ->
        flight.segments
          .filter { segmentModel -> !oalHelper.isOtherCarrier(segmentModel.operatingAirlineCode) }
          .forEach { segmentModel ->
            val departureAirportCode = segmentModel.legs[0].departureAirportCode
            // A segment's endpoints are the first leg's departure and the last leg's arrival, so a
            // two-leg segment A to B to C is looked up as A to C.
            val destinationAirportCode = segmentModel.legs[segmentModel.legs.size - 1].arrivalAirportCode
            add(
              if (!segmentFinder.hasSegment(departureAirportCode, destinationAirportCode, seatSelectedData.segments)) {
                createPlaceholderSegment(departureAirportCode, destinationAirportCode)
              } else {
                segmentFinder.findSegment(departureAirportCode, destinationAirportCode, seatSelectedData.segments)
              }
            )
          }
      }
    }

  fun createSeatSegmentViewModel(
    originCityName: String,
    destinationCityName: String,
    passengerList: List<SeatSegmentCardPassengerViewModel>
  ) = SeatSegmentViewModel(
    originCityName = originCityName,
    destinationCityName = destinationCityName,
    passengers = passengerList
  )

  // Stands in for a segment that has no seat selection yet
  private fun createPlaceholderSegment(originAirportCode: String, destinationAirportCode: String) =
    SeatSelectedData.Segment(
      originAirportCode,
      destinationAirportCode,
      -1,
      "",
      false,
      null,
      null
    )
}
