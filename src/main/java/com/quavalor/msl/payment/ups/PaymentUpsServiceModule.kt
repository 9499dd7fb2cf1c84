/*
 * Dagger module creating PaymentUpsService from the default Retrofit that PaymentUpsObjectGraph
 * passes in.
 */
package com.quavalor.msl.payment.ups

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PaymentUpsServiceModule(private val retrofit: Retrofit) {
    @Provides
    fun providesPaymentUpsService(): PaymentUpsService = retrofit.create<PaymentUpsService>(PaymentUpsService::class.java)
}
