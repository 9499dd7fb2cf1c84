/*
 * Bundles a nested CslSession id with lastName, programCode, kfNumber and a firstName that may be
 * null.
 */
package com.quavalor.msl.booking.ffpvalidation

import androidx.annotation.Keep

@Keep
data class FfpValidationRequest(
        val cslSession: CslSession,
        val firstName: String?,
        val lastName: String,
        val programCode: String,
        val kfNumber: String
) {
    @Keep
    data class CslSession(val sessionId: String)
}
