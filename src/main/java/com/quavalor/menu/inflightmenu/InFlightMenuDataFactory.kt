/*
 * Builds display data for the menu screen from a trip segment and from raw menu data.
 * generateFlightInfoWidget turns the segment's cabin class into string and color resources through
 * the injected converters and formats the flight text. generateInFlightMenuData works out which
 * menu sections to list from the lists that actually hold items.
 */
package com.quavalor.menu.inflightmenu

import com.quavalor.baseui.flightinfo.OperatingAirlineCodeHelper
import com.quavalor.baseui.widgets.FlightInfoWidgetInput
import com.quavalor.flights.support.CabinClassCodeConverter
import com.quavalor.flights.support.CabinClassColorConverter
import com.quavalor.trip.details.TripSegment2
import javax.inject.Inject

class InFlightMenuDataFactory @Inject constructor(
    private val cabinClassCodeConverter: CabinClassCodeConverter,
    private val cabinClassColorConverter: CabinClassColorConverter,
    private val operatingAirlineCodeHelper: OperatingAirlineCodeHelper
) {
    fun generateFlightInfoWidget(segment: TripSegment2): FlightInfoWidgetInput {
        // Example: aircraft "A320", airline "XX", number "12", route "AAA" to "BBB" gives "A320 •
        // ", "XX 12" and "AAA - BBB". A blank aircraft type gives "", so no separator is left
        // dangling.
        return FlightInfoWidgetInput(
            cabinClassCodeConverter.getClassStringRes(segment.cabinClass),
            cabinClassColorConverter.getCabinClassColorRes(segment.cabinClass),
            if(segment.aircraftType.isBlank()) "" else segment.aircraftType + " • ",
            segment.airlineCode + " " + segment.flightNumber,
            segment.origin + " - " + segment.destination,
            operatingAirlineCodeHelper.getOperatingAirlineCodeV2(segment.operatingAirlineCode)
        )
    }

    /**
     * Null or empty lists are skipped, and food is always listed before beverages; snacks and
     * amenities are never added here. The incoming description is replaced by DECR, and both lists
     * pass through unchanged.
     */
    fun generateInFlightMenuData(inFlightMenuData: InFlightMenuData): InFlightMenuData {
        val supportedTypes = mutableListOf<InFlightMenuListItemType>()

        if (!inFlightMenuData.foodList.isNullOrEmpty()) {
            supportedTypes.add(InFlightMenuListItemType.IN_FLIGHT_FOOD)
        }

        if (!inFlightMenuData.beverageList.isNullOrEmpty()) {
            supportedTypes.add(InFlightMenuListItemType.IN_FLIGHT_BEVERAGES)
        }

        return InFlightMenuData(DECR,
                                supportedTypes,
                                inFlightMenuData.foodList,
                                inFlightMenuData.beverageList)

    }

    companion object {
        private const val DECR = "Browse our fine selection of meals, beverages and amenity options by clicking on the links below."
    }
}
