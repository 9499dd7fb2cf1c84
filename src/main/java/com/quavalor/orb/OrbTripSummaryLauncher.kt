/*
 * Contract for opening the trip summary from an activity, given the chosen flights, the award
 * conditions and a promo flag. OrbFlightSearchModule binds it to TripSummaryLauncherImpl.
 */
package com.quavalor.orb

import android.app.Activity
import com.quavalor.booking.FlightModel
import com.quavalor.booking.orb.AwardConditionModel
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2

interface OrbTripSummaryLauncher {

    fun launchTripSummary(activity: Activity,
                          flightViewModels: List<FlightViewModelV2>,
                          awardConditionModel: AwardConditionModel,
                          flightModels: List<FlightModel>,
                          isPromoAvailable: Boolean)
}
