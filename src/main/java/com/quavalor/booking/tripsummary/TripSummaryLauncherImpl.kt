package com.quavalor.booking.tripsummary

import android.app.Activity
import com.quavalor.booking.FlightModel
import com.quavalor.booking.orb.AwardConditionModel
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.orb.OrbTripSummaryLauncher
import javax.inject.Inject

/**
 * Opens the trip summary with the award flights picked. The trip summary screen lists the flights
 * and their fare conditions; award flights carry theirs in the award session, so none are passed.
 */
class TripSummaryLauncherImpl @Inject constructor() : OrbTripSummaryLauncher {

    override fun launchTripSummary(
        activity: Activity,
        flightViewModels: List<FlightViewModelV2>,
        awardConditionModel: AwardConditionModel,
        flightModels: List<FlightModel>,
        isPromoAvailable: Boolean
    ) {
        TripSummaryActivityV2.start(activity, flightViewModels, emptyList())
    }
}
