/*
 * Declares the create-password screen contract. The view shows spinners, OTP fields, masked
 * contact details and error or session dialogs, while the screen side receives the two password
 * values and success or cancel events.
 */
package com.quavalor.krisflyer.ui.login.createpassword

interface CreatePasswordScreenContract {

  interface CreatePasswordScreenView {
    fun clearInputFields()
    fun showLoadingSpinner()
    fun hideLoadingSpinner()
    fun showVerifyOtpScreen()
    fun showError()
    fun setEditEnabled(enable: Boolean)
    fun showErrorMessage(errorCode: String)
    fun showOtpField(cachedOtp: String, isEmpty: Boolean)
    fun showMaskedInput(email: String, isMobileNumberAvailable: Boolean)
    fun showSessionExpiredDialog(titleRes: Int, messageRes: Int)
    fun finishActivity()
    fun showOtpErrorDialog(titleRes: Int, messageRes: Int, doPrefix: Boolean)
  }

  interface CreatePasswordScreen {
    fun attachView(view: CreatePasswordScreenView)
    fun setCreatePassword(value: String)
    fun setConfirmPassword(value: String)
    fun onPasswordSuccess()
    fun onCancel()
  }
}
