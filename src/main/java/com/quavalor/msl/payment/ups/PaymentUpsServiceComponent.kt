/*
 * Dagger component that assembles the four payment service modules and exposes one accessor per
 * service interface.
 */
package com.quavalor.msl.payment.ups

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(
        PaymentUpsServiceModule::class,
        PaymentUpsNoRetryServiceModule::class,
        MbSeatPaymentUpsServiceModule::class,
        MbSeatPaymentUpsNoRetryServiceModule::class
))
interface PaymentUpsServiceComponent {
    fun paymentUpsService(): PaymentUpsService
    fun paymentUpsNoRetryService(): PaymentUpsNoRetryService
    fun mbSeatPaymentUpsService(): MbSeatPaymentUpsService
    fun mbSeatPaymentUpsNoRetryService(): MbSeatPaymentUpsNoRetryService
}
