/*
 * Fetches award conditions for a cabin class and itinerary, choosing the service version with a
 * booking feature flag. The response stream is mapped into AwardConditionResult, so callers
 * receive Success or Failure as a value and never an error signal.
 */
package com.quavalor.orb.flightselection.awardtypes

import com.quavalor.featureflag.booking.BookingFeatureFlag
import com.quavalor.flightsearch.FlightOperator
import com.quavalor.msl.orb.awardconditions.AwardConditionsRequest
import com.quavalor.msl.orb.awardconditions.AwardConditionsResponse
import com.quavalor.msl.orb.awardconditions.AwardConditionsService

import io.reactivex.Observable

import javax.inject.Inject

class OrbAwardConditionsProvider @Inject constructor(
        private val awardConditionsService: AwardConditionsService,
        private val bookingFeatureFlag: BookingFeatureFlag
) {

    /**
     * The flag is read each time getAwardCondition is called, so switching it changes later
     * requests without rebuilding this provider.
     */
    private fun getAwardConditionsResponse(request: AwardConditionsRequest): Observable<AwardConditionsResponse> =
            if (bookingFeatureFlag.enableOrbAwardConditionsCAAS()) awardConditionsService.getAwardConditionsV4(request)
            else awardConditionsService.getAwardConditionsV3(request)

    /**
     * onErrorReturn turns any upstream error into Failure and then completes the stream. The
     * operator defaults to SQMI and is sent as its toString() value.
     */
    fun getAwardCondition(cabinClassCode: String, isUSItinerary: Boolean, flightOperator: FlightOperator = FlightOperator.SQMI) =
            getAwardConditionsResponse(AwardConditionsRequest(cabinClassCode, isUSItinerary, flightOperator.toString()))
                    .map<AwardConditionResult> { AwardConditionResult.Success(it) }
                    .onErrorReturn { AwardConditionResult.Failure }
}
