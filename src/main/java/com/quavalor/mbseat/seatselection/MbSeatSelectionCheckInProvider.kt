/*
 * Loads check-in segments for a booking and turns every outcome into a single
 * MbCheckInSegmentResult stream. After a successful segment call, an OD messages request is built
 * from each segment's airport pair, and the Turkish terms flag is worked out from the same
 * segments. Segment failures go through one mapping, whether they arrive as Failure results or as
 * thrown errors. As a result, the subscriber receives values instead of an error signal.
 */
package com.quavalor.mbseat.seatselection

import com.quavalor.featureflag.checkin.CheckInFeatureFlag
import com.quavalor.mismatch.MismatchException
import com.quavalor.msl.checkin.segment.CheckInSegmentManager
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse
import com.quavalor.msl.checkin.segment.CheckInSegmentResult
import com.quavalor.msl.checkin.segment.FlightSegment
import com.quavalor.msl.odmessages.OdItem
import com.quavalor.msl.odmessages.OdMessagesProvider
import com.quavalor.msl.odmessages.OdMessagesResponse
import com.quavalor.network.MslException
import com.quavalor.support.preferences.SettingsPreferenceProvider
import io.reactivex.Observable
import javax.inject.Inject

class MbSeatSelectionCheckInProvider @Inject constructor(
    private val checkInSegmentProvider: CheckInSegmentManager,
    private val odMessagesProvider: OdMessagesProvider,
    private val checkInFeatureFlag: CheckInFeatureFlag,
    private val settingsPreferenceProvider: SettingsPreferenceProvider
) {

    /**
     * onErrorReturn comes after flatMap, so an error thrown by the segment call itself is also
     * mapped by handleError.
     */
    fun getCheckInSummaryDetails(bookingReference: String, lastName: String): Observable<MbCheckInSegmentResult> {
        return checkInSegmentProvider.checkInSegments(bookingReference, lastName)
                .flatMap { handleCheckInSegmentResponse(it) }
                .onErrorReturn { handleError(it) }
    }

    /**
     * Failure results are wrapped in a one-item Observable, so they reach the same handleError
     * mapping as thrown errors.
     */
    private fun handleCheckInSegmentResponse(checkInSegmentResult: CheckInSegmentResult): Observable<MbCheckInSegmentResult> =
            when (checkInSegmentResult) {
                is CheckInSegmentResult.Success -> getOdMessageResponse(checkInSegmentResult.response)
                else -> Observable.just(handleError((checkInSegmentResult as CheckInSegmentResult.Failure).throwable))
            }

    /**
     * Example: an MslException with code "504" yields TimeOutFailure, while code "500" yields
     * CheckInFailure with the model's title and message.
     */
    private fun handleError(error: Throwable): MbCheckInSegmentResult {
        return when (error) {
            is MslException -> {
                val exceptionModel = error.exceptionModel
                // A null or any other code falls through to CheckInFailure.
                if ("504" == exceptionModel.getCode()) {
                    MbCheckInSegmentResult.TimeOutFailure
                } else {
                    MbCheckInSegmentResult.CheckInFailure(exceptionModel.title, exceptionModel.message)
                }
            }
            is MismatchException -> MbCheckInSegmentResult.MismatchFailure(error)
            else -> MbCheckInSegmentResult.GenericFailure
        }
    }

    private fun getOdMessageResponse(response: CheckInSegmentResponse): Observable<MbCheckInSegmentResult> {
        // Both values come from the same segment list, so the OD items follow segment order, with
        // one origin/destination pair per segment.
        val odItems = getOdItems(response.getSegments())
        val showTurkishTAndC = showTurkishTAndC(response.getSegments())

        // A failed OD messages call still gives Success, with an empty OdMessagesResponse, so
        // check-in never fails because of OD messages.
        return odMessagesProvider.getOdMessages(odItems)
                .flatMap<MbCheckInSegmentResult> { Observable.just(MbCheckInSegmentResult.Success(response, it, showTurkishTAndC)) }
                .onErrorReturnItem(MbCheckInSegmentResult.Success(response, OdMessagesResponse(), showTurkishTAndC))
    }

    private fun getOdItems(segments: List<FlightSegment>): List<OdItem> =
            segments.map { flightSegment -> OdItem(flightSegment.getOrigin().getAirportCode(), flightSegment.getDestination().getAirportCode()) }

    /**
     * Returns true only when the feature flag is on and either some segment departs from TR or the
     * stored settings country code is TR. For example, with the flag on, origins GB and US and a
     * settings code of TR, the result is true.
     */
    private fun showTurkishTAndC(segments: List<FlightSegment>): Boolean {
        val shouldShowTurkishTAndC = checkInFeatureFlag.enableIceSummaryTurkishDp()

        if (shouldShowTurkishTAndC) {
            val matchWithOrigin = segments.firstOrNull { COUNTRY_CODE_TURKEY == it.getOrigin().getCountryCode() } != null

            return matchWithOrigin || COUNTRY_CODE_TURKEY == settingsPreferenceProvider.getCountryCode()
        }

        return false
    }

    companion object {
        private const val COUNTRY_CODE_TURKEY = "TR"
    }
}
