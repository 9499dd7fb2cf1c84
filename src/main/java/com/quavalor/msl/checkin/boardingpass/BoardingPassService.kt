/*
 * Checks each check-in service response against the request that produced it before passing it on.
 * Each public method sends a request through the check-in service. Inside the Observable's map, it
 * then compares the booking reference and every returned flight ID with the booking and passengers
 * that were sent. A single mismatch throws a MismatchException that holds both sides' values. The
 * Google Wallet path first turns one boarding pass into a request through the factory.
 */
package com.quavalor.msl.checkin.boardingpass

import com.quavalor.mismatch.MismatchException
import com.quavalor.msl.checkin.CheckInService
import io.reactivex.Observable
import javax.inject.Inject

class BoardingPassService @Inject constructor(private val checkInViewBoardingPassForGoogleWalletFactory: GoogleWalletRequestFactory,
                                              private val checkInService: CheckInService) {

    fun saveBoardingPassToGoogleWallet(boardingPass: BoardingPass): Observable<CheckInViewBoardingPassForGoogleWalletResponse> {
        // The request is kept in scope so the map below can compare the response with exactly what
        // was sent.
        val request = checkInViewBoardingPassForGoogleWalletFactory.toGoogleWalletRequest(boardingPass)
        return checkInService.viewBoardingPassForGoogleWallet(request).map { response ->
            // Every flight ID in the response must belong to the requested booking and passengers
            for (flightId in response.flightIds) {
                // Throwing inside map makes RxJava end the stream with onError carrying this
                // exception, so the response is never emitted.
                if (response.bookingRef != request.bookingRef || !containsFlightId(flightId, request.passengers)) {
                    throw buildGoogleWalletMismatch(response, request)
                }
            }
            return@map response
        }
    }

    fun checkInBoardingPass(boardingPassRequest: CheckInBoardingPassRequest): Observable<CheckInBoardingPassResponse> {
        return checkInService.submitBoardingPass(boardingPassRequest).map { response ->

            // Every boarding pass in the response must belong to the requested booking and passengers
            for (boardingPass in response.boardingPasses) {
                // A pass fails if either its booking reference or its flight ID differs; a
                // passenger ID is never compared.
                if (boardingPass.bookingRef != boardingPassRequest.bookingRef
                        || !containsFlightId(boardingPass.flightId, boardingPassRequest.passengers)) {
                    throw buildBoardingPassMismatch(response, boardingPassRequest)
                }
            }
            return@map response
        }
    }

    /**
     * True when any passenger's flight ID equals the given one; an empty passenger list gives
     * false, so every returned ID then counts as a mismatch.
     */
    private fun containsFlightId(flightIdFromResponse: String, passengers: List<Passenger>): Boolean =
            passengers.any { passenger -> flightIdFromResponse == passenger.getFlightId() }

    /**
     * This is only called from inside the loop over boardingPasses, so the list has at least one
     * element and index 0 is valid. For example, passes with flight IDs A and B give "A B ".
     */
    private fun buildBoardingPassMismatch(response: CheckInBoardingPassResponse, request: CheckInBoardingPassRequest): MismatchException {
        var flightId = ""
        var flightIdInTheRequest = ""
        for (bp in response.boardingPasses) {
            flightId += bp.flightId + " "
        }
        for (passenger in request.passengers) {
            flightIdInTheRequest += passenger.getFlightId() + " "
        }
        val error = String.format(
                "PNR (%s) & Flight IDs (%s) from MBP response not matching with the PNR (%s) & Flight IDs (%s) in the request",
                response.boardingPasses[0].bookingRef, flightId, request.bookingRef, flightIdInTheRequest)

        return MismatchException(error)
    }

    /**
     * The message has the same shape as the boarding pass variant, but the booking reference is
     * read once from the response instead of from its first item.
     */
    private fun buildGoogleWalletMismatch(response: CheckInViewBoardingPassForGoogleWalletResponse, request: CheckInViewBoardingPassForGoogleWalletRequest): MismatchException {
        var flightId = ""
        var flightIdInTheRequest = ""
        for (id in response.flightIds) {
            flightId += id + " "
        }
        for (passenger in request.passengers) {
            flightIdInTheRequest += passenger.getFlightId() + " "
        }

        val error = String.format(
                "PNR (%s) & Flight IDs (%s) from save boarding pass to Google wallet response not matching with the PNR (%s) & Flight IDs (%s) in the request",
                response.bookingRef, flightId, request.bookingRef, flightIdInTheRequest)

        return MismatchException(error)
    }
}
