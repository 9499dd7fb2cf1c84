/*
 * Holds a trip summary whose parts may each be absent; the getters return empty defaults in place
 * of null, but the session must be present and the draft stays nullable.
 */
package com.quavalor.msl.flights.summary.v5

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import com.quavalor.msl.flights.summary.AirDraft
import com.quavalor.msl.flights.summary.FareDetails

@Keep
data class TripSummaryResponseV2(
    private val cslSession: CslSession?,
    private val fareConditions: ArrayList<FareConditionV2>?,
    private val fareDetails: FareDetails?,
    private val airDraft: AirDraft?
) {
    /**
     * Throws NullPointerException when the session is absent.
     */
    fun getCslSession(): CslSession = cslSession!!

    fun getFareConditions(): ArrayList<FareConditionV2> = fareConditions ?: ArrayList()

    fun getFareDetails(): FareDetails = fareDetails ?: FareDetails()

    fun getAirDraft(): AirDraft? = airDraft
}
