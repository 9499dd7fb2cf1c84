/*
 * Pairs a fare family name with the ordered rows shown for it.
 */
package com.quavalor.orb.comparefare.list

class OrbFareConditionsCard(
        val fareFamilyName: String?,
        val fareConditions: List<OrbFareConditionsViewModel>)
