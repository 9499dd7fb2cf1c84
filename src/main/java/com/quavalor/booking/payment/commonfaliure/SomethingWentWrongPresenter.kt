/*
 * Turns the failure screen's button taps into screen actions, keeping the view handed over by
 * attachView. Both handlers read the lateinit view, so attachView must come first or they throw.
 */
package com.quavalor.booking.payment.commonfaliure

import com.quavalor.booking.extendsession.ExtendSessionHandler
import com.quavalor.booking.payment.commonfaliure.SomethingWentWrongContract.SomethingWentWrongPresenterContract
import com.quavalor.booking.payment.commonfaliure.SomethingWentWrongContract.SomethingWentWrongView
import javax.inject.Inject

class SomethingWentWrongPresenter @Inject constructor(private val extendSessionProvider: ExtendSessionHandler) :
        SomethingWentWrongPresenterContract {

    private lateinit var view: SomethingWentWrongView

    override fun attachView(view: SomethingWentWrongView) {
        this.view = view
    }

    override fun onChangePaymentClicked() {
        // The session is extended before the screen closes, so the user is not returned to an
        // expired session.
        extendSessionProvider.extendSession()
        view.closeScreen()
    }

    override fun onGoToFlightSearchClicked() {
        view.navigateToFlightSearch()
    }
}
