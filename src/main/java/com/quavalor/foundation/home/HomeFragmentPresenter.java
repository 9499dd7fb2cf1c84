/*
 * Drives the home screen's profile bar and create-password banner. On resume it paints the bar
 * from the locally stored profile, if there is one, and then subscribes to
 * getProfileWithFallback(true). Depending on the result type, it repaints the bar, runs the
 * re-auth check or shows the logged-out state. Subscriptions live in compositeDisposable, which
 * onViewPaused clears. If a fetched profile does not match the stored email and membership number,
 * the mismatch is reported through the view, and after onLoginSuccess it also triggers logout.
 */
package com.quavalor.foundation.home;

import com.crashlytics.android.Crashlytics;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.home.HomeFeatureFlag;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.cache.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.krisflyer.profile.KrisFlyerProfile;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisflyer.profile.ProfileResult;
import com.quavalor.krisflyer.ui.login.support.ContactInfoProvider;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.support.uid.UidStore;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HomeFragmentPresenter implements HomeFragmentContract.Presenter {
  private final KrisFlyerProfileRepository krisFlyerProvider;
  private final KrisFlyerTierCodeConverter tierCodeConverter;
  private final KrisFlyerMilesFormatter milesFormatter;
  /**
   * Holds every subscription this presenter starts. clear in onViewPaused disposes any profile
   * fetch or logout still running, and the container stays usable for the next resume.
   */
  private final CompositeDisposable compositeDisposable;
  private final KrisFlyerPersistentStorage krisFlyerPersistentStorage;
  private final KrisFlyerLoginHelper krisFlyerLoginHelper;
  private final KrisFlyerAuth authenticationProvider;
  /**
   * Null until setView is called; every view call below assumes it has been set.
   */
  private HomeFragmentContract.View view;
  private AppFeatureFlag appFeatureFlag;
  private KrisFlyerProfileStore krisFlyerProfileCacheProvider;
  private KrisFlyerFeatureFlag krisFlyerFeatureFlag;
  private ProfileBarColorHelper profileBarColorHelper;
  private HomeFeatureFlag homeFeatureFlag;
  private UidStore uidStore;

  private ContactInfoProvider contactInfoProvider;

  @Inject
  public HomeFragmentPresenter(
      KrisFlyerProfileRepository krisFlyerProvider,
      KrisFlyerTierCodeConverter tierCodeConverter,
      KrisFlyerMilesFormatter milesFormatter,
      CompositeDisposable compositeDisposable,
      KrisFlyerPersistentStorage krisFlyerPersistentStorage,
      KrisFlyerLoginHelper krisFlyerLoginHelper,
      ProfileBarColorHelper profileBarColorHelper,
      AppFeatureFlag appFeatureFlag,
      KrisFlyerProfileStore profileStore,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag,
      HomeFeatureFlag homeFeatureFlag,
      KrisFlyerAuth authenticationProvider,
      ContactInfoProvider contactInfoProvider,
      UidStore uidStore) {
    this.krisFlyerProvider = krisFlyerProvider;
    this.tierCodeConverter = tierCodeConverter;
    this.milesFormatter = milesFormatter;
    this.compositeDisposable = compositeDisposable;
    this.krisFlyerPersistentStorage = krisFlyerPersistentStorage;
    this.krisFlyerLoginHelper = krisFlyerLoginHelper;
    this.profileBarColorHelper = profileBarColorHelper;
    this.appFeatureFlag = appFeatureFlag;
    this.krisFlyerProfileCacheProvider = profileStore;
    this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
    this.homeFeatureFlag = homeFeatureFlag;
    this.authenticationProvider = authenticationProvider;
    this.contactInfoProvider = contactInfoProvider;
    this.uidStore = uidStore;
  }

  @Override
  public void setView(HomeFragmentContract.View view) {
    this.view = view;
  }

  @Override
  public void onViewResumed() {
    // false: on an ordinary resume, a profile that does not match is only reported, not logged
    // out.
    compositeDisposable.add(getUserProfile(false));
    // Recomputed on each resume, so the banner follows the current flag and the stored password
    // state.
    shouldShowCreatePasswordBanner();
  }

  @Override
  public void onViewPaused() {
    compositeDisposable.clear();
  }

  @Override
  public void updateProfileBar() {
    // Paints only when the repository reports a cached profile; otherwise the bar is left as it
    // is.
    if (krisFlyerProvider.hasCachedProfile()) {
      updateProfileBar(krisFlyerProfileCacheProvider.loadProfile());
    }
  }

  @Override
  public void shouldShowCreatePasswordBanner() {
    // The banner shows only when both conditions hold; otherwise it is hidden explicitly, so a
    // banner shown on an earlier resume does not linger.
    if (homeFeatureFlag.enableCreatePasswordBanner()
        && krisFlyerPersistentStorage.isPasswordNotCreated()) {
      view.showCreatePasswordBanner();
    } else {
      view.hideCreatePasswordBanner();
    }
  }

  @Override
  public boolean isNativeDashBoardEnabled() {
    return appFeatureFlag.enableKfDashboardNative();
  }

  @Override
  public void onHomeBannerCreatePasswordClicked() {
    // The popup appears only when both parts of the contact info are empty; one non-empty value is
    // enough to reach showVerifyOtpScreen.
    if (contactInfoProvider.getContactInfo().getFirst().isEmpty()
        && contactInfoProvider.getContactInfo().getSecond().isEmpty()) {
      view.showCreatePasswordErrorPopup();
    } else {
      view.showVerifyOtpScreen();
    }
  }

  @Override
  public void onLoginSuccess() {
    // true: after an explicit login, a fetched profile that does not match the stored one forces
    // logout.
    compositeDisposable.add(getUserProfile(true));
  }

  private Disposable getUserProfile(boolean logoutOnMismatch) {
    // Paints the stored profile before the subscription emits; a later logged-in result may paint
    // over it.
    if (isProfileInSharedPreference()) {
      updateProfileBarFromPreference();
    }
    return krisFlyerProvider
        .getProfileWithFallback(true)
        .doOnError(throwable -> {})
        .subscribe(
            profileResult -> {
              // The loading result runs the re-auth check, and the failed result shows the
              // logged-out bar. Any other result is cast to LoggedInProfileResult.
              if (profileResult instanceof ProfileResult.LoadingProfileResult) {
                checkForReAuthentication();
              } else if (profileResult instanceof ProfileResult.FailedProfileResult) {
                // Keeps an already painted stored profile visible when the refresh fails.
                if (!isProfileInSharedPreference()) {
                  view.updateProfileBarOnLoggedOut();
                }
              } else {
                final KrisFlyerProfile krisFlyerProfile =
                    ((ProfileResult.LoggedInProfileResult) profileResult).getKrisFlyerProfile();
                // A logged-in result carrying a null profile changes nothing.
                if (krisFlyerProfile != null) {
                  if (isValidProfileCredentials(krisFlyerProfile)) {
                    String kfNumber = krisFlyerProfile.getFrequentFlyerInfo().getMembershipNumber();
                    updateProfileBar(krisFlyerProfile);
                    // Crash reports are tagged with the membership number only after the profile
                    // passes the match check.
                    Crashlytics.setUserName(kfNumber);
                  } else {
                    // The report uses the stored number, the path /kf/profile and the stored uid,
                    // not the fetched values.
                    String lastKFNumber = krisFlyerProfileCacheProvider.getKfNumber();
                    String uid = uidStore.getUid();
                    view.sendCrashlyticsLogForMismatch(lastKFNumber, "/kf/profile", uid);
                    if (logoutOnMismatch) {
                      logout();
                    }
                  }
                }
              }
            });
  }

  private void checkForReAuthentication() {
    // Both checks block the thread that delivers profile results: blockingGet waits on the
    // encrypted pin check, and blockingFirst waits for the first re-auth emission. The prompt
    // appears only if both are true.
    if (krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet()) {
      if (krisFlyerLoginHelper.observeAutoReAuthRequired().blockingFirst()) {
        view.showFingerprintPrompt();
      }
    }
    // Runs whether or not the fingerprint prompt was shown.
    view.updateProfileBarOnLoggedOut();
  }

  private void updateProfileBarFromPreference() {
    // Callers check isProfileInSharedPreference first, so loadProfile is expected to return a
    // profile here.
    final KrisFlyerProfile krisFlyerProfile = krisFlyerProfileCacheProvider.loadProfile();
    final String tier = krisFlyerProfile.getKfTier();

    view.updateProfileBarName(
        krisFlyerProfile.getTitle(),
        krisFlyerProfile.getFirstName(),
        krisFlyerProfile.getLastName());
    view.updateProfileBarKfNumber(krisFlyerProfile.getFrequentFlyerInfo().getMembershipNumber());
    view.updateProfileBarKfTier(tierCodeConverter.convertTier(tier));
    view.updateProfileBarKfMiles(milesFormatter.formatKfMiles(krisFlyerProfile.getKfMiles()));
    view.updateAvatarIcon(true);

    // Colours are set only when the native dashboard flag is on. The redesign flag picks the
    // palette for both background and text, keyed on the raw tier code rather than the converted
    // label.
    if (appFeatureFlag.enableKfDashboardNative()) {
      view.updateProfileBarColor(
          krisFlyerFeatureFlag.enableKfEcardRedesign()
              ? profileBarColorHelper.getProfileColorRedesign(tier)
              : profileBarColorHelper.getProfileColor(tier));
      view.updateProfileBarTextColor(
          krisFlyerFeatureFlag.enableKfEcardRedesign()
              ? profileBarColorHelper.getProfileTextColorRedesign(tier)
              : profileBarColorHelper.getProfileTextColor(tier));
    }
  }

  /**
   * Same rendering as updateProfileBarFromPreference, but for a supplied profile; it serves both
   * the public cached refresh and fetched results.
   */
  private void updateProfileBar(KrisFlyerProfile krisFlyerProfile) {
    final String tier = krisFlyerProfile.getKfTier();

    view.updateProfileBarName(
        krisFlyerProfile.getTitle(),
        krisFlyerProfile.getFirstName(),
        krisFlyerProfile.getLastName());
    view.updateProfileBarKfNumber(krisFlyerProfile.getFrequentFlyerInfo().getMembershipNumber());
    view.updateProfileBarKfTier(tierCodeConverter.convertTier(tier));
    view.updateProfileBarKfMiles(milesFormatter.formatKfMiles(krisFlyerProfile.getKfMiles()));
    view.updateAvatarIcon(true);
    if (appFeatureFlag.enableKfDashboardNative()) {
      view.updateProfileBarColor(
          krisFlyerFeatureFlag.enableKfEcardRedesign()
              ? profileBarColorHelper.getProfileColorRedesign(tier)
              : profileBarColorHelper.getProfileColor(tier));
      view.updateProfileBarTextColor(
          krisFlyerFeatureFlag.enableKfEcardRedesign()
              ? profileBarColorHelper.getProfileTextColorRedesign(tier)
              : profileBarColorHelper.getProfileTextColor(tier));
    }
  }

  private boolean isProfileInSharedPreference() {
    // Reloads the stored profile on every call; any non-null result counts as present, whatever
    // hasCachedProfile reports.
    return krisFlyerProfileCacheProvider.loadProfile() != null;
  }

  /**
   * Accepts every fetched profile without comparing unless the store is encryptable and holds a
   * profile.
   */
  private boolean isValidProfileCredentials(final KrisFlyerProfile krisFlyerProfile) {
    // The fetched profile must match the cached email and KrisFlyer number
    if (krisFlyerProfileCacheProvider.isProfileEncryptable()
        && krisFlyerProfileCacheProvider.hasProfile()) {
      // Both values must be equal. Example: same email, stored number 123 and fetched number 124
      // gives false, which leads to a mismatch report.
      return krisFlyerProfileCacheProvider.loadProfile().getEmailAddress()
              .equals(krisFlyerProfile.getEmailAddress())
          && krisFlyerProfileCacheProvider.getKfNumber()
              .equals(krisFlyerProfile.getFrequentFlyerInfo().getMembershipNumber());
    }
    return true;
  }

  private void logout() {
    // onErrorComplete turns a failed logout into completion, so doAfterTerminate still hides the
    // spinner, shows the logged-out bar and opens the login screen.
    final Disposable disposable =
        authenticationProvider
            .logout()
            .onErrorComplete()
            .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
            .doAfterTerminate(
                () -> {
                  view.hideLoadingSpinner();
                  view.updateProfileBarOnLoggedOut();
                  view.showLoginScreen();
                })
            .subscribe();

    // Kept in the shared container, so pausing disposes a logout still in progress;
    // doAfterTerminate does not run when the logout is disposed.
    compositeDisposable.add(disposable);
  }
}
