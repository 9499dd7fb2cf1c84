/*
 * Declares the view side of the create-password contract: the screen steps, spinner, messages,
 * retry dialog and input toggles that a presenter can drive.
 */
package com.quavalor.krisflyer.ui.login.createpassword

class CreatePasswordContract {

    interface CreatePasswordView {
        fun showOtpScreen()
        fun showTermsScreen()
        fun showNewPasswordScreen()
        fun showSmsScreen()
        fun showEmailScreen()
        fun showCancelled()
        fun showSuccess()
        fun navigateBack()
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun showMessage(message : String)
        fun showRetryDialog(titleRes: Int,  messageRes: Int,  title: String,  buttonRes: Int)
        /**
         * Each setter takes a flag that turns its control on or off.
         */
        fun setSubmitEnabled(submitEnable : Boolean)
        fun setEditEnabled(enable : Boolean)
        fun setResendEnabled(resendEnable : Boolean)

    }
}
