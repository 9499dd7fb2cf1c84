/*
 * Immutable passenger record holding an id, a type string, two boolean role flags, fare detail,
 * and frequent-flyer info that defaults to null.
 */
package com.quavalor.paywithmiles

data class Passenger(val id: Int,
                     val type: String,
                     val isLeadKrisFlyer: Boolean,
                     val isNominee: Boolean,
                     val fareDetails: FareDetail,
                     val frequentFlyerInfo: FrequentFlyerInfo? = null)
