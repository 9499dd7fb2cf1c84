/*
 * Hands both details objects to PayWithMilesMoreViewModelFactory and forwards the resulting rows
 * to the attached view in one synchronous step.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails

import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.booking.payment.paywithmiles.PayWithMiles

import javax.inject.Inject

class PayWithMilesMoreDetailsPresenterImpl @Inject constructor(
    private val moreViewModelFactory: PayWithMilesMoreViewModelFactory
) : PayWithMilesMoreDetailsContract.PayWithMilesMoreDetailsPresenter {

    /**
     * Set only by attachView; calling loadDetails before it throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    private lateinit var view: PayWithMilesMoreDetailsContract.PayWithMilesMoreDetailsView

    override fun attachView(view: PayWithMilesMoreDetailsContract.PayWithMilesMoreDetailsView) {
        this.view = view
    }

    override fun loadDetails(payWithMiles: PayWithMiles, allocateMilesDetails: AllocateMilesDetails) {
        val viewModels = moreViewModelFactory.createViewModels(payWithMiles, allocateMilesDetails)
        view.showItems(viewModels)
    }
}
