/*
 * Builds the Dagger component once, at construction, from the given Retrofit and hands out its
 * service.
 */
package com.quavalor.msl.bookingmessage

import retrofit2.Retrofit

class MslBookingMessageLibrary(retrofit: Retrofit) {

    private var mslBookingMessageComponent: MslBookingMessageComponent =
            DaggerMslBookingMessageComponent.builder()
                    .retrofit(retrofit)
                    .build()

    /**
     * The provider has no scope, so each call creates a new Retrofit proxy.
     */
    fun bookingMessageService(): BookingMessageService = mslBookingMessageComponent.bookingMessageService()

}
