/*
 * Response of the 3DS validation step, pairing the booking's pnr with the AuthorizeDetails type
 * reused from UpsFdsAuthorizeResponse.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.validate

import androidx.annotation.Keep
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize.UpsFdsAuthorizeResponse

@Keep
data class UpsValidate3dsAuthorizeResponse(val pnr: String,
                                           val details: UpsFdsAuthorizeResponse.AuthorizeDetails
)
