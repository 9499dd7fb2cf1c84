package com.quavalor.booking.tripsummary

import android.app.Activity
import com.quavalor.SqApplication
import com.quavalor.booking.FlightModel
import com.quavalor.booking.orb.AwardConditionModel
import com.quavalor.booking.orb.OrbBookingSession
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.msl.common.CslSession
import com.quavalor.msl.flights.summary.Condition
import com.quavalor.msl.flights.summary.FareCondition
import com.quavalor.orb.OrbTripSummaryLauncher
import javax.inject.Inject

/**
 * Opens the trip summary with the award flights picked and their award conditions, one entry per
 * flight in flight order. The screen shows the fare and the party of the booking session, so the
 * award's (its session, the taxes and fees to pay in cash beside the miles) are handed to it first.
 */
class TripSummaryLauncherImpl @Inject constructor() : OrbTripSummaryLauncher {

    override fun launchTripSummary(
        activity: Activity,
        flightViewModels: List<FlightViewModelV2>,
        awardConditionModel: AwardConditionModel,
        flightModels: List<FlightModel>,
        isPromoAvailable: Boolean
    ) {
        val appComponent = (activity.application as SqApplication).appComponent
        val award = appComponent.orbFlightSearchScopeManager().scopeCache() as OrbBookingSession
        appComponent.scopeManager().createFlightSearchComponent()
        val booking = appComponent.scopeManager().flightSearchComponent.flightSearchSessionProvider()
        // the booking made from it (passenger details, payment) runs in the award search's session
        booking.saveSession(CslSession(award.getSessionId(), ""))
        booking.saveTripType(award.getTripType())
        booking.savePassengerCount(award.getPassengerCounts())
        booking.saveFareDetail(award.getFareDetailModel())
        booking.saveFlights(flightModels)
        val fareConditions = flightViewModels.mapIndexed { index, flight ->
            FareCondition(flight.fareFamily!!.fareFamilyCode,
                awardConditionModel.awardConditions.getOrNull(index)?.conditions.orEmpty()
                    .map { Condition(it.type, it.value, false, false) })
        }
        TripSummaryActivityV2.start(activity, flightViewModels, fareConditions)
    }
}
