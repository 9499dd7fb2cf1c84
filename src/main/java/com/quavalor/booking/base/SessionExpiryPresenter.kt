/*
 * Handles the two session-expiry choices: continuing as guest flags the booking session and tells
 * the view, while logging in subscribes to the helper's fingerprint login action stream and turns
 * each emitted action into a view call. setView must run before either choice.
 */
package com.quavalor.booking.base

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper

import io.reactivex.disposables.CompositeDisposable

open class SessionExpiryPresenter(
        private val bookingSessionProvider: BookingSessionProvider,
        private val krisFlyerLoginHelper: KrisFlyerLoginHelper,
        private val compositeDisposable: CompositeDisposable) : SessionExpiryContract.Presenter {

    lateinit var baseView: SessionExpiryContract.View

    fun setView(view: SessionExpiryContract.View) {
        baseView = view
    }

    override fun continueAsGuest() {
        bookingSessionProvider.setContinueAsGuest(true)
        baseView.onGuestContinued()
    }

    override fun loginWithKrisFlyer() {
        val subscription = krisFlyerLoginHelper
            .fingerprintLoginAction
            .subscribe(this::handleFingerprintLoginEvent)

        // Each loginWithKrisFlyer call adds another subscription to the shared composite, so
        // repeated taps give repeated handlers.
        compositeDisposable.add(subscription)
    }

    private fun handleFingerprintLoginEvent(action: KrisFlyerLoginHelper.LOGIN_ACTION) {
        if (action == KrisFlyerLoginHelper.LOGIN_ACTION.SHOW_FINGERPRINT_PROMPT) {
            baseView.showFingerprintPrompt()
        } else {
            baseView.showLoginExpired()
        }
    }
}
