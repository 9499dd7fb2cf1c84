package com.quavalor.booking.basetokenrefresh

import com.quavalor.booking.base.SessionExpiryContract

/**
 * The view and presenter pair of booking screens whose member session can expire while they are
 * open: the session-expiry contract, under the names these screens use.
 */
interface BaseAccessTokenRefreshContract {

    interface BaseView : SessionExpiryContract.View

    interface BasePresenter : SessionExpiryContract.Presenter
}
