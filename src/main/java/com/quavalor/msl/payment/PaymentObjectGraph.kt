/*
 * Builds a Dagger component from the supplied Retrofit once, at construction, and exposes its
 * Retrofit-backed payment service.
 */
package com.quavalor.msl.payment

import retrofit2.Retrofit

class PaymentObjectGraph(retrofit: Retrofit) {

    private val component: PaymentServiceComponent = DaggerPaymentServiceComponent.builder()
            .paymentServiceModule(PaymentServiceModule(retrofit))
            .build()

    fun paymentService() = component.paymentService()
}
