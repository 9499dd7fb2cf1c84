/*
 * Dagger module that builds MbSeatPaymentUpsNoRetryService from the Retrofit it is given, which
 * PaymentUpsObjectGraph supplies as the no-retry instance.
 */
package com.quavalor.msl.payment.ups

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MbSeatPaymentUpsNoRetryServiceModule(private val retrofit: Retrofit) {
    @Provides
    fun providesMbPaymentUpsNoRetryService(): MbSeatPaymentUpsNoRetryService = retrofit.create<MbSeatPaymentUpsNoRetryService>(MbSeatPaymentUpsNoRetryService::class.java)
}
