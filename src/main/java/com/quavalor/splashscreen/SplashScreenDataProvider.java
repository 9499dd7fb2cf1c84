/*
 * Gathers what the splash screen needs to choose its next step. fetchNavigationTarget() checks the
 * app version first. If an update is required it yields UpdateRequired carrying both update urls;
 * otherwise it waits for the airport lookup and the offline-trip check, runs the prefetcher, and
 * yields Success carrying the offline-trip flag. fetchOnboardingUrl() separately yields the
 * onboarding image result, or an empty string.
 */
package com.quavalor.splashscreen;

import com.quavalor.common.BuildInfoProvider;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.onboarding.OnBoardingRepository;
import com.quavalor.onboarding.OnBoardingRequest;
import com.quavalor.onboarding.OnBoardingResponse;
import com.quavalor.onboarding.OnboardingDownloadManager;
import com.quavalor.support.version.VersionCheckResult;
import com.quavalor.support.version.VersionUpdateProvider;
import com.quavalor.termsandconditions.OnBoardingChecker;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashScreenDataProvider {

  private final VersionUpdateProvider versionUpdateProvider;
  private final BuildInfoProvider buildInfoProvider;
  private final AirportProvider airportProvider;
  private final UpcomingTripChecker upcomingTripChecker;
  private final SplashScreenPrefetcher splashScreenPrefetcher;
  private final OnBoardingRepository onBoardingRepository;
  private final OnBoardingRequest onBoardingRequest;
  private final OnboardingDownloadManager onBoardingDownloader;
  private final OnBoardingChecker onBoardingChecker;
  private final SettingsPreferencesStorage settingsPreferencesStorage;

  @Inject
  SplashScreenDataProvider(VersionUpdateProvider versionUpdateProvider,
      BuildInfoProvider buildInfoProvider,
      AirportProvider airportProvider,
      UpcomingTripChecker upcomingTripChecker,
      SplashScreenPrefetcher splashScreenPrefetcher,
      OnBoardingRepository onBoardingRepository,
      OnBoardingRequest onBoardingRequest,
      OnboardingDownloadManager onBoardingDownloader,
      OnBoardingChecker onBoardingChecker,
      SettingsPreferencesStorage settingsPreferencesStorage) {
    this.versionUpdateProvider = versionUpdateProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.airportProvider = airportProvider;
    this.upcomingTripChecker = upcomingTripChecker;
    this.splashScreenPrefetcher = splashScreenPrefetcher;
    this.onBoardingRepository = onBoardingRepository;
    this.onBoardingRequest = onBoardingRequest;
    this.onBoardingDownloader = onBoardingDownloader;
    this.onBoardingChecker = onBoardingChecker;
    this.settingsPreferencesStorage = settingsPreferencesStorage;
  }

  /**
   * The version name from the build info is what gets checked. flatMap subscribes to the next
   * stage only after this Single succeeds, so no airport or trip lookup starts before the version
   * check has finished.
   */
  Single<NavigationResult> fetchNavigationTarget() {
    return versionUpdateProvider
        .checkVersion(buildInfoProvider.getVersionName())
        .flatMap(this::toNavigationTarget);
  }

  /**
   * Every result other than UpdateRequired falls through to the normal navigation lookup.
   */
  private SingleSource toNavigationTarget(VersionCheckResult versionCheckResult) throws Exception {
    if (versionCheckResult instanceof VersionCheckResult.UpdateRequired) {
      VersionCheckResult.UpdateRequired updateCheckResult = (VersionCheckResult.UpdateRequired) versionCheckResult;
      return Single.just(new NavigationResult.UpdateRequired(updateCheckResult.getUrl(), updateCheckResult.getUrlChina()));
    }

    return fetchInitialNavigation();
  }

  Observable<String> fetchOnboardingUrl() {
    // Onboarding is fetched only when the checker says it is due and the stored locale, asked for
    // with null as the default, comes back non-null.
    if (onBoardingChecker.shouldShowOnBoarding() && settingsPreferencesStorage.getLocaleOrDefault(null) != null) {
      // A failure, or no item within 5 seconds, becomes an empty string instead of an error.
      // take(1) stops the stream after its first value.
      return onBoardingRepository.getOnBoardingUrl(onBoardingRequest)
          .flatMap(this::loadOnboardingImage)
          .timeout(5, TimeUnit.SECONDS)
          .take(1)
          .onErrorReturnItem("");
    } else {
      return Observable.just("");
    }
  }

  private ObservableSource loadOnboardingImage(OnBoardingResponse it) throws Exception {
    // Whatever loadImage emits for the response's url is what the presenter receives as the
    // onboarding url.
    return onBoardingDownloader.loadImage(it.getOnboardingUrl());
  }

  private Single<NavigationResult.Success> fetchInitialNavigation() {
    // singleOrError fails a source that completes empty or emits more than once. zip then fails as
    // a whole if either of its sources fails.
    return Single.zip(airportProvider.getOriginAirportsByCategory("BO").singleOrError(),
        upcomingTripChecker.hasUpcomingOfflineTrip().singleOrError(),
        this::buildInitialNavigation);
  }

  /**
   * The airport list is discarded; it only has to arrive. The prefetch runs as a side effect just
   * before Success is built.
   */
  private NavigationResult.Success buildInitialNavigation(List airports, Boolean hasOfflineTrip)
      throws Exception {
    splashScreenPrefetcher.fetch();
    return new NavigationResult.Success(hasOfflineTrip);
  }

}
