/*
 * Loads check-in segments for a booking and the origin-destination messages for those segments,
 * and emits the outcome as TripDetailsResult items. A segment Success goes to loadOdMessages,
 * which asks OdMessagesProvider for messages built from the extracted segments. A segment Failure,
 * or an error from the segment stream, becomes Timeout, Failure or Unexpected through
 * mapException. A failed message request still gives Success, with an empty OdMessagesResponse.
 */
package com.quavalor.mytrips.details

import com.quavalor.msl.checkin.segment.CheckInSegmentManager
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse
import com.quavalor.msl.checkin.segment.CheckInSegmentResult
import com.quavalor.msl.odmessages.OdMessagesProvider
import com.quavalor.msl.odmessages.OdMessagesResponse
import com.quavalor.network.MslException
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

class CheckInDetailsLoader @Inject constructor(
    private val checkInSegmentProvider: CheckInSegmentManager,
    private val odMessagesProvider: OdMessagesProvider,
    private val checkInOdExtractor: CheckInOdExtractor
) {

    fun fetchCheckInDetails(bookingReference: String, lastName: String): Observable<TripDetailsResult> {
        // The outer onErrorReturn catches errors from the segment call and from the flatMap as
        // well, so these are emitted as items instead of reaching onError.
        return checkInSegmentProvider.checkInSegments(bookingReference, lastName)
            .flatMap { checkInSegmentResult -> mapSegmentResult(checkInSegmentResult) }
            .onErrorReturn { throwable -> mapException(throwable) }
    }

    private fun mapSegmentResult(result: CheckInSegmentResult): Observable<TripDetailsResult> =
        when (result) {
            is CheckInSegmentResult.Success -> {
                loadOdMessages(result.response)
            }
            else -> {
                // Any result that isn't Success is cast to Failure. If another subtype ever
                // appears, the ClassCastException reaches the outer onErrorReturn, and because it
                // isn't an MslException it maps to Unexpected.
                Observable.just(mapException((result as CheckInSegmentResult.Failure).throwable))
            }
        }

    private fun loadOdMessages(response: CheckInSegmentResponse): Observable<TripDetailsResult> {
        val odItems = checkInOdExtractor.extractOdItems(response.getSegments())

        return odMessagesProvider.getOdMessages(odItems)
            .flatMap(OdMessagesMapper(response))
            .onErrorReturnItem(TripDetailsResult.Success(response, OdMessagesResponse()))
    }

    /**
     * Captures the segment response so that each OdMessagesResponse can be paired with it in one
     * Success.
     */
    private class OdMessagesMapper(
        private val response: CheckInSegmentResponse
    ) : Function<OdMessagesResponse, Observable<TripDetailsResult>> {

        override fun apply(odMessagesResponse: OdMessagesResponse): Observable<TripDetailsResult> {
            return toResult(odMessagesResponse)
        }

        private fun toResult(odMessagesResponse: OdMessagesResponse): Observable<TripDetailsResult> = Observable.just(
            TripDetailsResult.Success(
                checkInSegmentResponse = response,
                odMessagesResponse = odMessagesResponse
            )
        )
    }

    /**
     * For example, an MslException whose code is "504" gives Timeout, an MslException with code
     * "400" gives Failure with the server title and message, and an IOException gives Unexpected.
     */
    private fun mapException(e: Throwable): TripDetailsResult =
        if (e is MslException) {
            val errorResponse = e.exceptionModel
            if ("504" == errorResponse.getCode()) {
                TripDetailsResult.Timeout()
            } else {
                TripDetailsResult.Failure(title = errorResponse.title, errorMessage = errorResponse.message)
            }
        } else {
            TripDetailsResult.Unexpected()
        }
}
