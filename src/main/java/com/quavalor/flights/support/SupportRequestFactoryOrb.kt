/*
 * Wraps member tier codes and the chosen award flights into the KfInfo and TripSegmentV2 types of
 * the fare and trip summary support model. The two methods share no state, so callers may use
 * either or both in any order.
 */
package com.quavalor.flights.support

import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.msl.orb.faresummary.OrbGetFareAndTripSummarySupportModel
import javax.inject.Inject

/**
 * Builds the parts of the award fare summary request that describe the member and the flights
 * chosen: the member's tier, and one trip segment per flight leg, in order.
 */
class SupportRequestFactoryOrb @Inject constructor() {

    /**
     * A null kfTier becomes an empty string, while a null principalTierCode is passed on
     * unchanged.
     */
    fun createTierCode(kfTier: String?, principalTierCode: String?) =
        OrbGetFareAndTripSummarySupportModel.KfInfo(kfTier.orEmpty(), principalTierCode)

    fun createFlightIds(orbFlightViewModels: List<OrbFlightViewModel>): List<OrbGetFareAndTripSummarySupportModel.TripSegmentV2> =
        orbFlightViewModels.flatMap { flight ->
            flight.legInfos.map { leg ->
                val origin = leg.flightLegOrStopInfos.first().origin
                // A leg's segment spans its first entry's origin to its last entry's destination,
                // so stops A→B and B→C give A→C; an empty entry list makes first() throw.
                val destination = leg.flightLegOrStopInfos.last().destination
                // The flight's selling class wins over the leg's when set; terminals and fare
                // family name default to empty strings.
                OrbGetFareAndTripSummarySupportModel.TripSegmentV2(
                    origin.airportCode,
                    destination.airportCode,
                    origin.dateTime,
                    destination.dateTime,
                    origin.terminal.orEmpty(),
                    destination.terminal.orEmpty(),
                    leg.legDuration,
                    leg.aircraftCode,
                    leg.flightNumber,
                    leg.marketingAirlineCode,
                    leg.operatingAirlineCode,
                    flight.sellingClass ?: leg.sellingClassCode,
                    flight.fareFamily?.fareFamilyName.orEmpty()
                )
            }
        }
}
