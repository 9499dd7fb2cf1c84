/*
 * Models an authorize reply: a pnr and a nested AuthorizeDetails, both data classes marked @Keep
 * so shrinking tools leave them in place.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdsauthorise

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class UpsFdsAuthorizeResponse(
    val pnr: String,
    val details: AuthorizeDetails
) {

    /**
     * Outside code can read only approvalCode and orderInfo, yet the three private fields still
     * count in equals, hashCode, toString and copy.
     */
    @Keep
    data class AuthorizeDetails(
        private val authorizedAmount: BigDecimal,
        private val authorizedBaseAmount: BigDecimal?,
        val approvalCode: String,
        private val responseStatusCode: String,
        val orderInfo: String
    )
}
