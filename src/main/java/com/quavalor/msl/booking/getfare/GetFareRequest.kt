/*
 * Carries the session, one recommendationId, the chosen flightIds and a TravellerDetail per
 * traveller; both data classes compare by value.
 */
package com.quavalor.msl.booking.getfare

import androidx.annotation.Keep

import com.quavalor.msl.common.CslSession

@Keep
data class GetFareRequest(
    val cslSession: CslSession,
    val recommendationId: Int,
    val flightIds: List<Int>,
    val travellerDetails: List<TravellerDetail>
) {
    @Keep
    data class TravellerDetail(
        val travellerCode: String,
        val gbMinor: Boolean,
        val travellerId: String,
        val hasInfant: Boolean
    )
}
