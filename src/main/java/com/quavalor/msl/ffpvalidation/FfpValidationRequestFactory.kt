/*
 * Builds the request from caller input, passing names and number through unchanged; session id and
 * program code are fixed, not caller-supplied.
 */
package com.quavalor.msl.ffpvalidation

import javax.inject.Inject

class FfpValidationRequestFactory @Inject constructor() {
    fun getRequest(lastName: String, firstName: String?, kfNumber: String): FfpValidationRequest {
        return FfpValidationRequest(
                cslSession = FfpValidationRequest.CslSession(sessionId = ""),
                firstName = firstName,
                lastName = lastName,
                programCode = "",
                kfNumber = kfNumber
        )
    }
}
