/*
 * Holds the pnr and AuthorizeDetails returned by the validate step, as an immutable data class.
 */
package com.quavalor.msl.booking.fds3dsauthorize.validate

import androidx.annotation.Keep

import com.quavalor.msl.booking.fds3dsauthorize.AuthorizeDetails

@Keep
data class Validate3dsAuthorizeResponse(
    val pnr: String,
    val details: AuthorizeDetails
)
