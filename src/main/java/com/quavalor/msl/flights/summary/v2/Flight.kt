/*
 * Identifies one flight by id, together with its fare family code and selling class.
 */
package com.quavalor.msl.flights.summary.v2

import androidx.annotation.Keep

import com.quavalor.flights.support.FareFamilyCode

@Keep
data class Flight(
    val flightId: Int,
    @get:FareFamilyCode val fareFamilyCode: String,
    val sellingClass: String
)
