/*
 * Validation request body with the session nested as its own object; @Keep guards field names
 * against shrinking.
 */
package com.quavalor.msl.ffpvalidation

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
    data class CslSession(
            val sessionId: String
    )
}
