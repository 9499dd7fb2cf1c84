/*
 * Wraps an authorize reply with nullable fields, exposing them as non-null through its getters.
 */
package com.quavalor.msl.booking.fds3dsauthorize.authorize

import androidx.annotation.Keep
import com.quavalor.msl.booking.fds3dsauthorize.AuthorizeDetails

@Keep
data class BookingAuthorizeResponseV2(

        private val pnr: String?,
        private val details: AuthorizeDetails?) {

    fun getPnr(): String = pnr ?: ""

    /**
     * Throws NullPointerException when details came back null.
     */
    fun getDetails(): AuthorizeDetails = details!!

    override fun toString(): String {
        return "BookingAuthorizeResponseV2(pnr=$pnr, details=$details)"
    }
}
