/*
 * Dagger module that creates PaymentUpsNoRetryService from its constructor's Retrofit, which is
 * the no-retry instance in PaymentUpsObjectGraph.
 */
package com.quavalor.msl.payment.ups

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PaymentUpsNoRetryServiceModule(private val retrofit: Retrofit) {
    @Provides
    fun providesPaymentUpsNoRetryService(): PaymentUpsNoRetryService {
        return retrofit.create(PaymentUpsNoRetryService::class.java)
    }
}
