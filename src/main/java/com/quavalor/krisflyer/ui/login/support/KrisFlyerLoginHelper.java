/*
 * Decides which login screen to open from stored session data and a stored encrypted PIN, and runs
 * a one-shot check for automatic re-authentication. getLoginAction prefers the dashboard when a
 * profile or token is stored, then the fingerprint prompt when an encrypted PIN remains, and
 * otherwise plain login. getFingerprintLoginAction skips the first test. The PIN check clears the
 * stored PIN when no fingerprints are enrolled.
 */
package com.quavalor.krisflyer.ui.login.support;

import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.reauthentication.FingerprintManagerInterface;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class KrisFlyerLoginHelper {

    private final KrisFlyerPersistentStorage krisFlyerStore;
    private final AuthenticationRepository authenticationRepository;
    private final FingerprintManagerInterface fingerprintManager;

    public enum LOGIN_ACTION {SHOW_LOGIN, SHOW_FINGERPRINT_PROMPT, SHOW_KF_DASHBOARD, NONE}

    @Inject
    public KrisFlyerLoginHelper(KrisFlyerPersistentStorage krisFlyerStore, AuthenticationRepository authenticationRepository,
                                FingerprintManagerInterface fingerprintManager) {
        this.krisFlyerStore = krisFlyerStore;
        this.authenticationRepository = authenticationRepository;
        this.fingerprintManager = fingerprintManager;
    }

    public Observable<Boolean> observeAutoReAuthRequired() {
        // fromCallable runs the check on each subscription, not when this method is called.
        return Observable.fromCallable(this::checkAutoReAuthRequired);
    }

    private Boolean checkAutoReAuthRequired() throws Exception {
        // The flag is cleared before the token is read, so only the first check after the flag is
        // set can return true, and only when the token has expired.
        if (krisFlyerStore.getFirstTimeAutoReAuthDialog()) {
            krisFlyerStore.setFirstTimeAutoReAuthDialog(false);
            return krisFlyerStore.isTokenExpired();
        }
        return false;
    }

    public Single<LOGIN_ACTION> getLoginAction() {
        // A stored profile or token wins before the PIN check runs, so in that case the
        // enrolled-fingerprint test and its clearing step are skipped.
        if (authenticationRepository.isProfileInSharedPreference() || krisFlyerStore.getToken() != null) {
            return Single.just(LOGIN_ACTION.SHOW_KF_DASHBOARD);

        } else if (isEncryptedKfPinAvailable().blockingFirst()) {
            return Single.just(LOGIN_ACTION.SHOW_FINGERPRINT_PROMPT);
        }

        return Single.just(LOGIN_ACTION.SHOW_LOGIN);
    }

    public Single<LOGIN_ACTION> getFingerprintLoginAction() {
        if (isEncryptedKfPinAvailable().blockingFirst()) {
            return Single.just(LOGIN_ACTION.SHOW_FINGERPRINT_PROMPT);
        }
        return Single.just(LOGIN_ACTION.SHOW_LOGIN);
    }

    public void setFirstTimeAutoReAuthDialog(Boolean isFirstTimeAutoReAuthDialog) {
        krisFlyerStore.setFirstTimeAutoReAuthDialog(isFirstTimeAutoReAuthDialog);
    }

    private Observable<Boolean> isEncryptedKfPinAvailable() {
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            krisFlyerStore.clearEncryptedKfPin();
        }
        return krisFlyerStore.isEncryptedKfPinExist().toObservable();
    }
}
