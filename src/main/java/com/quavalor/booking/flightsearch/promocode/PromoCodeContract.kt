/*
 * Pairs the view and presenter interfaces for the promo code lookup screen. The presenter receives
 * view lifecycle and user events and answers by calling the view's show and hide methods.
 */
package com.quavalor.booking.flightsearch.promocode

import com.quavalor.flightsearch.promocode.PromoCodeDetails

class PromoCodeContract {
    interface View {

        fun showLoadingSpinner()

        fun hideLoadingSpinner()

        fun showPromoCodeDetails(promoCodeDetails: PromoCodeDetails)

        fun showError()

        fun showInitialState()

        fun showEmptyPromoCodeError()

        fun showMyPromoCodes(promoCodeCells: List<MyPromoCodesViewModel>?)
    }

    interface Presenter {

        fun attachView(view: View)

        fun onViewCreated()

        fun searchPromoCode(promoCodeValue: String)

        fun onPromoCodeDetailsLoaded(details: PromoCodeDetails?)

        fun onViewDestroyed()
    }
}
