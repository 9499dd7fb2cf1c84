/*
 * Runs biometric login for a stored PIN. startListening registers this presenter with the
 * biometric helper only when an encrypted PIN is stored, and the helper then reports back through
 * onError with a failure count or through onSuccess. On success, the decrypted PIN and the last
 * logged-in number or email go to the auth login stream, whose subscription sits in the shared
 * CompositeDisposable until the view pauses. A loaded profile either sends the user to PIN login
 * or is cached and closes the dialog. attachView must run before any other call, since view is
 * lateinit.
 */
package com.quavalor.krisflyer.ui.login.fingerprint

import com.quavalor.base.login.TokenSubject
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.krisflyer.auth.KrisFlyerAuth
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore
import com.quavalor.krisflyer.profile.ProfileResult
import com.quavalor.krisflyer.ui.login.ForceRefreshManager
import com.quavalor.krisflyer.ui.login.support.AuthenticationExceptionMessageHelper
import com.quavalor.krisflyer.ui.login.support.LoginSupportHelper
import com.quavalor.network.AuthenticationMslException
import com.quavalor.reauthentication.BiometricHelper
import com.quavalor.reauthentication.BiometricHelperInterface
import com.quavalor.reauthentication.EncryptionProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FingerprintLoginPresenter @Inject
constructor(
        private val persistentStorage: KrisFlyerPersistentStorage, private val biometricHelper: BiometricHelperInterface,
        private val kfPinEncryptionHelper: EncryptionProvider, private val disposables: CompositeDisposable,
        private val tripRefreshProvider: ForceRefreshManager, private val krisFlyerFeatureFlag: KrisFlyerFeatureFlag,
        private val krisFlyerProfileCacheProvider: KrisFlyerProfileStore,
        private val authenticationProvider: KrisFlyerAuth,
        private val authenticationExceptionMessageHelper: AuthenticationExceptionMessageHelper,
        private val loginValidationHelper: LoginSupportHelper) : FingerprintContracts.FingerprintPresenter, BiometricHelper.AuthenticationCallback {

    private lateinit var view: FingerprintContracts.FingerprintView

    override fun prepareAuthentication() {
        view.setEnableComplexPassword(krisFlyerFeatureFlag.enableComplexPassword())
    }

    override fun attachView(view: FingerprintContracts.FingerprintView) {
        this.view = view
    }

    // Listening stops once the count reaches three, so a count of 2 only shows a fingerprint
    // error, while a count of 3 stops listening and shows the hint.
    override fun onError(count: Int) {
        if (count >= 3) {
            stopListening()
            view.showErrorHint(krisFlyerFeatureFlag.enableComplexPassword())
        } else {
            view.showFingerprintError()
        }
    }

    override fun onSuccess() {
        // The !! relies on startListening having registered this callback only while an encrypted
        // PIN is stored.
        val pin = kfPinEncryptionHelper.decryptPin(persistentStorage.getEncryptedKfPin()!!)
        val kfCardNum = persistentStorage.lastLoggedInKfNumberOrEmail

        // The spinner appears on subscribe. Any result that is not a loaded profile hides it and
        // reports a null error code, and handleProfileLoaded hides it itself.
        disposables.add(authenticationProvider.login(kfCardNum, pin)
                .doOnSubscribe { view.showLoadingSpinner() }
                .subscribe({ profileResult ->
                    if (profileResult is ProfileResult.LoggedInProfileResult) {
                        handleProfileLoaded(profileResult, pin)
                    } else {
                        view.handleLoginError(null)
                        view.hideLoadingSpinner()
                    }
                }, { exception ->
                    view.hideLoadingSpinner()
                    // A rejected authentication clears the stored PIN, so startListening will not
                    // register again until a new PIN is stored. Other errors keep the PIN and
                    // report a null code.
                    if (exception is AuthenticationMslException) {
                        val errorCode = authenticationExceptionMessageHelper.mapToErrorLoginCode(exception.message)
                        persistentStorage.clearEncryptedKfPin()
                        view.handleLoginError(errorCode)
                    } else {
                        view.handleLoginError(null)
                    }
                }))
    }


    override fun startListening() {
        if (persistentStorage.getEncryptedKfPin() != null) {
            biometricHelper.startListening(this)
        }
    }

    override fun stopListening() {
        biometricHelper.stopListening()
    }

    // clear disposes any pending login but leaves the composite usable, so a later onSuccess can
    // still add to it.
    override fun onViewPaused() {
        disposables.clear()
    }

    private fun trackBiometricLogin(kfTier: String) {
        view.logLoginEvent("login_success", "biometric",
                true, "kf_tier", kfTier)
    }

    // A valid 6-character PIN means no password has been created yet.
    private fun updatePasswordNotCreatedFlag(pin: String?) {
        // For example, a null PIN or one of 8 characters gives false, and a 6-character PIN counts
        // only if isValidPin also accepts it.
        val isPasswordNotCreated = pin != null && pin.length == 6 && loginValidationHelper.isValidPin(pin)
        persistentStorage.isPasswordNotCreated = isPasswordNotCreated
    }

    private fun handleProfileLoaded(profileResult: ProfileResult.LoggedInProfileResult, pin: String?) {
        updatePasswordNotCreatedFlag(pin)
        // This reads the flag just written above. When it applies, the profile is not cached and
        // the access token is marked invalid before returning.
        if (krisFlyerFeatureFlag.enableKfNativeCreatePasswordNoGraceLogin() &&
                persistentStorage.isPasswordNotCreated) {
            view.navigateToPinLogin()
            TokenSubject.isAccessTokenValid.onNext(false)
            return
        }

        // krisFlyerProfile is nullable, and the !! throws if a logged-in result carries none.
        krisFlyerProfileCacheProvider.saveProfile(profileResult.krisFlyerProfile!!)
        tripRefreshProvider.setForceRefreshFlag(true)
        trackBiometricLogin(profileResult.krisFlyerProfile!!.kfTier)
        view.hideLoadingSpinner()
        view.dismissDialog()
    }
}
