package com.quavalor.booking.basetokenrefresh

import android.os.Bundle
import com.quavalor.booking.base.SessionExpiryActivity
import com.quavalor.krisflyer.ui.login.BiometricAuthenticator

/**
 * Base of the booking screens that build their content in [onCreateView] once their dependencies
 * are injected in [injectDependency]. A refreshed member session (a login after it expired) is
 * reported to [onAccessTokenRefreshed], a guest who goes on without logging in to
 * [proceedWithNotLoggedInUser].
 */
abstract class BaseTokenRefreshActivity : SessionExpiryActivity(), BaseAccessTokenRefreshContract.BaseView {

    /**
     * Set by the subclass in [injectDependency]; the session-expiry dialogs call it.
     */
    lateinit var basePresenter: BaseAccessTokenRefreshContract.BasePresenter

    /**
     * The fingerprint sign-in the graph hands to these screens (TokenRefreshInjector).
     */
    lateinit var biometricAuthenticator: BiometricAuthenticator

    abstract fun injectDependency()

    abstract fun onCreateView(savedInstanceState: Bundle?)

    abstract fun onAccessTokenRefreshed()

    abstract fun proceedWithNotLoggedInUser()

    open fun enableAnimation(): Boolean = false

    /**
     * The expired-session dialog: its login button logs in again, its cancel button goes on as a
     * guest.
     */
    fun showAccessTokenExpiryPopUpForOrb(
        titleResourceID: Int,
        messageResourceID: Int,
        loginButtonResourceID: Int,
        cancelButtonResourceID: Int
    ) = showAlertDialog(titleResourceID, messageResourceID, loginButtonResourceID, cancelButtonResourceID)

    fun showAccessTokenExpiryPopUp(titleResourceID: Int, messageResourceID: Int) =
        showSessionExpiredDialog(titleResourceID, messageResourceID)

    override fun onSessionReady() {
        injectDependency()
        attachPresenter(basePresenter)
    }

    override fun initContent(savedInstanceState: Bundle?) {
        onCreateView(savedInstanceState)
    }

    override fun onLoginComplete() {
        onAccessTokenRefreshed()
    }

    override fun onGuestContinued() {
        proceedWithNotLoggedInUser()
    }
}
