/*
 * Request body for the v3 seat-map call, holding a session, a booking reference and a last name.
 */
package com.quavalor.msl.seatmap

import com.quavalor.msl.common.CslSession

data class MslSeatMapRequestV3(
        val cslSession: CslSession,
        val bookingReference: String,
        val lastName: String)
