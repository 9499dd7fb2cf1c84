/*
 * Builds check-in confirm request bodies: the segments are converted by SegmentConverter, narrowed
 * by SegmentFilter to the requested flight ids, and then wrapped with the booking reference.
 */
package com.quavalor.msl.checkin.confirm

import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails
import com.quavalor.msl.checkin.segment.FlightSegment

class ConfirmRequestFactory(private val segmentConverter: SegmentConverter, private val confirmSegmentFilter: SegmentFilter) {

    fun createRequest(bookingRef: String, flightIds: List<String>, flightSegments: List<FlightSegment>, passengerDetails: List<CheckInConfirmPassengerDetails>): CheckInConfirmRequest {

        val segments = segmentConverter.convert(flightSegments)
        val confirmSegments = confirmSegmentFilter.filterByFlightIds(flightIds, segments)

        return CheckInConfirmRequest(bookingRef, passengerDetails, confirmSegments)
    }

    /**
     * This does the same conversion and filtering as createRequest, but the V2 request carries no
     * separate passenger details, so passenger data goes only inside the segments.
     */
    fun createRequestV2(bookingRef: String, flightIds: List<String>, flightSegments: List<FlightSegment>): CheckInConfirmRequestV2 {

        val segments = segmentConverter.convert(flightSegments)
        val confirmSegments = confirmSegmentFilter.filterByFlightIds(flightIds, segments)

        return CheckInConfirmRequestV2(bookingRef, confirmSegments)
    }
}
