/*
 * Defines the contract between the fingerprint login dialog and its presenter. The view attaches
 * itself, asks the presenter to prepare, then to start and stop listening around its lifecycle,
 * and the presenter reports back through hints, spinners, errors, analytics and navigation.
 */
package com.quavalor.krisflyer.ui.login.fingerprint

import com.quavalor.krisflyer.ui.login.support.AuthenticationExceptionMessageHelper

class FingerprintContracts {

    interface FingerprintPresenter {
        fun attachView(view: FingerprintView)
        fun stopListening()
        fun prepareAuthentication()
        fun startListening()
        fun onViewPaused()
    }

    interface FingerprintView {
        fun showErrorHint(blocked: Boolean)
        fun handleLoginError(error: AuthenticationExceptionMessageHelper.ErrorLoginCode?)
        fun navigateToPinLogin()
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun showFingerprintError()
        fun logLoginEvent(kfLoginEvent: String, biometricKey: String, value: Boolean, kfTier: String, tierCode: String)
        fun setEnableComplexPassword(isComplexPasswordEnabled: Boolean)
        fun dismissDialog()
    }

}
