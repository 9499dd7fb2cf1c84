/*
 * Dagger module that creates MbSeatPaymentUpsService from the default Retrofit that
 * PaymentUpsObjectGraph passes in.
 */
package com.quavalor.msl.payment.ups

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MbSeatPaymentUpsServiceModule(private val retrofit: Retrofit) {
    @Provides
    fun providesMbPaymentUpsService(): MbSeatPaymentUpsService = retrofit.create<MbSeatPaymentUpsService>(MbSeatPaymentUpsService::class.java)
}
