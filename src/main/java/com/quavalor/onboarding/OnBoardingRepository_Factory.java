/*
 * Creates OnBoardingRepository instances for a Dagger graph from the OnBoardingService supplied by
 * the held provider. get() and provideInstance() resolve the service each call, while
 * newOnBoardingRepository takes one directly.
 */
package com.quavalor.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingRepository_Factory implements Factory<OnBoardingRepository> {
  private final Provider<OnBoardingService> onBoardingServiceProvider;


  public OnBoardingRepository_Factory(Provider<OnBoardingService> onBoardingServiceProvider) {
    this.onBoardingServiceProvider = onBoardingServiceProvider;
  }

  @Override
  public OnBoardingRepository get() {
    return provideInstance(onBoardingServiceProvider);
  }

  public static OnBoardingRepository provideInstance(Provider<OnBoardingService> onBoardingServiceProvider) {
    // A new repository is built on every call, wrapping whatever service the provider hands back.
    return new OnBoardingRepository(onBoardingServiceProvider.get());
  }

  public static OnBoardingRepository_Factory create(Provider<OnBoardingService> onBoardingServiceProvider) {
    return new OnBoardingRepository_Factory(onBoardingServiceProvider);
  }

  public static OnBoardingRepository newOnBoardingRepository(OnBoardingService onBoardingService) {
    // No null check is made; the given service goes straight to the constructor.
    return new OnBoardingRepository(onBoardingService);
  }
}
