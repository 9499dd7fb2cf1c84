/*
 * Pairs a fare family code, possibly null, with its ordered rows.
 */
package com.quavalor.booking.orb.comparefare.list

class FareFamilyConditions (
        val fareFamilyCode: String?,
        val fareConditions: List<FareConditionsViewModel>
)
