/*
 * Converts OrbFlightViewModel instances, one at a time or as a list, into FlightViewModelV2. The
 * single-item convert builds the nested stop info and the segment list through the public helper
 * methods. It uses segment infos when present and otherwise derives the segments from leg infos.
 * Price-related fields get fixed zero or empty values. The helpers hold no state, so they can be
 * called in any order.
 */
package com.quavalor.booking.showflights.flightdetails.a

import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import java.math.BigDecimal
import javax.inject.Inject

class OrbFlightViewModelConverter @Inject constructor() {

    /**
     * A null duration becomes 0, a flight without the earlier segment list gets its segments from
     * its legs, and a null selling class becomes an empty string. Price fields are zero placeholders.
     */
    fun convert(orbFlightViewModel: OrbFlightViewModel): FlightViewModelV2 = with(orbFlightViewModel) {
        // The non-null assertion on stopInfo throws a NullPointerException when the source has no
        // stop info, so callers must supply one.
        FlightViewModelV2(
            flightId,
            fareFamily?.let { FlightViewModelV2.FareFamily(it.fareFamilyCode, it.fareFamilyName, it.cabinClassCode) },
            convertStopInfo(stopInfo!!),
            duration ?: 0,
            departureDateTime,
            arrivalDateTime,
            segmentInfos?.map { convertSegmentInfo(it) } ?: legInfos.map { convertLegInfo(it) },
            FlightViewModelV2.PriceInfo("", "", BigDecimal.ZERO, 0),
            false,
            sellingClass ?: "",
            null,
            BigDecimal.ZERO,
            false,
            0,
            isNotAvailableFlight,
            null
        )
    }

    /**
     * The award flight selection's form: one converted flight per view model, in order.
     */
    fun convert(orbFlightViewModels: List<OrbFlightViewModel>): List<FlightViewModelV2> = orbFlightViewModels.map { convert(it) }

    /**
     * The stop type passes through unchanged; null stops become an empty list so the result never
     * holds null stops.
     */
    fun convertStopInfo(stopInfo: OrbFlightViewModel.StopInfo): FlightViewModelV2.StopInfo {
        return FlightViewModelV2.StopInfo(
            stopType = stopInfo.stopType,
            stops = stopInfo.stops ?: emptyList()
        )
    }

    /**
     * Copies the fields one to one.
     */
    fun convertDateTime(dateTime: OrbFlightViewModel.DateTime): FlightViewModelV2.DateTime {
        return FlightViewModelV2.DateTime(
            timeOfDay = dateTime.timeOfDay,
            date = dateTime.date,
            dayOfWeek = dateTime.dayOfWeek,
            isoDate = dateTime.isoDate
        )
    }

    /**
     * Copies field for field with no defaults, so nulls in the source stay null in the result.
     */
    fun convertSegmentInfo(segmentInfo: OrbFlightViewModel.SegmentInfo): FlightViewModelV2.SegmentInfo {
        return FlightViewModelV2.SegmentInfo(
            flightNumber = segmentInfo.flightNumber,
            planeType = segmentInfo.planeType,
            marketingAirlineCode = segmentInfo.marketingAirlineCode,
            operatingAirlineCode = segmentInfo.operatingAirlineCode,
            carrier = segmentInfo.carrier,
            cabinClassCode = segmentInfo.cabinClassCode,
            sellingClassCode = segmentInfo.sellingClassCode,
            segmentDuration = segmentInfo.segmentDuration,
            carrierIcon = segmentInfo.carrierIcon,
            legInfos = segmentInfo.legInfos
        )
    }

    /**
     * A leg of the award flight becomes a segment whose legs are the hops between its stops.
     */
    fun convertLegInfo(legInfo: OrbFlightViewModel.LegInfo): FlightViewModelV2.SegmentInfo {
        // The flight number is taken from the marketing flight number and the duration from the
        // leg duration.
        return FlightViewModelV2.SegmentInfo(
            flightNumber = legInfo.marketingFlightNumber,
            planeType = legInfo.planeType,
            marketingAirlineCode = legInfo.marketingAirlineCode,
            operatingAirlineCode = legInfo.operatingAirlineCode,
            carrier = legInfo.carrier,
            cabinClassCode = legInfo.cabinClassCode,
            sellingClassCode = legInfo.sellingClassCode,
            segmentDuration = legInfo.legDuration,
            carrierIcon = legInfo.carrierIcon,
            legInfos = legInfo.flightLegOrStopInfos.map {
                // Each entry of flightLegOrStopInfos becomes one leg of origin, destination and
                // layover, in the same order; an empty list gives a segment with no legs.
                FlightViewModelV2.LegInfo(it.origin, it.destination, it.layoverDuration)
            }
        )
    }
}
