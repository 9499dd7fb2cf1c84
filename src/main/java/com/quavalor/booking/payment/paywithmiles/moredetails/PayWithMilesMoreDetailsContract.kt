/*
 * Pairs the screen's roles: the activity implements the view and attaches itself, and the
 * presenter answers loadDetails by calling showItems.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails

import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.booking.payment.paywithmiles.PayWithMiles
import com.quavalor.booking.payment.paywithmiles.moredetails.list.MoreDetailsViewModel

class PayWithMilesMoreDetailsContract {

    interface PayWithMilesMoreDetailsView {
        fun showItems(viewModels: List<MoreDetailsViewModel>)
    }

    interface PayWithMilesMoreDetailsPresenter {
        fun attachView(view: PayWithMilesMoreDetailsView)
        fun loadDetails(payWithMiles: PayWithMiles, allocateMilesDetails: AllocateMilesDetails)
    }
}
