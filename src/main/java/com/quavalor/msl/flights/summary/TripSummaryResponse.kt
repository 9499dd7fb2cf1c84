/*
 * Holds a trip summary reply whose fields may all be absent; the getters return empty defaults for
 * missing fare data.
 */
package com.quavalor.msl.flights.summary

import androidx.annotation.Keep

import com.quavalor.msl.common.CslSession

@Keep
data class TripSummaryResponse(
    private val cslSession: CslSession?,
    private val fareConditions: ArrayList<FareCondition>?,
    private val fareDetails: FareDetails?
) {
    /**
     * The !! makes this throw NullPointerException when the reply carried no session.
     */
    fun getCslSession() = cslSession!!
    fun getFareConditions() = fareConditions ?: ArrayList()
    fun getFareDetails() = fareDetails ?: FareDetails()
}
