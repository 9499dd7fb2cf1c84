/*
 * Marks the trips repository for a forced refresh once the confirmation view exists. The view is
 * stored but the shown code never reads it.
 */
package com.quavalor.booking.payment.confirm

import com.quavalor.booking.payment.confirm.PaymentConfirmContract.PaymentConfirmPresenterContract
import com.quavalor.booking.payment.confirm.PaymentConfirmContract.PaymentConfirmView
import com.quavalor.mytrips.repository.MyTripsRepository
import javax.inject.Inject

class PaymentConfirmPresenter @Inject internal constructor(private val tripProvider: MyTripsRepository) : PaymentConfirmPresenterContract {
    private lateinit var view: PaymentConfirmView

    override fun attachView(view: PaymentConfirmView) {
        this.view = view
    }

    override fun onViewCreated() {
        tripProvider.setForceRefreshFlag(true)
    }
}
