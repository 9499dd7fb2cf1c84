/*
 * Defines immutable-field data holders for a fare and trip summary, each marked @Keep so code
 * shrinking leaves its name and members intact. Trip segments describe flights, with TripSegmentV2
 * adding a fare family name. FareDetails nests a Currency and a list of CostBreakdown, each
 * carrying its Tax list. AwardCondition groups Condition type/value pairs under a fare family. No
 * behaviour lives here; only the mutable lists can change after construction.
 */
package com.quavalor.msl.orb.faresummary

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Acts as a namespace only: the nested classes are not inner, so creating them needs no instance
 * of this class.
 */
class OrbGetFareAndTripSummarySupportModel {

    @Keep
    data class AirDraft(
        val matCode: String
    )

    @Keep
    data class KfInfo (
        val tierCode: String,
        val principalTierCode: String?
    )

    @Keep
    data class TripSegment (
        val originAirportCode: String,
        val destinationAirportCode: String,
        val departureDateTime: String,
        val arrivalDateTime: String,
        val departureTerminal: String,
        val arrivalTerminal: String,
        val duration: Int,
        val aircraftCode: String,
        val flightNumber: String,
        val marketingAirlineCode: String,
        val operatingAirlineCode: String,
        val sellingClass: String
    )

    /**
     * Repeats every TripSegment field plus fareFamilyName, but the two types are unrelated, so
     * code taking one will not accept the other.
     */
    @Keep
    data class TripSegmentV2 (
        val originAirportCode: String,
        val destinationAirportCode: String,
        val departureDateTime: String,
        val arrivalDateTime: String,
        val departureTerminal: String,
        val arrivalTerminal: String,
        val duration: Int,
        val aircraftCode: String,
        val flightNumber: String,
        val marketingAirlineCode: String,
        val operatingAirlineCode: String,
        val sellingClass: String,
        val fareFamilyName: String
    )

    /**
     * totalMiles and totalTaxAmount are stored beside costBreakdown and nothing here derives them
     * from it, so the totals and the breakdown can disagree.
     */
    @Keep
    data class FareDetails (
        val adultCount: Int,
        val childCount: Int,
        val totalMiles: Int,
        val totalTaxAmount: BigDecimal,
        val currency: Currency,
        val costBreakdown: List<CostBreakdown>
    )

    @Keep
    data class Currency (
        val code: String,
        val name: String,
        val precision: Int
    )

    /**
     * Because taxList is mutable, equals and hashCode follow its current contents, and copy()
     * shares the same list instance; gbMinor is false unless the caller passes it.
     */
    @Keep
    data class CostBreakdown (
        val miles: Int,
        val taxAmount: BigDecimal,
        val taxList: MutableList<Tax>,
        val travellerType: String,
        val gbMinor: Boolean = false
    )

    @Keep
    data class Tax (
        val amount: BigDecimal,
        val code: String,
        val description: String
    )

    /**
     * conditions is a shared mutable list as well, so changes made through one copy are visible
     * through every copy.
     */
    @Keep
    data class AwardCondition (
        val fareFamilyName: String,
        val conditions: MutableList<Condition>
    )

    @Keep
    data class Condition (
        val type: String,
        val value: String
    )
}
