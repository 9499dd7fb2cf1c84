/*
 * Defines the two-way contract for the verification screen. The presenter takes user actions and
 * the signal that the view is ready, and answers through the view's display and finish callbacks.
 */
package com.quavalor.krisflyer.ui.login.verification

import com.quavalor.krisflyer.ui.login.support.AuthenticationExceptionMessageHelper

class VerificationContract {

    /**
     * Implemented by VerificationActivity; each method is a command from the presenter to change
     * what is shown or to end the screen.
     */
    interface VerificationView {
        fun showError()
        fun showLoginError(errorMessage: AuthenticationExceptionMessageHelper.ErrorLoginCode, isPassword: Boolean)
        fun openResetPasswordLink(resetPasswordLink: String)
        fun finishWithSuccess()
        fun finishActivity()
        fun showDeepLinkVerification(deepLink: String)
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun clearError()
        fun showPasswordInvalidError()
        fun showPasswordPatternError()
    }

    /**
     * The activity calls attachView before any other method here, and onViewReady only after its
     * listeners are wired.
     */
    interface VerificationPresenter {
        fun attachView(verificationView: VerificationView)
        fun submitPin(pinCode: String)
        fun onResetPasswordClicked()
        fun onLastAttemptFailed()
        fun onViewReady()
        fun isPasswordMode(): Boolean
    }

}
