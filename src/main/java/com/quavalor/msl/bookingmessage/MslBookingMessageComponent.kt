/*
 * Dagger graph that turns a caller-supplied Retrofit into a BookingMessageService through
 * MslBookingMessageModule.
 */
package com.quavalor.msl.bookingmessage

import dagger.BindsInstance
import dagger.Component

import retrofit2.Retrofit

@Component(modules = [MslBookingMessageModule::class])
interface MslBookingMessageComponent {
    fun bookingMessageService(): BookingMessageService

    @Component.Builder
    interface Builder {
        fun build(): MslBookingMessageComponent

        /**
         * Must be called before build(), because the module needs this Retrofit to create the
         * service.
         */
        @BindsInstance
        fun retrofit(retrofit: Retrofit): Builder
    }
}
