/*
 * Shows session-expiry dialogs whose two buttons call the attached presenter's loginWithKrisFlyer
 * or continueAsGuest, then acts on the presenter's replies by showing a fingerprint prompt or
 * opening the login-expired screen for a result. A dismissed fingerprint dialog and an OK result
 * for the login request both end in the subclass's onLoginComplete. The injected fields are filled
 * in onSessionReady from the flight search component. attachPresenter must run before any dialog
 * button is pressed.
 */
package com.quavalor.booking.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent

import androidx.fragment.app.Fragment

import com.quavalor.SqApplication
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.booking.BaseBookingActivity
import com.quavalor.common.ScopeManager
import com.quavalor.krisflyer.ui.login.expire.LoginExpiredActivity
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment
import com.quavalor.krisflyer.ui.login.fingerprint.UsePinListener

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * Subclasses implement onLoginComplete, and View.onGuestContinued, which this class leaves
 * unimplemented.
 */
abstract class SessionExpiryActivity : BaseBookingActivity(), SessionExpiryContract.View, HasSupportFragmentInjector {

    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var dialogFactory: AlertDialogFactory
    /**
     * Unset until attachPresenter runs, so a dialog button click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SessionExpiryContract.Presenter

    fun attachPresenter(presenter: SessionExpiryContract.Presenter) {
        this.presenter = presenter
    }

    override fun onSessionReady() {
        // Injection happens here rather than at creation, so dialogFactory and
        // dispatchingAndroidInjector are unusable before onSessionReady.
        val scopeManager: ScopeManager = (application as SqApplication).appComponent.scopeManager()
        scopeManager.getFlightSearchComponent().dispatchingAndroidInjector().inject(this)
    }

    fun showSessionExpiredDialog(title: Int, message: Int) {
        val dialog = dialogFactory.getSessionExpiredDialog(
                this,
                title,
                message,
                { _, _ -> presenter.loginWithKrisFlyer() },
                { _, _ -> presenter.continueAsGuest() }
        )
        dialog.show()
    }

    fun showAlertDialog(title: Int, message: Int, positive: Int, negative: Int) {
        val dialog = dialogFactory.getAlertDialog(this, title, message, positive, negative,
                { _, _ -> presenter.loginWithKrisFlyer() },
                { _, _ -> presenter.continueAsGuest() }
        )
        dialog.show()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    /**
     * Any dismissal of the fingerprint dialog counts as a completed login, while choosing the PIN
     * falls back to the same login-expired screen as showLoginExpired.
     */
    override fun showFingerprintPrompt() {
        FingerprintDialogFragment.newInstanceWithListeners(
                activity = this,
                dismissListener = DialogInterface.OnDismissListener { onLoginComplete() },
                usePinListener = object : UsePinListener {
                    override fun onUsePinClicked() {
                        startLoginExpiredActivity()
                    }
                }
        )
    }

    override fun showLoginExpired() {
        startLoginExpiredActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this class's own request code completes login; cancelled results
        // and other request codes are left to super alone.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LOGIN) {
            onLoginComplete()
        }
    }

    private fun startLoginExpiredActivity() {
        LoginExpiredActivity.startForResult(this, REQUEST_CODE_LOGIN)
    }

    abstract fun onLoginComplete()

    companion object {
        private const val REQUEST_CODE_LOGIN = 9865
    }
}
