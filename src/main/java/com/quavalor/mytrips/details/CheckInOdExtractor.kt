/*
 * Maps each flight segment to an OdItem of its origin and destination airport codes, keeping the
 * order and the count, so an empty list gives an empty list.
 */
package com.quavalor.mytrips.details

import com.quavalor.msl.checkin.segment.FlightSegment
import com.quavalor.msl.odmessages.OdItem
import javax.inject.Inject

class CheckInOdExtractor @Inject constructor() {

    fun extractOdItems(segments: List<FlightSegment>): List<OdItem> {
        return segments.map {
            OdItem(it.getOrigin().getAirportCode(), it.getDestination().getAirportCode())
        }
    }
}
