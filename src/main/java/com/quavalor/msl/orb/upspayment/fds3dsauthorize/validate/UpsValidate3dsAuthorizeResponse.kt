/*
 * Pairs the pnr string with the AuthorizeDetails type nested in UpsFdsAuthorizeResponse, reusing
 * that model.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.validate

import com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdsauthorise.UpsFdsAuthorizeResponse

data class UpsValidate3dsAuthorizeResponse(
    val pnr: String, val details: UpsFdsAuthorizeResponse.AuthorizeDetails
)
