/*
 * Drives the KrisFlyer login screen: it checks what the user typed, runs one of two RxJava login
 * chains and turns their results into calls on the attached view. onLoginRequested logs in through
 * KrisFlyerAuth and checks the returned profile against the typed number or email.
 * onLoginWithCredentials authenticates through the membership card, then fetches the profile and
 * then the e-card within one Single. Both success paths end in onLoginSuccess, which records the
 * number, stores or clears the encrypted PIN and sets the force-refresh flag, while a profile
 * mismatch triggers a logout. attachView must come before any method that touches the view, and
 * each subscription joins one CompositeDisposable that onViewPaused clears.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.base.login.TokenSubject;
import com.quavalor.baseui.webview.LanguageUrlFormatter;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyer.ecard.ECardLoadResult;
import com.quavalor.krisflyer.ecard.KrisFlyerECardLoader;
import com.quavalor.krisflyer.ecard.KrisFlyerECardRepository;
import com.quavalor.krisflyer.profile.KrisFlyerProfile;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisflyer.profile.KrisFlyerProfileResult;
import com.quavalor.krisflyer.profile.ProfileResult;
import com.quavalor.krisflyer.ui.R;
import com.quavalor.krisflyer.ui.login.support.AuthenticationExceptionMessageHelper;
import com.quavalor.krisflyer.ui.login.support.LoginSupportHelper;
import com.quavalor.msl.authentication.AuthenticationResult;
import com.quavalor.network.AuthenticationMslException;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.reauthentication.EncryptionProvider;
import com.quavalor.reauthentication.FingerprintManagerInterface;
import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.support.uid.UidStore;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginPresenterImpl implements KrisFlyerLoginContract.LoginPresenter {

    private final KrisFlyerPersistentStorage credentialsStore;
    private final KrisFlyerFeatureFlag krisFlyerFeatureFlag;
    /**
     * Every subscription this presenter starts goes in here; clear() disposes them but keeps the
     * container usable for later adds.
     */
    private final CompositeDisposable disposables;
    private final MslApiConfiguration mslApiConfiguration;
    private final FingerprintManagerInterface fingerprintManager;
    private final EncryptionProvider kfPinEncryptionHelper;
    private final KrisFlyerECardRepository ecardStore;
    private final LanguageUrlFormatter languageUrlFormatter;
    private final ForceRefreshManager forceRefreshStore;
    private final AuthenticationExceptionMessageHelper exceptionMessageHelper;
    private final SettingsPreferencesStore preferencesStore;
    private final LoginSupportHelper passwordRules;
    private final KrisFlyerProfileStore krisFlyerProfileCacheProvider;
    private final KrisFlyerAuth authenticationProvider;
    private final KrisFlyerProfileRepository krisFlyerProvider;
    private final KrisFlyerECardLoader ecardProvider;
    private UidStore uidStore;
    /**
     * Set only by attachView and null until then, so any view call made earlier throws
     * NullPointerException.
     */
    private KrisFlyerLoginContract.LoginView view;

    @Inject
    public LoginPresenterImpl(KrisFlyerPersistentStorage credentialsStore,
                              KrisFlyerFeatureFlag krisFlyerFeatureFlag,
                              CompositeDisposable disposables,
                              MslApiConfiguration mslApiConfiguration,
                              FingerprintManagerInterface fingerprintManager,
                              EncryptionProvider kfPinEncryptionHelper,
                              KrisFlyerECardRepository ecardStore,
                              LanguageUrlFormatter languageUrlFormatter,
                              ForceRefreshManager forceRefreshStore,
                              AuthenticationExceptionMessageHelper exceptionMessageHelper,
                              SettingsPreferencesStore preferencesStore,
                              LoginSupportHelper passwordRules,
                              KrisFlyerProfileStore krisFlyerProfileCacheProvider,
                              KrisFlyerAuth authenticationProvider,
                              KrisFlyerProfileRepository krisFlyerProvider,
                              KrisFlyerECardLoader ecardProvider,
                              UidStore uidStore) {
        this.credentialsStore = credentialsStore;
        this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
        this.disposables = disposables;
        this.mslApiConfiguration = mslApiConfiguration;
        this.fingerprintManager = fingerprintManager;
        this.kfPinEncryptionHelper = kfPinEncryptionHelper;
        this.ecardStore = ecardStore;
        this.languageUrlFormatter = languageUrlFormatter;
        this.forceRefreshStore = forceRefreshStore;
        this.exceptionMessageHelper = exceptionMessageHelper;
        this.preferencesStore = preferencesStore;
        this.passwordRules = passwordRules;
        this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
        this.authenticationProvider = authenticationProvider;
        this.krisFlyerProvider = krisFlyerProvider;
        this.ecardProvider = ecardProvider;
        this.uidStore = uidStore;
    }

    /**
     * Answers with a layout resource id chosen by the complex-password flag: the complex-password
     * layout when it is on, the plain login layout otherwise.
     */
    @Override
    public int getRetryCount() {
        if (!krisFlyerFeatureFlag.enableComplexPassword()) {
            return R.layout.activity_krisflyer_login;
        } else {
            return R.layout.activity_krisflyer_complex_password_login;
        }
    }

    @Override
    public void attachView(KrisFlyerLoginContract.LoginView view) {
        this.view = view;
    }

    @Override
    public void onJoinNowClicked() {
        // The deep-link registration flag decides whether the KF number field is enabled.
        view.setKfNumberEnabled(krisFlyerFeatureFlag.enableRegistrationDeepLink());
    }

    @Override
    public void onLoginRequested(String kfNumberOrEmail, String password, boolean remember) {
        // validateCredentials returns true when a check failed and has already updated the view,
        // so true ends the login attempt here.
        boolean validated = validateCredentials(kfNumberOrEmail, password);
        if (validated) return;

        // The spinner shows on subscribe and hides after success or error. The result goes to
        // handleProfileResult and any error goes to handleLoginError.
        Disposable disposable = authenticationProvider.login(kfNumberOrEmail, password).doOnSubscribe(disposable1 -> showLoginSpinner(disposable1))
                .doAfterTerminate(() -> hideLoginSpinner())
                .subscribe(profileResult -> handleProfileResult(kfNumberOrEmail, password, remember, profileResult), throwable -> handleLoginError(throwable));

        disposables.add(disposable);
    }

    private void showLoginSpinner(Disposable disposable1) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideLoginSpinner() throws Exception {
        view.hideLoadingSpinner();
    }

    /**
     * Only a LoggedInProfileResult can lead to a login; if its profile is null nothing happens at
     * all, and any other result type shows the generic error. When the profile's number or email
     * differs from what was typed, the mismatch is reported and the session is logged out without
     * caching the profile.
     */
    private void handleProfileResult(String kfNumberOrEmail, String password, boolean remember, ProfileResult profileResult) throws Exception {
        if (profileResult instanceof ProfileResult.LoggedInProfileResult) {
            KrisFlyerProfile krisFlyer = ((ProfileResult.LoggedInProfileResult) profileResult).getKrisFlyerProfile();
            if (krisFlyer != null) {
                if (isKfNumberMatching(kfNumberOrEmail, krisFlyer)) {
                    // The profile is cached before onLoginSuccess so that it is already stored
                    // when the view moves on.
                    krisFlyerProfileCacheProvider.saveProfile(krisFlyer);
                    onLoginSuccess(kfNumberOrEmail, password, remember);
                    logLoginSuccess(krisFlyer.getKfTier());
                } else {
                    sendCrashlyticsLog(kfNumberOrEmail);
                    logout();
                }
            }
        } else {
            showGenericError();
        }
    }

    private void handleLoginError(Throwable error) throws Exception {
        // Only an AuthenticationMslException has a message that mapToErrorLoginCode turns into a
        // specific login code; any other error gets the generic popup.
        if (error instanceof AuthenticationMslException) {
            showLoginError(exceptionMessageHelper.mapToErrorLoginCode(error.getMessage()));
        } else {
            showGenericError();
        }
    }

    @Override
    public void onLoginWithCredentials(String kfNumberOrEmail, String password, boolean remember) {
        boolean validated = validateCredentials(kfNumberOrEmail, password);
        if (validated) return;

        // Holds the login error code found while mapping the authentication result
        AuthenticationExceptionMessageHelper.ErrorLoginCode[] errorCodeWrapper = new AuthenticationExceptionMessageHelper.ErrorLoginCode[1];
        // The slot is written from inside the lambda because a captured local can't be reassigned.
        // While the slot stays null, handleEcardError treats the failure as something other than
        // an MSL authentication error.
        errorCodeWrapper[0] = null;
        // Authentication, the profile fetch and the card fetch form one Single. handleAuthResult
        // decides whether to go on, handleEcardProfile checks the profile and fetches the card,
        // and handleEcardResult acts on the final value. The spinner spans the whole chain.
        Disposable disposable = authenticationProvider.authenticateThroughMembershipCard(kfNumberOrEmail, password).<ECardLoadResult>flatMap(authenticationResult -> handleAuthResult(kfNumberOrEmail, errorCodeWrapper, authenticationResult))
                .doOnSubscribe(disposable12 -> showEcardSpinner(disposable12))
                .doAfterTerminate(() -> hideEcardSpinner())
                .subscribe(ecardResult -> handleEcardResult(kfNumberOrEmail, password, remember, ecardResult), throwable -> handleEcardError(errorCodeWrapper, throwable));

        disposables.add(disposable);
    }

    /**
     * A success continues with the profile fetch. A failure that is not an
     * AuthenticationMslException becomes a LoadingResult, which handleEcardResult shows as the
     * generic error rather than as a login code.
     */
    private SingleSource<ECardLoadResult> handleAuthResult(String kfNumberOrEmail, AuthenticationExceptionMessageHelper.ErrorLoginCode[] errorCodeWrapper, AuthenticationResult authenticationResult) throws Exception {
        if (authenticationResult instanceof AuthenticationResult.Success) {
            return krisFlyerProvider.getProfile().<ECardLoadResult>flatMap(krisFlyerProfileResult -> handleEcardProfile(kfNumberOrEmail, krisFlyerProfileResult));
        } else {
            AuthenticationResult.Failure failureResult = (AuthenticationResult.Failure) authenticationResult;
            if (failureResult.getThrowable() instanceof AuthenticationMslException) {
                Throwable throwable = failureResult.getThrowable();
                errorCodeWrapper[0] = exceptionMessageHelper.mapToErrorLoginCode(throwable.getMessage());
                // A null source fails the stream, so the stored error code is shown
                return null;
            } else {
                return Single.<ECardLoadResult>just(new ECardLoadResult.LoadingResult());
            }
        }
    }

    /**
     * A mismatched number or email yields ErrorResult, which leads to a logout and skips the card
     * fetch. A null profile skips the check and the cache save but still fetches the card.
     */
    private SingleSource<ECardLoadResult> handleEcardProfile(String kfNumberOrEmail, KrisFlyerProfileResult profileResult) throws Exception {
        KrisFlyerProfile krisFlyer = profileResult.getKrisFlyerProfile();
        if (krisFlyer != null) {
            if (!isKfNumberMatching(kfNumberOrEmail, krisFlyer)) {
                return Single.<ECardLoadResult>just(new ECardLoadResult.ErrorResult());
            }
            krisFlyerProfileCacheProvider.saveProfile(krisFlyer);
            logLoginSuccess(krisFlyer.getKfTier());
        }
        return ecardProvider.fetchCard();
    }

    private void showEcardSpinner(Disposable disposable12) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideEcardSpinner() throws Exception {
        view.hideLoadingSpinner();
    }

    /**
     * LoadingResult, which handleAuthResult emits for a non-MSL authentication failure, shows the
     * generic error. ErrorResult, from a profile mismatch, logs out. Any other value goes to
     * storeEcardResult.
     */
    private void handleEcardResult(String kfNumberOrEmail, String password, boolean remember, ECardLoadResult ecardResult) throws Exception {
        if (ecardResult instanceof ECardLoadResult.LoadingResult) {
            showGenericError();
        } else if (ecardResult instanceof ECardLoadResult.ErrorResult) {
            logout();
        } else {
            storeEcardResult(ecardResult, kfNumberOrEmail, password, remember);
        }
    }

    /**
     * A stored code means authentication failed with an MSL error, so its mapped message is shown.
     * Any other error, for example from the profile or card fetch, calls hideOdSession instead.
     */
    private void handleEcardError(AuthenticationExceptionMessageHelper.ErrorLoginCode[] errorCodeWrapper, Throwable throwable) throws Exception {
        if (errorCodeWrapper[0] != null) {
            showLoginError(errorCodeWrapper[0]);
        } else {
            view.hideOdSession();
        }
    }

    @Override
    public void onViewPaused() {
        // This also disposes the remember-me subscription, so bindLoginEnabled must be called
        // again after a pause to keep tracking the checkbox.
        disposables.clear();
    }

    @Override
    public void bindLoginEnabled(Observable<Boolean> rememberMeObservable) {
        Disposable disposable = rememberMeObservable.subscribe(isChecked -> onRememberMeChanged(isChecked));
        disposables.add(disposable);
    }

    /**
     * With re-authentication on and no enrolled fingerprints, ticking remember-me shows the
     * reset-password container and hides the fingerprint option. The persistence choice is stored
     * on every change, whatever the flag says.
     */
    private void onRememberMeChanged(Boolean isChecked) throws Exception {
        if (krisFlyerFeatureFlag.enableReAuthentication()) {
            if (!fingerprintManager.hasEnrolledFingerprints() && isChecked) {
                view.showResetPasswordContainer();
                view.setFingerprintVisible(false);
            }
        }
        credentialsStore.setShouldPersistCredentials(isChecked);
    }

    @Override
    public String getKfNumber() {
        return credentialsStore.getLastLoggedInKfNumberOrEmail();
    }

    @Override
    public void onKfNumberChanged(String kfNumber) {
        // The typed number is appended to the deep-link API host, and the language-formatted URL
        // goes to showKfNumberError.
        view.showKfNumberError(languageUrlFormatter.formatUrl(mslApiConfiguration.getApiHostForDeeplink() + kfNumber));
    }

    @Override
    public void onForgotPasswordClicked() {
        view.setPinEnabled(fingerprintManager.isFingerprintSupport());
    }

    @Override
    public boolean isFingerprintEnabled() {
        return krisFlyerFeatureFlag.enableReAuthentication();
    }

    @Override
    public void onLoginButtonClicked() {
        // The fingerprint option is visible only while an encrypted PIN is stored.
        // clearEncryptedPin calls this to hide the option again after clearing the PIN.
        view.setFingerprintVisible(credentialsStore.getEncryptedKfPin() != null);
    }

    /**
     * With complex passwords on, the URL is host + locale + "/" + lower-cased country + path. For
     * example, locale "en" and country "SG" give host + "en/sg/ppsclub-krisflyer/pw/", and a null
     * country code falls back to "sg".
     */
    @Override
    public void onResetPasswordClicked() {
        if (krisFlyerFeatureFlag.enableComplexPassword()) {
            String resetPasswordUrl = mslApiConfiguration.getApiHostForComplexPassword();
            String locale = preferencesStore.getLocale() + "/";
            String countryCode = preferencesStore.getCountryCode() != null
                    ? preferencesStore.getCountryCode().toLowerCase()
                    : "sg";
            view.showPinError(resetPasswordUrl + locale + countryCode + "/ppsclub-krisflyer/pw/");
        } else {
            view.hideKfNumberTab();
        }
    }

    @Override
    public void onPinChanged(String pin) {
        validateUsername(pin);
    }

    @Override
    public void onToolTipClicked() {
        view.setPersistentLoginVisible(krisFlyerFeatureFlag.enableComplexPassword());
    }

    @Override
    public void onPasswordRevealToggled() {
        String resetPasswordUrl = mslApiConfiguration.getApiHostForResetPassword();
        // The fixed page name is appended straight after the reset-password host, so the host is
        // expected to end with its own separator.
        view.showGeneralError(resetPasswordUrl + "kfResetPIN-flow.form");
    }

    @Override
    public void onPasswordChanged(String password) {
        validateComplexPassword(password);
    }


    /**
     * Only the values 1008 to 1011 do anything, and any other value is ignored. 1008 shows its
     * popup only when complex passwords are on.
     */
    @Override
    public void onRetryCountChanged(int retryCount) {
        switch (retryCount) {
            case 1008:
                if (krisFlyerFeatureFlag.enableComplexPassword()) {
                    view.showAttemptsRemaining(R.string.krisflyer_login_fingerprint_popup_block_title_4101, R.string.krisflyer_login_fingerprint_popup_block_error_text_4101);
                }
                break;
            case 1009:
                view.navigateToFingerprintSetup();
                break;
            case 1010:
                view.showKfNumberTab();
                break;
            case 1011:
                view.showPinTab();
                break;
        }
    }

    @Override
    public void onResume() {
        // The native registration screens when the flag is on, else the registration web page.
        if (krisFlyerFeatureFlag.enableKfRegistrationNative()) {
            view.navigateToRegistration();
        } else {
            view.hidePinTab();
        }
    }

    /**
     * With complex passwords on, the v2 title and the invalid password/email message are used;
     * otherwise the generic pair. The last branch of showLoginError uses the same pairs through
     * showAttemptsRemaining.
     */
    private void showGenericError() {
        if (krisFlyerFeatureFlag.enableComplexPassword()) {
            view.showRetryMessage(R.string.krisflyer_login_error_popup_title_v2, R.string.krisflyer_login_error_popup_invalid_password_email_v2);
        } else {
            view.showRetryMessage(R.string.generic_error_popup_title, R.string.krisflyer_generic_error_popup_message);
        }
    }

    /**
     * Each known code maps to its own view action. PIN_MIGRATED_TO_PASSWORD first drops any stored
     * encrypted PIN. An unknown or null code falls through to the flag-dependent string pairs.
     */
    private void showLoginError(AuthenticationExceptionMessageHelper.ErrorLoginCode errorLoginCode) {
        if (errorLoginCode == AuthenticationExceptionMessageHelper.ErrorLoginCode.LAST_TRY) {
            view.showPinTab();
        } else if (errorLoginCode == AuthenticationExceptionMessageHelper.ErrorLoginCode.FIRST_TRY) {
            view.navigateToFingerprintSetup();
        } else if (errorLoginCode == AuthenticationExceptionMessageHelper.ErrorLoginCode.SECOND_TRY) {
            view.showKfNumberTab();
        } else if (errorLoginCode == AuthenticationExceptionMessageHelper.ErrorLoginCode.PIN_MIGRATED_TO_PASSWORD) {
            clearEncryptedPin();
            view.showAttemptsRemaining(R.string.krisflyer_login_error_popup_title_4101, R.string.krisflyer_login_error_popup_message_4101);
        } else {
            if (krisFlyerFeatureFlag.enableComplexPassword()) {
                view.showAttemptsRemaining(R.string.krisflyer_login_error_popup_title_v2, R.string.krisflyer_login_error_popup_invalid_password_email_v2);
            } else {
                view.showAttemptsRemaining(R.string.generic_error_popup_title, R.string.krisflyer_generic_error_popup_message);
            }
        }
    }

    private void clearEncryptedPin() {
        // blockingGet waits on the calling thread until the store answers whether a PIN exists.
        Boolean isEncryptedPinExist = credentialsStore.isEncryptedKfPinExist().blockingGet();
        if(isEncryptedPinExist) {
            credentialsStore.clearEncryptedKfPin();
            // This re-reads the now empty store so the fingerprint option disappears.
            onLoginButtonClicked();
        }
    }

    /**
     * Returns true, after calling navigateToHome, when complex passwords are on and the input
     * fails isValidUsername. Input that passes hides the reset-password container. With the flag
     * off it does nothing and returns false.
     */
    private boolean validateComplexPassword(String password) {
        if (krisFlyerFeatureFlag.enableComplexPassword()) {
            if (!passwordRules.isValidUsername(password)) {
                view.navigateToHome();
                return true;
            } else {
                view.hideResetPasswordContainer();
            }
        }
        return false;
    }

    /**
     * With complex passwords on, a six-digit numeric input such as 123456 passes as a PIN. Other
     * input under 8 characters, like abc12, fails through showPasswordHidden, and input of 8 or
     * more characters must satisfy isValidPassword or showPasswordRevealed is called. Returns true
     * on failure, and input must be non-null while the flag is on.
     */
    private boolean validateUsername(String input) {
        if (krisFlyerFeatureFlag.enableComplexPassword()) {
            boolean isPin = input.length() == 6 && passwordRules.isNumeric(input);
            boolean isShortUsername = input.length() < 8;
            if (isShortUsername && !isPin) {
                view.showPasswordHidden();
                return true;
            } else if (!isShortUsername && !passwordRules.isValidPassword(input)) {
                view.showPasswordRevealed();
                return true;
            } else {
                view.clearError();
            }
        }
        return false;
    }

    /**
     * Runs validateUsername on the password and validateComplexPassword on the username. Both
     * always run, so each can update its own error. A failure from the second check shows the
     * reset-password view, a failure from the first alone hides it, and true tells callers to
     * stop.
     */
    private boolean validateCredentials(String username, String password) {
        boolean validated = validateUsername(password);
        boolean passwordValidated = validateComplexPassword(username);

        if (passwordValidated) {
            view.setResetPasswordVisible(true);
        } else if (validated) {
            view.setResetPasswordVisible(false);
        }

        return validated || passwordValidated;
    }

    private void storeEcardResult(ECardLoadResult ecardResult, String kfNumberOrEmail, String password, boolean remember) {
        // Any other result is dropped without an error and without a login.
        if (ecardResult instanceof ECardLoadResult.ECardResult) {
            ecardStore.saveCard(((ECardLoadResult.ECardResult) ecardResult).getKrisFlyer());
            onLoginSuccess(kfNumberOrEmail, password, remember);
        }
    }

    private void onLoginSuccess(String kfNumberOrEmail, String password, boolean remember) {
        // This must run first, because the no-grace check below reads the flag it writes.
        updatePasswordNotCreated(password);

        // With the flag on and a six-digit PIN as the secret, login stops here: the form returns
        // and the token subject gets false. No number, PIN or refresh flag is saved.
        if (krisFlyerFeatureFlag.enableKfNativeCreatePasswordNoGraceLogin() && credentialsStore.isPasswordNotCreated()) {
            view.showLoginForm();
            TokenSubject.Companion.isAccessTokenValid().onNext(false);
            return;
        }

        credentialsStore.setSuccessfulKfNumber(kfNumberOrEmail);
        // Only a remembered login with re-authentication on keeps an encrypted copy of the
        // password. Otherwise any earlier copy is cleared, so a stale PIN cannot outlive this
        // login.
        if (remember &&
                krisFlyerFeatureFlag.enableReAuthentication()) {
            byte[] encryptedPin = kfPinEncryptionHelper.encryptPin(password);
            credentialsStore.setEncryptedKfPin(encryptedPin);
        } else {
            credentialsStore.clearEncryptedKfPin();
        }
        forceRefreshStore.setForceRefreshFlag(true);
        view.showOdSession();
    }

    private void logLoginSuccess(String kfTier) {
        // Passes fixed event and key strings to the view, with the profile tier as the last value.
        view.showLoginError("login_success", "biometric", false, "kf_tier", kfTier);
    }

    private void sendCrashlyticsLog(String kfNumberOrEmail) {
        String uid = uidStore.getUid();
        // Reports the typed number or email, the profile path and the device uid when the fetched
        // profile does not match the input.
        view.sendCrashlyticsLogForMismatch(kfNumberOrEmail, "/kf/profile", uid);
    }

    private void updatePasswordNotCreated(String password) {
        // For example, 654321 is six digits and numeric, so isPassword is false and the
        // not-created flag becomes true. Input like abc123 or 1234567 sets the flag to false.
        boolean isPassword = password.length() != 6 || !passwordRules.isNumeric(password);
        credentialsStore.setPasswordNotCreated(!isPassword);
    }

    private boolean isKfNumberMatching(String kfNumberOrEmail, KrisFlyerProfile krisFlyer) {
        // Numeric input is compared exactly with the membership number. Anything else is treated
        // as an email and compared ignoring case, so addresses that differ only in letter case
        // still match.
        return passwordRules.isNumeric(kfNumberOrEmail) ? krisFlyer.getFrequentFlyerInfo().getMembershipNumber().equals(kfNumberOrEmail) : krisFlyer.getEmailAddress().equalsIgnoreCase(kfNumberOrEmail);
    }

    private void logout() {
        // onErrorComplete turns a failed logout into completion, so the spinner still hides and no
        // error reaches subscribe(), which has no error handler.
        Disposable disposable = authenticationProvider.logout().onErrorComplete().doOnSubscribe(disposable1 -> showLogoutSpinner(disposable1))
                .doAfterTerminate(() -> hideLogoutSpinner())
                .subscribe();

        disposables.add(disposable);
    }

    private void showLogoutSpinner(Disposable disposable1) throws Exception {
        view.showLoadingSpinner();
    }

    private void hideLogoutSpinner() throws Exception {
        view.hideLoadingSpinner();
    }

}
