/*
 * Builds one Dagger component per instance from the given Retrofit and exposes its services as
 * properties.
 */
package com.quavalor.msl.booking

import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi
import retrofit2.Retrofit

class BookingServices(retrofit: Retrofit) {

    /**
     * Custom getter, so every read asks the component again. The later-declared component is
     * already set, since getters run only after construction.
     */
    val bookingService: BookingService
        get() = component.getBookingService()
    val paymentService: BookingPaymentService
        get() = component.getPaymentService()
    val fds3dsAuthorizeService: BookingAuthorizeApi
        get() = component.getFds3dsAuthorizeService()
    private val component = DaggerBookingComponent
            .builder()
            .setModule(BookingModule(retrofit))
            .build()
}
