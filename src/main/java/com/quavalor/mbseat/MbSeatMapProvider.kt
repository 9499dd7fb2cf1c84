/*
 * Fetches the seat map for one booked flight segment and turns the service reply into a
 * SeatMapInputV2, updating shared session state along the way. The input's fields go through the
 * request factory to the seat service. On success, the timeout flag in the session cache is
 * cleared, the reply's currency is saved for the segment, and the mapper combines the reply with
 * any cached selection for that segment. Errors, including ones thrown while mapping, become a
 * Failure value instead of an error signal.
 */
package com.quavalor.mbseat

import com.quavalor.mbseat.seatmapview.MbSeatMapInput
import com.quavalor.mbseat.seatselection.MbSeatSelectionDataHelper
import com.quavalor.mbseat.seatselection.MbSeatSessionCache
import com.quavalor.msl.mbseat.MbSeatService
import com.quavalor.network.MslException
import com.quavalor.seatmapv2.seatmapview.common.FlightDictionary
import com.quavalor.seatmapv2.seatmapview.common.SeatMapInputV2
import io.reactivex.Observable
import javax.inject.Inject

class MbSeatMapProvider @Inject constructor(
    private val mbSeatService: MbSeatService,
    private val mbSeatMapRequestFactory: MbSeatMapRequestFactory,
    private val mbSeatMapModelMapper: MbSeatMapMapper,
    private val mbSeatSessionCache: MbSeatSessionCache,
    private val mbSeatSelectionDataHelper: MbSeatSelectionDataHelper
) {

    fun getSeatMap(mbSeatMapInput: MbSeatMapInput): Observable<SeatMapInputV2> {
        val seatMapRequest = mbSeatMapRequestFactory.getRequest(
            mbSeatMapInput.bookingReference,
            mbSeatMapInput.lastName,
            mbSeatMapInput.flightNumber,
            mbSeatMapInput.marketingAirlineCode,
            mbSeatMapInput.originAirportCode,
            mbSeatMapInput.destinationAirportCode,
            mbSeatMapInput.departureDateTime,
            mbSeatMapInput.currencyCode,
            mbSeatMapInput.sessionId,
            mbSeatMapInput.sellingClass)
        return mbSeatService.getSeatMap(seatMapRequest)
            .map {
                // Cleared on each successful reply, so a timeout recorded by an earlier failed
                // call does not linger.
                mbSeatSessionCache.isSessionTimeoutFailure = false
                val currency = it.dictionary.currency
                mbSeatSelectionDataHelper.saveSeatSelectionCurrency(mbSeatMapInput.segmentId, currency)

                // Null when no selection is cached or no cached segment shares this segmentId;
                // only the first match is passed to the mapper.
                val segmentContext = mbSeatSessionCache.seatSelectedData?.
                        segments?.firstOrNull { mbSeatMapInput.segmentId == it.segmentId }

                mbSeatMapModelMapper.mapFrom(it, segmentContext)
            }
            .onErrorReturn {
                val isSessionExpired = getSessionTimeoutErrorCode(it)
                // True only for an MslException whose code is SESSION_TIMEOUT_FAILURE; any other
                // error, such as a plain network exception, stores false.
                mbSeatSessionCache.isSessionTimeoutFailure = isSessionExpired
                // The failure is built purely from the input, since no reply is available, and
                // carries the booking reference and flight identity.
                SeatMapInputV2.Failure(
                    mbSeatMapInput.bookingReference,
                    FlightDictionary(
                        mbSeatMapInput.flightNumber,
                        mbSeatMapInput.cabinClassCode!!,
                        mbSeatMapInput.operatingAirlineCode,
                        mbSeatMapInput.airlineName,
                        mbSeatMapInput.aircraftType,
                        mbSeatMapInput.marketingAirlineCode
                    ))
            }
    }

    private fun getSessionTimeoutErrorCode(throwable: Throwable) =
        throwable is MslException && throwable.exceptionModel.getCode() == "SESSION_TIMEOUT_FAILURE"
}
