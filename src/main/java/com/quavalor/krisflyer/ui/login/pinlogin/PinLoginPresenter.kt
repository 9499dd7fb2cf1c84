/*
 * Presenter for the PIN login screen. After attachView, onCreate locks orientation and asks for
 * the logout dialog. A confirmed logout shows a spinner while the logout runs, then closes the
 * screen.
 */
package com.quavalor.krisflyer.ui.login.pinlogin

import com.quavalor.krisflyer.auth.KrisFlyerAuth
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PinLoginPresenter @Inject constructor(private val compositeDisposable: CompositeDisposable,
                                            private val authenticationProvider: KrisFlyerAuth) {
    private lateinit var view: PinLoginContract.PinLoginView

    fun onCreate() {
        view.lockOrientation()
        view.showLogoutDialog()
    }

    fun attachView(view: PinLoginContract.PinLoginView) {
        this.view = view
    }

    fun onViewPaused() {
        compositeDisposable.clear()
    }

    fun onLogoutConfirmed() {
        logout()
    }

    private fun logout() {
        // onErrorComplete turns a failed logout into completion, so the spinner is hidden and the
        // screen closed either way.
        val onLogout = authenticationProvider.logout()
                .onErrorComplete()
                .doOnSubscribe { view.showLoadingSpinner() }
                .subscribe {
                    view.hideLoadingSpinner()
                    view.closeScreen()
                }
        // Stored so that onViewPaused can dispose an unfinished logout, in which case the screen
        // stays open.
        compositeDisposable.add(onLogout)
    }
}
