/*
 * Gives Dagger OnBoardingRepository instances. get() takes an OnBoardingService from the stored
 * provider and hands it to HomeModule.providesOnBoardingRepository, which wraps it in a new
 * repository. The static proxy method skips the provider for callers that already have a service.
 */
package com.quavalor.foundation.home;

import com.quavalor.onboarding.OnBoardingRepository;
import com.quavalor.onboarding.OnBoardingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesOnBoardingRepositoryFactory implements Factory<OnBoardingRepository> {
  private final Provider<OnBoardingService> onBoardingServiceProvider;

  public HomeModule_ProvidesOnBoardingRepositoryFactory(
      Provider<OnBoardingService> onBoardingServiceProvider) {
    this.onBoardingServiceProvider = onBoardingServiceProvider;
  }

  /**
   * No result is kept, so each call produces a new repository, possibly around a different service
   * instance.
   */
  @Override
  public OnBoardingRepository get() {
    return provideInstance(onBoardingServiceProvider);
  }

  public static OnBoardingRepository provideInstance(
      Provider<OnBoardingService> onBoardingServiceProvider) {
    return proxyProvidesOnBoardingRepository(onBoardingServiceProvider.get());
  }

  public static HomeModule_ProvidesOnBoardingRepositoryFactory create(
      Provider<OnBoardingService> onBoardingServiceProvider) {
    return new HomeModule_ProvidesOnBoardingRepositoryFactory(onBoardingServiceProvider);
  }

  public static OnBoardingRepository proxyProvidesOnBoardingRepository(OnBoardingService onBoardingService) {
    // checkNotNull guarantees that a null repository is reported here as NullPointerException.
    return Preconditions.checkNotNull(HomeModule.providesOnBoardingRepository(onBoardingService), "Cannot return null from a non-@Nullable @Provides method");
  }

}
