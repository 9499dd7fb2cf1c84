/*
 * Supplies BookingMessageService to the component by having Retrofit generate the interface
 * implementation.
 */
package com.quavalor.msl.bookingmessage

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class MslBookingMessageModule {
    @Provides
    fun providesBookingMessageService(retrofit: Retrofit): BookingMessageService =
            retrofit.create(BookingMessageService::class.java)
}
