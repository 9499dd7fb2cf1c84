/*
 * Checks the user's chosen seats with the server and reports the outcome as one result stream.
 * fetchSeatStatus turns the selection, session and last name into a request and calls the seat map
 * service. It then merges the returned segments back into the selection. Errors from the call or
 * the mapping become Failure, so subscribers get a value rather than onError.
 */
package com.quavalor.booking.review.seatstatus

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.review.seats.SeatSelectionMerger
import com.quavalor.booking.review.seats.SeatStatusChecker
import com.quavalor.msl.seatmap.MslSeatMapService
import com.quavalor.seatmap.SeatSelectedData
import io.reactivex.Observable
import javax.inject.Inject

class SeatStatusInteractor @Inject constructor(
    private val seatStatusRequestMapper: SeatStatusRequestMapper,
    private val sessionProvider: BookingSessionProvider,
    private val seatMapService: MslSeatMapService,
    private val seatSelectedDataConfigurer: SeatSelectionMerger,
    private val seatResponseValidator: SeatStatusChecker
) {

    fun fetchSeatStatus(seatSelectedData: SeatSelectedData): Observable<SeatStatusResult> {
        return seatMapService.getSeatStatus(
            seatStatusRequestMapper.toSeatStatusRequest(
                seatSelectedData,
                sessionProvider.cslSession,
                sessionProvider.lastName
            )
        )
            .map<SeatStatusResult> {
                // showErrorPopup is true when the checker reports that not every returned segment
                // is selected.
                SeatStatusResult.Success(
                    seatSelectedDataConfigurer.merge(seatSelectedData, it.getSegments()),
                    !seatResponseValidator.allSegmentsSelected(it.getSegments())
                )
            }
            .onErrorReturn {
                SeatStatusResult.Failure()
            }
    }

}
