/*
 * Holds a challenge reply with the same pnr-plus-AuthorizeDetails shape as the authorize reply,
 * except that every detail field here is public.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdschallenge

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class OrbUpsFdsChallengeResponse(
    val pnr: String,
    val details: AuthorizeDetails
) {

    /**
     * authorizedBaseAmount is the only nullable field; the other four must be present.
     */
    @Keep
    data class AuthorizeDetails(
        val authorizedAmount: BigDecimal,
        val authorizedBaseAmount: BigDecimal?,
        val approvalCode: String,
        val responseStatusCode: String,
        val orderInfo: String
    )
}
