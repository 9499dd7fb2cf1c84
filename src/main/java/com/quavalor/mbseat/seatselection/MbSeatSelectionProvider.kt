/*
 * Fetches the seat summary for a booking and returns the outcome as a GetSeatSelectionResult, so
 * callers get failures as values instead of stream errors. getSeatSummary builds the request from
 * the booking reference and last name. handleGetSeatSummaryResponse then checks that the response
 * is for the requested booking, maps it through the mapper, and turns any error into a failure
 * case.
 */
package com.quavalor.mbseat.seatselection

import com.quavalor.mismatch.MismatchException
import com.quavalor.msl.mbseat.MbSeatService
import com.quavalor.msl.mbseat.SeatSummaryRequest
import com.quavalor.msl.mbseat.SeatSummaryResponse
import com.quavalor.network.MslException

import io.reactivex.Observable

import javax.inject.Inject

class MbSeatSelectionProvider @Inject constructor(
    private val mbSeatService: MbSeatService,
    private val mbSeatSelectionModelMapper: MbSeatSelectionModelMapper
) {

    private fun handleGetSeatSummaryResponse(
        response: Observable<SeatSummaryResponse>,
        bookingReference: String
    ): Observable<GetSeatSelectionResult> {
        // The mismatch is thrown inside map so that it reaches onErrorReturn and becomes
        // MismatchFailure instead of a success.
        return response.map { mbSeatSummaryResponse ->
            if (mbSeatSummaryResponse.bookingReference != bookingReference) {
                throw getBookingReferenceMismatchException(
                    bookingReference,
                    mbSeatSummaryResponse.bookingReference
                )
            }
            getSuccessResult(mbSeatSelectionModelMapper.mapFrom(mbSeatSummaryResponse))
        }.onErrorReturn {
            // Checked in this order: MslException with code 504 gives TimeoutFailure, and any
            // other MslException gives MslFailure with its title and message. Anything that is
            // neither an MslException nor a MismatchException, including the mapper's
            // IllegalArgumentException, gives GenericFailure. onErrorReturn emits this one value
            // and then completes the stream.
            when (it) {
                is MslException -> {
                    val exceptionModel = it.exceptionModel
                    // An MSL error code of 504 is reported as a timeout
                    if ("504" == exceptionModel.getCode()) GetSeatSelectionResult.TimeoutFailure
                    else GetSeatSelectionResult.MslFailure(exceptionModel.title, exceptionModel.message)
                }
                is MismatchException -> GetSeatSelectionResult.MismatchFailure(it)
                else -> GetSeatSelectionResult.GenericFailure
            }
        }
    }

    fun getSeatSummary(bookingReference: String, lastName: String) =
        handleGetSeatSummaryResponse(
            mbSeatService.getSeatSummary(SeatSummaryRequest(bookingReference, lastName)),
            bookingReference
        )

    private fun getSuccessResult(mbSeatSummaryData: SeatSelectionSummaryData): GetSeatSelectionResult
        = GetSeatSelectionResult.Success(mbSeatSummaryData)

    /**
     * The message carries both references, so a log shows which booking came back.
     */
    private fun getBookingReferenceMismatchException(bookingReference: String, bookingReferenceResponse: String): Throwable
        = MismatchException("Booking Reference ($bookingReferenceResponse) from get seat summary response not matching with the Booking Reference ($bookingReference) in the request")
}
