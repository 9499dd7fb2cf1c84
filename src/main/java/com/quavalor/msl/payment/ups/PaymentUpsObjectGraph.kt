/*
 * Wires the four payment service modules into one Dagger component and exposes its services. Two
 * modules get the default Retrofit, and the two no-retry modules get the Retrofit wrapped by
 * NoRetryRetrofit.
 */
package com.quavalor.msl.payment.ups

import com.quavalor.network.NoRetryRetrofit
import retrofit2.Retrofit

class PaymentUpsObjectGraph(retrofit: Retrofit, noRetryRetrofit: NoRetryRetrofit) {

    /**
     * Each module takes a Retrofit in its constructor, so Dagger cannot create it; the builder
     * must receive all four modules or build() throws.
     */
    private val component: PaymentUpsServiceComponent =
            DaggerPaymentUpsServiceComponent
                    .builder()
                    .paymentUpsServiceModule(PaymentUpsServiceModule(retrofit))
                    .paymentUpsNoRetryServiceModule(PaymentUpsNoRetryServiceModule(noRetryRetrofit.retrofit))
                    .mbSeatPaymentUpsServiceModule(MbSeatPaymentUpsServiceModule(retrofit))
                    .mbSeatPaymentUpsNoRetryServiceModule(MbSeatPaymentUpsNoRetryServiceModule(noRetryRetrofit.retrofit))
                    .build()

    fun paymentUpsService(): PaymentUpsService = component.paymentUpsService()

    fun paymentUpsNoRetryService(): PaymentUpsNoRetryService = component.paymentUpsNoRetryService()

    fun mbSeatPaymentUpsService(): MbSeatPaymentUpsService = component.mbSeatPaymentUpsService()

    fun mbSeatPaymentUpsNoRetryService(): MbSeatPaymentUpsNoRetryService = component.mbSeatPaymentUpsNoRetryService()
}
