/*
 * Drives the login verification screen: it checks a typed PIN or password locally, verifies it
 * remotely, then loads and caches the member profile. submitPin runs validatePin first. Only input
 * that passes goes on to authenticationProvider.verifyPin and then to krisFlyerProvider.profile,
 * and each Rx subscription is held in the shared disposables. The view stored by attachView
 * receives every spinner, error and finish call, so attachView must run before any other method.
 * The enableComplexPassword flag switches between PIN and password rules and decides whether
 * onViewReady shows a deep-link URL.
 */
package com.quavalor.krisflyer.ui.login.verification

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.krisflyer.auth.KrisFlyerAuth
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository
import com.quavalor.krisflyer.profile.KrisFlyerProfileResult
import com.quavalor.krisflyer.ui.login.support.AuthenticationExceptionMessageHelper
import com.quavalor.krisflyer.ui.login.support.LoginSupportHelper
import com.quavalor.network.AuthenticationMslException
import com.quavalor.network.AuthenticationServiceExceptionModel
import com.quavalor.network.configurations.MslApiConfiguration
import com.quavalor.reauthentication.EncryptionProvider
import com.quavalor.support.preferences.SettingsPreferencesStore

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class LoginVerificationPresenter @Inject constructor(
        private val persistentStorage: KrisFlyerPersistentStorage,
        private val kfPinEncryptionHelper: EncryptionProvider,
        private val disposables: CompositeDisposable,
        private val krisFlyerFeatureFlag: KrisFlyerFeatureFlag,
        private val mslApiConfiguration: MslApiConfiguration,
        private val authenticationExceptionMessageHelper: AuthenticationExceptionMessageHelper,
        private val preferencesStore: SettingsPreferencesStore,
        private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore,
        private val krisFlyerProvider: KrisFlyerProfileRepository,
        private val authenticationProvider: KrisFlyerAuth,
        private val loginValidationHelper: LoginSupportHelper
) :
        VerificationContract.VerificationPresenter {

    /**
     * Set only by attachView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var mView: VerificationContract.VerificationView

    override fun attachView(view: VerificationContract.VerificationView) {
        mView = view
    }

    override fun isPasswordMode(): Boolean {
        return krisFlyerFeatureFlag.enableComplexPassword()
    }

    /**
     * Logs the user out after the final failed attempt; onErrorComplete swallows a logout error,
     * so doOnTerminate still hides the spinner and finishes the activity either way.
     */
    override fun onLastAttemptFailed() {
        disposables.add(
                authenticationProvider.logout()
                        .onErrorComplete()
                        .doOnSubscribe { mView.showLoadingSpinner() }
                        .doOnTerminate {
                            mView.hideLoadingSpinner()
                            mView.finishActivity()
                        }
                        .subscribe()
        )
    }

    override fun onViewReady() {
        if (krisFlyerFeatureFlag.enableComplexPassword()) {
            // Builds host + locale + "/" + lowercased country + fixed path; with locale "en" and
            // country "FR" the middle reads "en/fr", and a null country falls back to a fixed
            // default.
            val url = buildString {
                append(mslApiConfiguration.getApiHostForComplexPassword())
                append(preferencesStore.getLocale() + "/")
                append(preferencesStore.getCountryCode()?.lowercase() ?: "sg")
                append("/ppsclub-krisflyer/pw/")
            }
            mView.showDeepLinkVerification(url)
        }
    }

    override fun submitPin(kfPin: String) {
        // validatePin returns true when the input is rejected, so the negation lets only accepted
        // input reach the network.
        if (!validatePin(kfPin)) {
            // A false verify result becomes an AuthenticationMslException carrying
            // "invalid_grant", so a wrong PIN goes through the same error mapping as a server-side
            // auth failure instead of loading the profile.
            disposables.add(
                    authenticationProvider.verifyPin(persistentStorage.lastLoggedInKfNumberOrEmail, kfPin)
                    .flatMap { verified -> if (verified) krisFlyerProvider.profile
                            else Single.error<KrisFlyerProfileResult>(AuthenticationMslException(AuthenticationServiceExceptionModel("invalid_grant", ""))) }
                            .doOnSubscribe { mView.showLoadingSpinner() }
                            .subscribe({ krisFlyerProfileResult ->
                                krisFlyerProfileResult.krisFlyerProfile?.let {
                                    // The profile is cached and the PIN stored encrypted only when
                                    // the result holds a profile; a null profile shows the generic
                                    // error instead.
                                    krisFlyerProfileCacheProvider.saveProfile(profile = it)
                                    persistentStorage.setEncryptedKfPin(kfPinEncryptionHelper.encryptPin(kfPin))
                                    mView.finishWithSuccess()
                                    mView.hideLoadingSpinner()
                                } ?: run {
                                    mView.showError()
                                    mView.hideLoadingSpinner()
                                }
                            }, { throwable ->
                                if (throwable is AuthenticationMslException) {
                                    // Authentication failures are mapped from the exception
                                    // message to a login error code; any other throwable gets the
                                    // generic error.
                                    val errorCode = authenticationExceptionMessageHelper.mapToErrorLoginCode(throwable.message)
                                    mView.showLoginError(errorCode, krisFlyerFeatureFlag.enableComplexPassword())
                                } else {
                                    mView.showError()
                                }
                                mView.hideLoadingSpinner()
                            })
            )
        }
    }

    override fun onResetPasswordClicked() {
        // The form path is appended with no separator, so any separator must come from the host
        // value.
        val url = mslApiConfiguration.getApiHostForResetPassword() + "kfResetPIN-flow.form"
        mView.openResetPasswordLink(url)
    }

    /**
     * Returns true when the entered PIN or password is invalid and an error has been shown.
     * Only checked when complex passwords are enabled.
     */
    private fun validatePin(pin: String): Boolean {
        // With the flag off this returns false without touching the view, so every input goes
        // straight to verification.
        if (krisFlyerFeatureFlag.enableComplexPassword()) {
            // Traced: "123456" that the helper accepts passes; "1234567" fails the first branch; a
            // 10-character string is judged only by isValidPassword; a 6-character one the helper
            // rejects gets the invalid error.
            val isValidPin = pin.length == 6 && loginValidationHelper.isValidPin(pin)
            if (pin.length < 8 && !isValidPin) {
                mView.showPasswordInvalidError()
                return true
            } else if (pin.length >= 8 && !loginValidationHelper.isValidPassword(pin)) {
                mView.showPasswordPatternError()
                return true
            } else {
                mView.clearError()
            }
        }
        return false
    }
}
