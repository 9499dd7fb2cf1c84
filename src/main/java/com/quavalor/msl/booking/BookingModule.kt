/*
 * Dagger module that turns one shared Retrofit instance into the booking, payment and
 * BookingAuthorizeApi proxies. The provider methods are unscoped, so each request for a service
 * calls retrofit.create again.
 */
package com.quavalor.msl.booking

import com.quavalor.msl.booking.fds3dsauthorize.BookingAuthorizeApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class BookingModule(private val retrofit: Retrofit) {

    @Provides
    fun provideBookingService(): BookingService {
        return retrofit.create(BookingService::class.java)
    }

    @Provides
    fun providePaymentService(): BookingPaymentService {
        return retrofit.create(BookingPaymentService::class.java)
    }

    @Provides
    fun provideFds3dsAuthorizeService(): BookingAuthorizeApi {
        return retrofit.create(BookingAuthorizeApi::class.java)
    }
}
