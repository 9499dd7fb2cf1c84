/*
 * Drives a one-time-code screen: it requests a code by SMS or email, verifies the code the user
 * enters, and turns each result into calls on the view. Both requests run as Rx subscriptions
 * whose disposables go into the shared CompositeDisposable; the spinner is shown on subscribe and
 * hidden on success or error. The contactMode field is shared state that loadContactInfo and
 * setConfirmPassword write and both the request and the verification read. attachView must run
 * first, since every path uses the lateinit view.
 */
package com.quavalor.krisflyer.ui.login.createpassword

import android.content.Context

import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.createpassword.b.GetOtpResult
import com.quavalor.krisflyer.createpassword.b.GetOtpUseCase
import com.quavalor.krisflyer.createpassword.verifyOtp.ContactMode
import com.quavalor.krisflyer.createpassword.verifyOtp.VerifyOtpResult
import com.quavalor.krisflyer.createpassword.verifyOtp.VerifyOtpUseCase
import com.quavalor.krisflyer.ui.AppResourceIds
import com.quavalor.krisflyer.ui.login.support.ContactInfoProvider
import com.quavalor.krisflyer.ui.login.support.ContactVerificationHelper
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper
import com.quavalor.krisflyer.ui.login.support.OtpExceptionMessageHelper
import com.quavalor.krisflyer.ui.login.support.OtpExceptionMessageHelper.ErrorOtpCode
import com.quavalor.network.MslException

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class VerifyOtpPresenter @Inject constructor(
        private val context: Context,
        private val createPasswordGetOtpProvider: GetOtpUseCase,
        private val createPasswordVerifyOtpProvider: VerifyOtpUseCase,
        private val compositeDisposable: CompositeDisposable,
        private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
        private val krisFlyerLoginHelper: KrisFlyerLoginHelper,
        private val contactInfoProvider: ContactInfoProvider,
        private val otpExceptionMessageHelper: OtpExceptionMessageHelper,
        private val verifyOtpHelper: ContactVerificationHelper
) : CreatePasswordScreenContract.CreatePasswordScreen {

    /**
     * Set only by attachView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: CreatePasswordScreenContract.CreatePasswordScreenView
    /**
     * Stays SMS until loadContactInfo or setConfirmPassword overwrite it.
     */
    private var contactMode = ContactMode.SMS

    override fun attachView(view: CreatePasswordScreenContract.CreatePasswordScreenView) {
        this.view = view
    }

    /**
     * Verifies the entered code over the current contactMode. Any result other than SessionExpired
     * or TokenError counts as success. Errors pass requestOtpCall = false, so the generic fallback
     * uses the verification popup rather than the channel-specific request popup.
     */
    override fun setCreatePassword(otp: String) {
        val disposable = createPasswordVerifyOtpProvider.verifyOtp(otp, contactMode)
                .doOnSubscribe { view.showLoadingSpinner() }
                .subscribe({
                    view.hideLoadingSpinner()
                    when (it) {
                        is VerifyOtpResult.SessionExpired -> showSessionExpiredMessage(false)
                        is VerifyOtpResult.TokenError -> view.showError()
                        else -> {
                            view.clearInputFields()
                            view.finishActivity()
                        }
                    }
                }, {
                    view.hideLoadingSpinner()
                    handleError(it, false)
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Starts a fresh code request over whatever contactMode is current.
     */
    override fun onPasswordSuccess() {
        requestOtp()
    }

    /**
     * Re-shows the code entry for the channel picked by loadContactInfo. The phone branch flags
     * whether an email exists as well. The email branch passes false, since the phone value is
     * empty there.
     */
    override fun onCancel() {
        val contactInfo = loadContactInfo()
        if (contactInfo.first.isNotEmpty()) {
            view.showOtpField(verifyOtpHelper.maskPhoneNumber(contactInfo.first,
                    contactInfo.third), contactInfo.second.isNotEmpty())
        } else {
            view.showMaskedInput(verifyOtpHelper.maskEmail(contactInfo.second), false)
        }
    }

    override fun setConfirmPassword(text: String) {
        val contactInfo = loadContactInfo()
        // Any text other than the localized resend-by-SMS label, including an empty one, selects
        // email. The mode is assigned after loadContactInfo, which has just overwritten it, and
        // before requestOtp, which reads it.
        if (text == context.getString(AppResourceIds.string.homepage_create_password_resend_sms_text)) {
            contactMode = ContactMode.SMS
            requestOtp()
            view.showOtpField(verifyOtpHelper.maskPhoneNumber(contactInfo.first,
                    contactInfo.third), contactInfo.second.isNotEmpty())
        } else {
            contactMode = ContactMode.EMAIL
            requestOtp()
            view.showMaskedInput(verifyOtpHelper.maskEmail(contactInfo.second),
                    contactInfo.first.isNotEmpty())
        }
    }

    /**
     * The default of true marks the code-request path; verification passes false.
     */
    private fun handleError(error: Throwable, requestOtpCall: Boolean = true) {
        if (error is MslException) {
            // Only MslException carries a server code; any other throwable goes straight to the
            // generic popup.
            showOtpErrorPopup(error.exceptionModel.getCode(), requestOtpCall)
        } else {
            showGenericErrorPopup(requestOtpCall)
        }
    }

    /**
     * Maximum requests, expired code and maximum attempts all disable editing. An invalid code
     * leaves editing enabled and is the only case that passes false as the dialog's last argument.
     * Unmapped codes fall back to the generic popup for the current path.
     */
    private fun showOtpErrorPopup(code: String, requestOtpCall: Boolean) {
        val errorCode = otpExceptionMessageHelper.mapToErrorOtpCode(code)
        when (errorCode) {
            ErrorOtpCode.MAXIMUM_REQUESTS -> {
                view.showOtpErrorDialog(
                        AppResourceIds.string.homepage_create_password_maximum_otp_error_popup_title,
                        AppResourceIds.string.homepage_create_password_maximum_otp_error_popup_message, true)
                view.setEditEnabled(false)
            }
            ErrorOtpCode.INVALID_OTP -> {
                view.showOtpErrorDialog(
                        AppResourceIds.string.homepage_create_password_invalid_otp_popup_title,
                        AppResourceIds.string.homepage_create_password_invalid_otp_popup_message, false)
            }
            ErrorOtpCode.EXPIRED_OTP -> {
                view.showOtpErrorDialog(
                        AppResourceIds.string.homepage_create_password_expired_otp_popup_title,
                        AppResourceIds.string.homepage_create_password_expired_otp_popup_message, true)
                view.setEditEnabled(false)
            }
            ErrorOtpCode.MAXIMUM_OTP_ATTEMPTS -> {
                view.showOtpErrorDialog(
                        AppResourceIds.string.homepage_create_password_maximum_otp_attempt_popup_title,
                        AppResourceIds.string.homepage_create_password_maximum_otp_attempt_popup_message, true)
                view.setEditEnabled(false)
            }
            else -> showGenericErrorPopup(requestOtpCall)
        }
    }

    /**
     * A successful result re-enables editing, which undoes any earlier setEditEnabled(false) from
     * an error dialog.
     */
    private fun requestOtp() {
        val disposable = createPasswordGetOtpProvider
                .getOtp(contactMode)
                .doOnSubscribe { view.showLoadingSpinner() }
                .subscribe({
                    view.hideLoadingSpinner()
                    when (it) {
                        is GetOtpResult.SessionExpired -> showSessionExpiredMessage(true)
                        is GetOtpResult.TokenError -> view.showError()
                        else -> {
                            val success = it as GetOtpResult.GetOtpSuccess
                            view.setEditEnabled(true)
                            view.showErrorMessage(success.mslResponse.otp)
                        }
                    }
                }, {
                    view.hideLoadingSpinner()
                    handleError(it)
                })
        // Runs right after subscribing, whatever the outcome of the request.
        view.showVerifyOtpScreen()
        compositeDisposable.add(disposable)
    }

    private fun showGenericErrorPopup(requestOtpCall: Boolean) {
        if (requestOtpCall) {
            // When the helper returns null for the current mode, no dialog appears and the edit
            // state is left as it was.
            verifyOtpHelper.getOtpErrorPopup(contactMode)?.let {
                view.showOtpErrorDialog(it.first, it.second, true)
                view.setEditEnabled(false)
            }
        } else {
            view.showOtpErrorDialog(
                    AppResourceIds.string.homepage_sms_email_otp_verification_error_popup_title,
                    AppResourceIds.string.homepage_sms_email_otp_verification_error_popup_message, true)
            view.setEditEnabled(false)
        }
    }

    /**
     * Picks SMS whenever the first element is non-empty, whatever the second holds. For example,
     * an empty first and a non-empty second give EMAIL, and two empty values also give EMAIL.
     */
    private fun loadContactInfo(): Triple<String, String, String> {
        val contactInfo = contactInfoProvider.getContactInfo()

        contactMode = if (contactInfo.first.isNotEmpty()) {
            ContactMode.SMS
        } else {
            ContactMode.EMAIL
        }

        return contactInfo
    }

    /**
     * Called with true from the request path and false from verification, so the dialog text
     * matches the stage at which the session ended.
     */
    private fun showSessionExpiredMessage(isRequestOtp: Boolean) {
        if (isRequestOtp) {
            view.showSessionExpiredDialog(
                    AppResourceIds.string.homepage_create_password_kf_login_session_expired_before_generation_popup_title,
                    AppResourceIds.string.homepage_create_password_kf_login_session_expired_before_generation_popup_message)
        } else {
            view.showSessionExpiredDialog(
                    AppResourceIds.string.homepage_create_password_kf_login_session_expired_before_verification_popup_title,
                    AppResourceIds.string.homepage_create_password_kf_login_session_expired_before_verification_popup_message)
        }
    }
}
