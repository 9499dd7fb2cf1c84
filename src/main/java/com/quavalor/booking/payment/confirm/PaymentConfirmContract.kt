/*
 * Declares the payment confirmation presenter calls; the view interface declares no members.
 */
package com.quavalor.booking.payment.confirm

interface PaymentConfirmContract {
    interface PaymentConfirmPresenterContract {
        fun attachView(view: PaymentConfirmView)

        fun onViewCreated()
    }

    interface PaymentConfirmView {
    }
}
