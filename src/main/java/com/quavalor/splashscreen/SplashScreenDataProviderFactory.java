/*
 * Builds SplashScreenDataProvider instances for Dagger from ten injected providers, one for each
 * constructor argument. get delegates to providePresenter, which passes the stored providers to
 * the static createPresenter. createPresenter calls get on each provider and hands the results to
 * the constructor, so every call builds a new SplashScreenDataProvider. Whether its dependencies
 * are shared depends on each provider's own scoping. newPresenter skips the providers entirely and
 * takes the ten dependencies already resolved. Arguments are matched to the constructor by
 * position and type, so when editing, go by the parameter types rather than by the field names.
 */
package com.quavalor.splashscreen;

import com.quavalor.common.BuildInfoProvider;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.onboarding.OnBoardingRepository;
import com.quavalor.onboarding.OnBoardingRequest;
import com.quavalor.onboarding.OnboardingDownloadManager;
import com.quavalor.support.version.VersionUpdateProvider;
import com.quavalor.termsandconditions.OnBoardingChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenDataProviderFactory implements Factory<SplashScreenDataProvider> {
  /**
   * Only provider handles are kept, and get is called on them each time an instance is requested,
   * so resolution happens per request and not when the factory is built.
   */
  private Provider<VersionUpdateProvider> versionUpdateProvider;

  private Provider<BuildInfoProvider> buildInfoProvider;

  private Provider<AirportProvider> airportProvider;

  private Provider<UpcomingTripChecker> splashInitializerProvider;

  private Provider<SplashScreenPrefetcher> splashNavigatorProvider;

  private Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private Provider<OnBoardingRequest> onBoardingRequestProvider;

  private Provider<OnboardingDownloadManager> onBoardingDownloaderProvider;

  private Provider<OnBoardingChecker> termsAndConditionsRepositoryProvider;

  private Provider<SettingsPreferencesStorage> preferencesStoreProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved here.
   */
  public SplashScreenDataProviderFactory(
      Provider<VersionUpdateProvider> versionUpdateProvider,
      Provider<BuildInfoProvider> buildInfoProvider,
      Provider<AirportProvider> airportProvider,
      Provider<UpcomingTripChecker> splashInitializerProvider,
      Provider<SplashScreenPrefetcher> splashNavigatorProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<OnBoardingRequest> onBoardingRequestProvider,
      Provider<OnboardingDownloadManager> onBoardingDownloaderProvider,
      Provider<OnBoardingChecker> termsAndConditionsRepositoryProvider,
      Provider<SettingsPreferencesStorage> preferencesStoreProvider) {
    this.versionUpdateProvider = versionUpdateProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.airportProvider = airportProvider;
    this.splashInitializerProvider = splashInitializerProvider;
    this.splashNavigatorProvider = splashNavigatorProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.onBoardingRequestProvider = onBoardingRequestProvider;
    this.onBoardingDownloaderProvider = onBoardingDownloaderProvider;
    this.termsAndConditionsRepositoryProvider = termsAndConditionsRepositoryProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public SplashScreenDataProvider get() {
    // Each call yields a new SplashScreenDataProvider, because providePresenter ends in a
    // constructor call.
    return providePresenter();
  }

  public SplashScreenDataProvider providePresenter() {
    return createPresenter(
        versionUpdateProvider,
        buildInfoProvider,
        airportProvider,
        splashInitializerProvider,
        splashNavigatorProvider,
        onBoardingRepositoryProvider,
        onBoardingRequestProvider,
        onBoardingDownloaderProvider,
        termsAndConditionsRepositoryProvider,
        preferencesStoreProvider);
  }

  /**
   * Static, so an instance can be built from any matching set of providers without a factory
   * object.
   */
  public static SplashScreenDataProvider createPresenter(
      Provider<VersionUpdateProvider> versionUpdateProvider,
      Provider<BuildInfoProvider> buildInfoProvider,
      Provider<AirportProvider> airportProvider,
      Provider<UpcomingTripChecker> splashInitializerProvider,
      Provider<SplashScreenPrefetcher> splashNavigatorProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<OnBoardingRequest> onBoardingRequestProvider,
      Provider<OnboardingDownloadManager> onBoardingDownloaderProvider,
      Provider<OnBoardingChecker> termsAndConditionsRepositoryProvider,
      Provider<SettingsPreferencesStorage> preferencesStoreProvider) {
    // Java evaluates these get calls left to right, and a provider that throws stops construction
    // and passes the exception to the caller of get.
    return new SplashScreenDataProvider(
        versionUpdateProvider.get(),
        buildInfoProvider.get(),
        airportProvider.get(),
        splashInitializerProvider.get(),
        splashNavigatorProvider.get(),
        onBoardingRepositoryProvider.get(),
        onBoardingRequestProvider.get(),
        onBoardingDownloaderProvider.get(),
        termsAndConditionsRepositoryProvider.get(),
        preferencesStoreProvider.get());
  }

  /**
   * Needs no providers. The caller supplies the ten resolved objects in the same order the
   * constructor expects.
   */
  public static SplashScreenDataProvider newPresenter(
      VersionUpdateProvider versionUpdateProvider,
      BuildInfoProvider buildInfoProvider,
      AirportProvider airportProvider,
      UpcomingTripChecker splashInitializerProvider,
      SplashScreenPrefetcher splashNavigatorProvider,
      OnBoardingRepository onBoardingRepositoryProvider,
      OnBoardingRequest onBoardingRequestProvider,
      OnboardingDownloadManager onBoardingDownloaderProvider,
      OnBoardingChecker termsAndConditionsRepositoryProvider,
      SettingsPreferencesStorage preferencesStoreProvider) {
    return new SplashScreenDataProvider(
        versionUpdateProvider,
        buildInfoProvider,
        airportProvider,
        splashInitializerProvider,
        splashNavigatorProvider,
        onBoardingRepositoryProvider,
        onBoardingRequestProvider,
        onBoardingDownloaderProvider,
        termsAndConditionsRepositoryProvider,
        preferencesStoreProvider);
  }
}
