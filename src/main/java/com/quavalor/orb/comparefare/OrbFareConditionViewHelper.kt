/*
 * Finds the first card whose fareFamilyName equals the given name, in list order, and returns null
 * if none matches. The presenter passes a selling class desc here.
 */
package com.quavalor.orb.comparefare

import com.quavalor.orb.comparefare.list.OrbFareConditionsCard
import javax.inject.Inject

class OrbFareConditionViewHelper @Inject internal constructor() {

    fun getFareConditionCardByFareFamilyCode(
        fareFamilyName: String,
        fareConditionsCards: List<OrbFareConditionsCard>
    ): OrbFareConditionsCard? {
        for (fareConditionsCard in fareConditionsCards) {
            if (fareConditionsCard.fareFamilyName == fareFamilyName) {
                return fareConditionsCard
            }
        }
        return null
    }
}
