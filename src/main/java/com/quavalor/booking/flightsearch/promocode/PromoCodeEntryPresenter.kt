/*
 * Drives the promo code entry and search screen. It runs lookups, caches the chosen details and
 * decides login, fingerprint and search button state. Lookups and login checks are Rx
 * subscriptions added to one CompositeDisposable. The view's callbacks run on whatever thread each
 * source emits on. The shared PromoCodeCache links selectPromoCode, validatePromoCode and
 * onLoginSucceeded: selecting saves details, validating compares against them and login clears
 * them.
 */
package com.quavalor.booking.flightsearch.promocode

import com.quavalor.flightsearch.promocode.PromoCodeCache
import com.quavalor.flightsearch.promocode.PromoCodeDetails
import com.quavalor.krisflyer.auth.KrisFlyerAuth
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PromoCodeEntryPresenter @Inject constructor(
        private val promoCodeCache: PromoCodeCache,
        private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
        private val disposables: CompositeDisposable,
        private val authenticationProvider: KrisFlyerAuth,
        private val promoCodeDetailsConverter: PromoCodeDetailsConverter,
        private val promoCodeSearchProvider: PromoCodeSearchProvider
) : PromoCodeSearchContract.Presenter {

    private lateinit var view: PromoCodeSearchContract.View

    override fun attachView(viewToAttach: PromoCodeSearchContract.View) {
        view = viewToAttach
    }

    /**
     * The cache is saved before the details screen opens, so the screen can read the selection.
     */
    override fun selectPromoCode(promoCodeDetails: PromoCodeDetails) {
        promoCodeCache.savePromoDetails(promoCodeDetails)
        view.showDetailsScreen()
    }

    override fun applyPromoCode(cabinClassValue: String) {
        // Each comma becomes a line break, so "Economy,Business" is shown as "Economy\nBusiness".
        view.showPromoCode(cabinClassValue.replace(",", "\n"))
    }

    override fun onLoginClicked() {
        // An encrypted KrisFlyer PIN lets the user sign in by fingerprint. With no stored PIN, or
        // if the check fails, the full login screen is shown.
        disposables.add(krisFlyerPersistentStorage.isEncryptedKfPinExist()
                .subscribe({ isPinExist ->
                    if (isPinExist) {
                        view.showFingerprintPrompt()
                    } else {
                        view.showLoginScreen()
                    }
                }, { _ ->
                    view.showLoginScreen()
                }))
    }

    override fun viewPromoCodeDetails(promoCodeDetails: PromoCodeDetails) {
        // The search button is enabled only when login is required and the user has no valid
        // token. A valid token gives false, a failed check gives true, and a code with no login
        // requirement always gives false.
        if (promoCodeDetails.isLoginRequired) {
            disposables.add(authenticationProvider.hasValidToken()
                    .subscribe({ isValidToken -> view.setSearchButtonEnabled(!isValidToken) },
                            { _ -> view.setSearchButtonEnabled(true) }))
        } else {
            view.setSearchButtonEnabled(false)
        }
    }

    override fun applyMyPromoCode(promoCodeDetails: PromoCodeDetails) {
        // Acts only on codes without a login requirement. setLoginRequired receives the inverse of
        // isValidPromoForKf, and codes that require login leave the view unchanged.
        if (!promoCodeDetails.isLoginRequired) {
            if (promoCodeDetails.isValidPromoForKf) {
                view.setLoginRequired(false)
            } else {
                view.setLoginRequired(true)
            }
        }
    }

    override fun removePromoCode(promoCodeDetails: PromoCodeDetails) {
        // Origin city names are joined with ", ", so origins Singapore and London give "Singapore,
        // London". Null origins pass null to the view.
        val errorMessage = promoCodeDetails.origins?.asSequence()?.map { it.cityName }?.joinToString()
        view.showErrorMessage(errorMessage)

        // Destination cities from all origins are flattened and duplicates are dropped, so two
        // origins that both list Tokyo give "Tokyo" once.
        val infoMessage = promoCodeDetails.origins?.asSequence()?.flatMap { it.destination.asSequence() }?.map { it.cityName }?.distinct()?.joinToString()
        view.showInfoMessage(infoMessage)
    }

    override fun onFingerprintAuthenticated() {
        view.hideDetailsScreen()
    }

    override fun searchPromoCode(promoCodeValue: String) {
        disposables.add(promoCodeSearchProvider.fetchPromoCodeDetails(promoCodeValue)
                .doOnSubscribe { _ -> view.showLoadingSpinner() }
                .doFinally { view.hideLoadingSpinner() }
                .subscribe({
                    response -> view.showPromoCodeDetails(promoCodeDetailsConverter.convert(response))
                }, { view.showError() }))
    }

    override fun validatePromoCode(promoCodeName: String) {
        val promoDetails = promoCodeCache.promoDetails
        // The match ignores case, so a cached "SALE20" hides results for an input of "sale20". An
        // empty cache always shows results.
        if (promoDetails != null && promoDetails.promoCodeName.equals(promoCodeName, ignoreCase = true)) {
            view.hideSearchResults()
        } else {
            view.showSearchResults()
        }
    }

    override fun onLoginSucceeded() {
        // The cache is cleared before results are shown, so a later validatePromoCode cannot match
        // the code chosen before login.
        promoCodeCache.clearCache()
        view.showSearchResults()
    }
}
