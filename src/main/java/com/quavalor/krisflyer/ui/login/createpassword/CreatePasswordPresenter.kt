/*
 * Drives the create-password form: it validates the two entries, sends the new password to
 * CreatePasswordRepository through RxJava, and on success stores an encrypted PIN and clears the
 * password-not-created flag. attachView must be called before any other method, since every path
 * touches the lateinit view. Subscriptions from createPassword and bindPersistCredentials go into
 * one CompositeDisposable, which onViewDestroyed clears. Results other than CreatePasswordResponse
 * become code strings passed to view.showMessage.
 */
package com.quavalor.krisflyer.ui.login.createpassword

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage
import com.quavalor.krisflyer.createpassword.repository.CreatePasswordRepository
import com.quavalor.krisflyer.createpassword.repository.PasswordChangeResult
import com.quavalor.krisflyer.ui.AppResourceIds
import com.quavalor.krisflyer.ui.login.support.CreatePasswordExceptionMessageHelper
import com.quavalor.krisflyer.ui.login.support.LoginSupportHelper
import com.quavalor.reauthentication.EncryptionProvider
import com.quavalor.reauthentication.FingerprintManagerInterface
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CreatePasswordPresenter @Inject constructor(private val loginValidationHelper: LoginSupportHelper,
                                                  private val krisFlyerPersistentStorage: KrisFlyerPersistentStorage,
                                                  private val fingerprintManager: FingerprintManagerInterface,
                                                  private val krisFlyerFeatureFlag: KrisFlyerFeatureFlag,
                                                  private val createPasswordProvider: CreatePasswordRepository,
                                                  private val compositeDisposable: CompositeDisposable,
                                                  private val encryptionProvider: EncryptionProvider,
                                                  private val createPasswordExceptionMessageHelper: CreatePasswordExceptionMessageHelper) {

    private lateinit var view: CreatePasswordContract.CreatePasswordView
    /**
     * Substrings that highlightRule searches for; each is found only if it appears verbatim in the
     * string passed there.
     */
    private val lengthRuleText = "8-16"
    private val digitRuleText = "(0-9)"
    private val uppercaseRuleText = "(A-Z)"
    private val lowercaseRuleText = "(a-z)"
    private val specialCharRuleText = "(!@#\$%^&*())"

    fun attachView(view: CreatePasswordContract.CreatePasswordView) {
        this.view = view
    }

    fun onViewDestroyed() {
        compositeDisposable.clear()
    }

    // Returns true when the password fails validation
    fun validatePassword(password: String) : Boolean {
        // Besides returning the result, this switches the view: an invalid password shows the
        // new-password screen and a valid one the OTP screen.
        return if (!loginValidationHelper.isValidPassword(password)) {
            view.showNewPasswordScreen()
            true
        } else {
            view.showOtpScreen()
            false
        }
    }

    // Returns true when the passwords do not match
    fun validateConfirmPassword(password: String, confirmPassword: String) : Boolean {
        // apply runs the view update on this presenter, and run then recomputes the mismatch as
        // the return value; for example, "abc" against "abd" shows the terms screen and returns
        // true.
        return apply {
            if (password != confirmPassword) {
                view.showTermsScreen()
            } else {
                view.showEmailScreen()
            }
        }.run { password != confirmPassword }
    }

    fun updateHasStoredPin() {
        // Submit is enabled only while an encrypted PIN is in storage, which storeEncryptedPin
        // sets or clears.
        view.setSubmitEnabled(krisFlyerPersistentStorage.getEncryptedKfPin() != null)
    }

    fun updateReAuthOptions() {
        // With re-authentication off, the SMS screen is shown instead of checking fingerprint
        // support.
        if (krisFlyerFeatureFlag.enableReAuthentication()) {
            view.setResendEnabled(fingerprintManager.isFingerprintSupport())
        } else {
            view.showSmsScreen()
        }
    }

    fun createPassword(createPassword: String, confirmPassword: String, shouldPersist: Boolean) {
        // Both checks run and update the view before this returns, and any failure stops the
        // request.
        if (validateInputs(createPassword, confirmPassword)) return

        // confirmPassword is the value sent; validateInputs has already required it to equal
        // createPassword.
        val disposable = createPasswordProvider.changePassword(confirmPassword)
                .doOnSubscribe { view.showLoadingSpinner() }
                .subscribe(
                        { result ->
                            if (result is PasswordChangeResult.CreatePasswordResponse) {
                                onPasswordStored(createPassword, shouldPersist)
                            } else {
                                handleResult(result)
                            }
                        },
                        { clearErrorState() }
                )
        // Added so that onViewDestroyed can dispose the request if the view goes away mid-call.
        compositeDisposable.add(disposable)
    }

    fun highlightRule(originalString: String, resId: Int) {
        val foundText = when(resId) {
            AppResourceIds.id.homepage_create_password_must_contain_text_item -> lengthRuleText
            AppResourceIds.id.homepage_create_password_must_contain_text_item1 -> digitRuleText
            AppResourceIds.id.homepage_create_password_must_contain_text_item2 -> uppercaseRuleText
            AppResourceIds.id.homepage_create_password_must_contain_text_item3 -> lowercaseRuleText
            else -> specialCharRuleText
        }
        // If foundText is absent, indexOf gives -1 and the range becomes -1 to length-1; for
        // example, -1 to 3 for "8-16".
        val startIndex = originalString.indexOf(foundText)
        val endIndex = startIndex + foundText.length
        view.showRetryDialog(startIndex, endIndex, originalString, resId)
    }

    fun clearRuleHighlights() {
        view.showCancelled()
    }

    fun bindPersistCredentials(selection: Observable<Boolean>) {
        val disposable = selection.subscribe { isChecked ->
            if (krisFlyerFeatureFlag.enableReAuthentication() && !fingerprintManager.hasEnrolledFingerprints()) {
                if (isChecked) {
                    view.navigateBack()
                    view.setSubmitEnabled(false)
                }
            }
            // The choice is saved on every emission, including the branch above.
            krisFlyerPersistentStorage.setShouldPersistCredentials(isChecked)
        }

        compositeDisposable.add(disposable)
    }

    private fun validateInputs(password: String, confirmPassword: String): Boolean {
        // Both validators are called before their results are combined, so each shows its screen
        // even when the other has already failed.
        val shouldNotStopScript: Boolean = this.validatePassword(password)
        val stopScript: Boolean = this.validateConfirmPassword(password, confirmPassword)

        // A password failure takes priority and keeps editing enabled, while a mismatch alone
        // disables it; when both pass, the edit state is left as it is.
        if (shouldNotStopScript) {
            view.setEditEnabled(true)
        } else if (stopScript) {
            view.setEditEnabled(false)
        }

        return shouldNotStopScript || stopScript
    }

    private fun onPasswordStored(password: String, shouldPersist: Boolean) {
        storeEncryptedPin(password, shouldPersist)
        markPasswordCreated()
        view.hideLoadingSpinner()
        view.showSuccess()
    }

    private fun handleResult(result: PasswordChangeResult) {
        view.hideLoadingSpinner()
        if(result is PasswordChangeResult.PasswordCreationError) {
            // The helper reduces the server message to an error-code string.
            val errorCode = createPasswordExceptionMessageHelper.extractErrorCode(result.message)
            view.showMessage(errorCode)
        } else if (result is PasswordChangeResult.Unauthorized || result is PasswordChangeResult.BadRequest) {
            // Unauthorized and BadRequest both map to the same TOKEN_EXPIRED code.
            view.showMessage("TOKEN_EXPIRED")
        } else {
            view.showMessage("GENERIC")
        }
    }

    private fun clearErrorState() {
        view.hideLoadingSpinner()
        view.showMessage("")
    }

    private fun storeEncryptedPin(password: String, shouldPersist: Boolean) =
            if (shouldPersist && krisFlyerFeatureFlag.enableReAuthentication()) {
                krisFlyerPersistentStorage.setEncryptedKfPin(encryptionProvider.encryptPin(password))
            } else {
                krisFlyerPersistentStorage.clearEncryptedKfPin()
            }

    private fun markPasswordCreated() {
        // Storage then no longer marks the password as not yet created.
        krisFlyerPersistentStorage.isPasswordNotCreated = false
    }
}
