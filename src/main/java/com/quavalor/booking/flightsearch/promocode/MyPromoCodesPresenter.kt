/*
 * Drives the promo code lookup screen and its list of the user's own codes. attachView must run
 * before any other call, because every callback writes to the lateinit view. searchPromoCode sends
 * a non-empty code through PromoCodeSearchProvider, converts the response with
 * PromoCodeDetailsConverter and hands it to the view. onPromoCodeDetailsLoaded maps already loaded
 * details into list rows. onViewDestroyed clears the shared CompositeDisposable so pending lookups
 * stop calling the view.
 */
package com.quavalor.booking.flightsearch.promocode

import com.quavalor.flightsearch.promocode.PromoCodeCache
import com.quavalor.flightsearch.promocode.PromoCodeDetails
import com.quavalor.krisflyer.auth.KrisFlyerAuth
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MyPromoCodesPresenter @Inject constructor(
        private val authenticationProvider: KrisFlyerAuth,
        private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
        private val disposables: CompositeDisposable,
        private val promoCodeCache: PromoCodeCache,
        private val promoCodeDetailsConverter: PromoCodeDetailsConverter,
        private val myPromoCodesViewModelFactory: PromoCodeDetailsMapper,
        private val promoCodeSearchProvider: PromoCodeSearchProvider) :
        PromoCodeContract.Presenter {

    /**
     * Set only by attachView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var view: PromoCodeContract.View

    override fun attachView(viewToAttach: PromoCodeContract.View) {
        view = viewToAttach
    }

    override fun onViewCreated() {
        view.showInitialState()
    }

    override fun searchPromoCode(promoCodeValue: String) {
        // An empty code shows an error and never reaches the network, so no spinner appears.
        if (promoCodeValue.isEmpty()) {
            view.showEmptyPromoCodeError()
        } else {
            disposables.add(promoCodeSearchProvider.fetchPromoCodeDetails(promoCodeValue)
                    .doOnSubscribe { _ -> view.showLoadingSpinner() }
                    .doAfterTerminate { view.hideLoadingSpinner() }
                    .subscribe({
                        response -> view.showPromoCodeDetails(promoCodeDetailsConverter.convert(response))
                    }, {
                        view.showError()
                    }
                    ))
        }
    }

    override fun onViewDestroyed() {
        disposables.clear()
    }

    /**
     * A null value is ignored and the view keeps its current list; otherwise the single details
     * object is wrapped in a one-element list for the mapper.
     */
    override fun onPromoCodeDetailsLoaded(details: PromoCodeDetails?) {
        if (details != null) {
            view.showMyPromoCodes(myPromoCodesViewModelFactory.mapToViewModels(listOf(details)))
        }
    }


}
