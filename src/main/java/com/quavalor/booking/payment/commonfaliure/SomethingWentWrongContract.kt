/*
 * Pairs the screen interface the presenter drives with the presenter interface the screen forwards
 * its attach call and button taps to.
 */
package com.quavalor.booking.payment.commonfaliure

class SomethingWentWrongContract {
    interface SomethingWentWrongView {

        fun navigateToFlightSearch()

        fun closeScreen()

    }

    interface SomethingWentWrongPresenterContract {
        fun attachView(view: SomethingWentWrongView)

        fun onChangePaymentClicked()

        fun onGoToFlightSearchClicked()
    }
}
