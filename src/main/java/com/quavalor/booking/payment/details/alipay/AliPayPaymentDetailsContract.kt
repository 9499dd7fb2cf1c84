/*
 * Pairs the AliPay presenter and view interfaces: the presenter receives the view, the creation
 * signal and the start of payment, and answers through the view's error, loader and navigation
 * callbacks.
 */
package com.quavalor.booking.payment.details.alipay

import android.app.Activity
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsContract

class AliPayPaymentDetailsContract : BaseBookingPaymentDetailsContract() {
    interface Presenter : ConditionsClickListener {
        fun onViewCreated()
        fun attachView(view: View)
        fun startPayment(activity: Activity, segmentIds: List<String>)
    }

    interface View : BaseBookingPaymentDetailsView {
        fun showDirectDebitUrlError()
        fun showCancelledPaymentError()
        fun showFailureHandlingError()
        fun navigateToSomethingWentWrong()
        fun navigateToTicketingFailureCode5()
        fun navigateToTicketingFailureCode6()
        fun navigateToBookingConfirmation()
        override fun hideLoadingSpinner()
    }
}
