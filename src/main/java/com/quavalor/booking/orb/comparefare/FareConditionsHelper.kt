/*
 * Finds the first conditions card whose fare family code equals the given code, or returns null
 * when no card matches.
 */
package com.quavalor.booking.orb.comparefare

import com.quavalor.booking.orb.comparefare.list.FareFamilyConditions
import javax.inject.Inject

class FareConditionsHelper @Inject constructor() {

    fun findFareConditionsCard(fareFamilyCode: String, fareConditionsCards: MutableList<FareFamilyConditions>): FareFamilyConditions? =
            fareConditionsCards.firstOrNull { it.fareFamilyCode == fareFamilyCode }
}
