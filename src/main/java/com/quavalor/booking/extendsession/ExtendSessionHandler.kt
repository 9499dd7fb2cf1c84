/*
 * Fires an extend-session call without waiting on its result. Errors are turned into completion,
 * and nothing is sent when the factory returns null.
 */
package com.quavalor.booking.extendsession

import com.quavalor.msl.booking.BookingService

import javax.inject.Inject

class ExtendSessionHandler @Inject constructor(
    private val bookingService: BookingService,
    private val extendSessionRequestFactory: ExtendSessionRequestFactory
) {

    fun extendSession() {
        extendSessionRequestFactory.createRequest()?.let {
            bookingService.extendSession(it)
                .onErrorComplete()
                .subscribe()
        }
    }
}
