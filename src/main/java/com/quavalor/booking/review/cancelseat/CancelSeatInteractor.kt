/*
 * Cancels the session's selected seats through the seat map service, then fetches the seat status
 * again to see what was really freed. The request comes from CancelSeatRequestFactory. A
 * successful status check is turned into a result by CancelSeatResultFactory.
 */
package com.quavalor.booking.review.cancelseat

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.review.cancelseat.CancelSeatResult.GenericFailure
import com.quavalor.booking.review.seatstatus.SeatStatusInteractor
import com.quavalor.booking.review.seatstatus.SeatStatusResult
import com.quavalor.booking.review.seatstatus.SeatStatusResult.Success
import com.quavalor.msl.seatmap.MslSeatMapService
import io.reactivex.Observable
import javax.inject.Inject

class CancelSeatInteractor @Inject constructor(
    private val cancelSeatRequestFactory: CancelSeatRequestFactory,
    private val seatMapService: MslSeatMapService,
    private val cancelSeatResultFactory: CancelSeatResultFactory,
    private val seatStatusProvider: SeatStatusInteractor,
    private val sessionProvider: BookingSessionProvider
) {

    fun cancelSeat(): Observable<CancelSeatResult> = seatMapService.cancelSeats(cancelSeatRequestFactory.createRequest())
        .flatMap {
            // seatSelectedData is read only after the cancel call emits, so the status check uses
            // the session's selection at that moment.
            with(sessionProvider.seatSelectedData) {
                seatStatusProvider.fetchSeatStatus(this)
                    .map { result: SeatStatusResult -> if (result is Success) cancelSeatResultFactory.createResult(result.seatSelectedData) else GenericFailure }
            }
        }
        .onErrorReturn {
            // Any error from the cancel call, the status fetch or result building, such as a null
            // seatDetail in the factory, ends the stream with GenericFailure instead of an error.
            GenericFailure
        }
}
