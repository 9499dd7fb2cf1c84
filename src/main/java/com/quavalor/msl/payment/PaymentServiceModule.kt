/*
 * Dagger module that turns the Retrofit it was constructed with into service implementations.
 */
package com.quavalor.msl.payment

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PaymentServiceModule(private val retrofit: Retrofit) {

    /**
     * This provider is unscoped, so each request to the component creates a fresh Retrofit proxy.
     */
    @Provides
    fun providesPaymentService(): PaymentService {
        return retrofit.create(PaymentService::class.java)
    }

    @Provides
    fun providesPaymentTokenService(): PaymentTokenService = retrofit.create(PaymentTokenService::class.java)
}
