/*
 * Sends a check-in confirmation. Each method has ConfirmRequestFactory build the request, passes
 * it to CheckInService and returns the service's Observable unchanged.
 */
package com.quavalor.msl.checkin.confirm

import com.quavalor.msl.checkin.CheckInService
import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails
import com.quavalor.msl.checkin.segment.FlightSegment

import io.reactivex.Observable

import javax.inject.Inject

class ConfirmService @Inject constructor(private val confirmRequestFactory: ConfirmRequestFactory, private val service: CheckInService) {

    /**
     * The argument order differs from the factory's: flight ids come first here and the booking
     * reference comes third.
     */
    fun confirm(flightIds: List<String>, flightSegments: List<FlightSegment>, bookingRef: String, passengerDetails: List<CheckInConfirmPassengerDetails>): Observable<CheckInConfirmResponse> {
        val request = confirmRequestFactory.createRequest(bookingRef, flightIds, flightSegments, passengerDetails)

        return service.confirmCheckIn(request)
    }

    /**
     * This takes no passenger details and posts through confirmCheckInV2, yet it yields the same
     * CheckInConfirmResponse type as confirm.
     */
    fun confirmV2(flightIds: List<String>, flightSegments: List<FlightSegment>, bookingRef: String): Observable<CheckInConfirmResponse> {
        val request = confirmRequestFactory.createRequestV2(bookingRef, flightIds, flightSegments)

        return service.confirmCheckInV2(request)
    }
}
