/*
 * Declares the promo code search screen's view and presenter interfaces. The presenter receives
 * user actions such as validating, searching, applying, selecting and removing promo codes, as
 * well as login and fingerprint events. It responds by calling the View to show or hide messages,
 * results, details, spinners and the login screen.
 */
package com.quavalor.booking.flightsearch.promocode

import com.quavalor.flightsearch.promocode.PromoCodeDetails

class PromoCodeSearchContract {

    /**
     * Rendering operations for the presenter; the message parameters are nullable, so a caller may
     * pass no text.
     */
    interface View {
        fun showPromoCode(promoCode: String)
        fun showErrorMessage(promoCodeInputError: String?)
        fun showInfoMessage(infoMessage: String?)
        fun showPromoCodeDetails(promoCodeDetails: PromoCodeDetails)
        fun showDetailsScreen()
        fun hideDetailsScreen()
        fun showSearchResults()
        fun hideSearchResults()
        fun hideLoadingSpinner()
        fun showError()
        fun showFingerprintPrompt()
        fun showLoadingSpinner()
        fun showLoginScreen()
        /**
         * Both setters take the target state as a boolean rather than separate show and hide
         * calls.
         */
        fun setSearchButtonEnabled(isEnabled: Boolean)
        fun setLoginRequired(isRequired: Boolean)
    }

    /**
     * User actions forwarded from the screen; attachView supplies the View these calls update.
     */
    interface Presenter {
        fun validatePromoCode(promoCode: String)
        fun applyPromoCode(promoCode: String)
        fun searchPromoCode(promoCode: String)
        fun attachView(view: View)
        fun selectPromoCode(promoCodeDetails: PromoCodeDetails)
        fun onLoginClicked()
        fun onFingerprintAuthenticated()
        fun onLoginSucceeded()
        fun viewPromoCodeDetails(promoCodeDetails: PromoCodeDetails)
        fun applyMyPromoCode(promoCodeDetails: PromoCodeDetails)
        fun removePromoCode(promoCodeDetails: PromoCodeDetails)
    }
}
