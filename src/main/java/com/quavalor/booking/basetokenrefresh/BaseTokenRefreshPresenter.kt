package com.quavalor.booking.basetokenrefresh

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.base.SessionExpiryPresenter
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper
import io.reactivex.disposables.CompositeDisposable

/**
 * Session-expiry presenter of the screens built on [BaseTokenRefreshActivity]: logging in again or
 * continuing as a guest when the member session has expired.
 */
open class BaseTokenRefreshPresenter(
    bookingSessionProvider: BookingSessionProvider,
    krisFlyerLoginHelper: KrisFlyerLoginHelper,
    compositeDisposable: CompositeDisposable
) : SessionExpiryPresenter(bookingSessionProvider, krisFlyerLoginHelper, compositeDisposable),
    BaseAccessTokenRefreshContract.BasePresenter {

    fun setBaseView(view: BaseAccessTokenRefreshContract.BaseView) {
        setView(view)
    }

    /**
     * The login button of the expired-session dialog: logs the member in again.
     */
    open fun onLoginClicked() {
        loginWithKrisFlyer()
    }
}
