/*
 * Singleton Dagger component that exposes the payment service built by PaymentServiceModule.
 */
package com.quavalor.msl.payment

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [PaymentServiceModule::class])
interface PaymentServiceComponent {

    fun paymentService(): PaymentService
}
