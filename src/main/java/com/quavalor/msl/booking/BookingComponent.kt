/*
 * Dagger singleton component that hands out the three Retrofit service interfaces built by
 * BookingModule.
 */
package com.quavalor.msl.booking

import dagger.Component
import javax.inject.Singleton
import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi

@Singleton
@Component(modules = [BookingModule::class])
interface BookingComponent {
    fun getBookingService(): BookingService
    fun getPaymentService(): BookingPaymentService
    fun getFds3dsAuthorizeService(): BookingAuthorizeApi

}
