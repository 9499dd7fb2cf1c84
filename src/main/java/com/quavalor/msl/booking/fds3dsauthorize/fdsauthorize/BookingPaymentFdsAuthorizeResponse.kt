/*
 * Holds an Fds authorize reply; unlike the V2 reply, pnr and details are non-null.
 */
package com.quavalor.msl.booking.fds3dsauthorize.fdsauthorize

import androidx.annotation.Keep
import com.quavalor.msl.booking.fds3dsauthorize.AuthorizeDetails

@Keep
data class BookingPaymentFdsAuthorizeResponse(
        val pnr: String,
        val details: AuthorizeDetails)
