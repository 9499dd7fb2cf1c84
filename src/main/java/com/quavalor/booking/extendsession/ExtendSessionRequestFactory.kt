/*
 * Builds an extend-session request from the booking session's CSL session ID. It returns null when
 * no CSL session is held, so callers skip the call.
 */
package com.quavalor.booking.extendsession

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.msl.booking.extendsession.ExtendSessionRequest

import javax.inject.Inject

class ExtendSessionRequestFactory @Inject constructor(
    private val bookingSessionProvider: BookingSessionProvider) {

    fun createRequest(): ExtendSessionRequest? {
        val cslSession = bookingSessionProvider.cslSession ?: return null
        return ExtendSessionRequest(ExtendSessionRequest.CslSession(cslSession.getSessionId()))
    }
}
