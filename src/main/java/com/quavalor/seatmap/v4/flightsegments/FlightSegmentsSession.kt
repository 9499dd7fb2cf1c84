/*
 * A singleton cache holding the last fetched flight segments along with the PNR, last name and
 * session they were fetched for. setCache replaces all four values. clearAll sets the data, PNR
 * and last name to null but keeps the session. The public getters turn those nulls into an empty
 * string or an empty list, so callers never read null.
 */
package com.quavalor.seatmap.v4.flightsegments

import com.quavalor.msl.common.CslSession
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlightSegmentsSession @Inject constructor() {

    private var cachedFlightSegmentsData: FlightSegmentsData? = FlightSegmentsData("", emptyList())
    private var pnrValue: String? = ""
    private var lastNameValue: String? = ""
    var cslSession: CslSession = CslSession.emptyInstance()
        private set
    val listFlightSegments: List<FlightSegmentsData.FlightSegment>
        get() = cachedFlightSegmentsData?.flightSegments ?: emptyList()
    val pnr: String
        get() = pnrValue ?: ""

    val segmentSize: Int
        get() = listFlightSegments.size

    val lastName: String
        get() = lastNameValue ?: ""

    fun setCache(pnrNumber: String?, lastName: String?, cslSession: CslSession, it: FlightSegmentsData?) {
        this.pnrValue = pnrNumber
        this.lastNameValue = lastName
        this.cslSession = cslSession
        this.cachedFlightSegmentsData = it
    }

    fun clearAll() {
        lastNameValue = null
        pnrValue = null
        cachedFlightSegmentsData = null
    }
}
