/*
 * Pairs the pnr string with authorize details, reusing UpsFdsAuthorizeResponse.AuthorizeDetails as
 * the challenge result.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.fdschallenge

import androidx.annotation.Keep
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize.UpsFdsAuthorizeResponse

@Keep
data class UpsFdsChallengeResponse(
    val pnr: String,
    val details: UpsFdsAuthorizeResponse.AuthorizeDetails
)
