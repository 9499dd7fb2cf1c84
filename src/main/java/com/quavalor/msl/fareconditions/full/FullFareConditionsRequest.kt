/*
 * Bundles a CslSession with a list of FlightDetail entries into one request.
 */
package com.quavalor.msl.fareconditions.full

import androidx.annotation.Keep

import com.quavalor.msl.common.CslSession

@Keep
data class FullFareConditionsRequest(
    val cslSession: CslSession,
    val flightDetails: List<FlightDetail>
)
