/*
 * Picks the compartments of a successful seat map input whose location equals the requested
 * CompartmentLocation. It keeps their input order and returns an empty list when none match.
 */
package com.quavalor.seatmapv2.seatmapview.list

import com.quavalor.seatmapv2.seatmapview.common.Compartment
import com.quavalor.seatmapv2.seatmapview.common.SeatMapInputV2
import com.quavalor.seatmapv2.seatmapview.support.CompartmentLocation
import javax.inject.Inject

class CompartmentFilterHelper @Inject constructor() {

    private fun findCompartment(
        compartmentList: List<Compartment>,
        compartmentLocation: CompartmentLocation
    ): List<Compartment> {
        // Matching is plain equality on location, so a compartment appears at most once and
        // duplicates in the input stay duplicated.
        return compartmentList.filter { compartment -> compartment.location == compartmentLocation }
    }

    fun filterCompartment(
        seatMapInputV2: SeatMapInputV2.Success,
        compartmentLocation: CompartmentLocation
    ): List<Compartment> {
        return findCompartment(seatMapInputV2.compartment, compartmentLocation)
    }
}
