/*
 * Creates OnBoardingProvider instances for a Dagger graph from three held providers: the
 * repository, the request and the download manager. get() defers to provideInstance, which
 * resolves all three and calls the constructor, while newOnBoardingProvider takes the three
 * objects already resolved.
 */
package com.quavalor.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingProvider_Factory implements Factory<OnBoardingProvider> {
  /**
   * Supplies the repository whose getOnBoardingUrl starts the provider's stream.
   */
  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  /**
   * Supplies the request object passed to the repository.
   */
  private final Provider<OnBoardingRequest> onBoardingRequestProvider;

  /**
   * Supplies the download manager that loads the image for the fetched URL.
   */
  private final Provider<OnboardingDownloadManager> onBoardingDownloaderProvider;

  public OnBoardingProvider_Factory(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<OnBoardingRequest> onBoardingRequestProvider,
      Provider<OnboardingDownloadManager> onBoardingDownloaderProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.onBoardingRequestProvider = onBoardingRequestProvider;
    this.onBoardingDownloaderProvider = onBoardingDownloaderProvider;
  }

  @Override
  public OnBoardingProvider get() {
    // Passes the stored providers through unchanged, so each get() resolves them anew.
    return provideInstance(
        onBoardingRepositoryProvider, onBoardingRequestProvider, onBoardingDownloaderProvider);
  }

  public static OnBoardingProvider provideInstance(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<OnBoardingRequest> onBoardingRequestProvider,
      Provider<OnboardingDownloadManager> onBoardingDownloaderProvider) {
    // The three get() calls run in argument order, repository then request then download manager,
    // matching the constructor's parameter order; a new OnBoardingProvider results on each call.
    return new OnBoardingProvider(
        onBoardingRepositoryProvider.get(),
        onBoardingRequestProvider.get(),
        onBoardingDownloaderProvider.get());
  }

  public static OnBoardingProvider_Factory create(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<OnBoardingRequest> onBoardingRequestProvider,
      Provider<OnboardingDownloadManager> onBoardingDownloaderProvider) {
    // The providers are kept, not resolved, so nothing is fetched until get() is called.
    return new OnBoardingProvider_Factory(
        onBoardingRepositoryProvider,
        onBoardingRequestProvider,
        onBoardingDownloaderProvider);
  }

  public static OnBoardingProvider newOnBoardingProvider(
      OnBoardingRepository onBoardingRepository,
      OnBoardingRequest onBoardingRequest,
      OnboardingDownloadManager onBoardingDownloader) {
    // Skips the providers entirely; useful when the three collaborators already exist.
    return new OnBoardingProvider(onBoardingRepository, onBoardingRequest, onBoardingDownloader);
  }
}
