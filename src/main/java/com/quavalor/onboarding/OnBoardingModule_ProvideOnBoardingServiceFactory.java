/*
 * Supplies an OnBoardingService to a Dagger graph by resolving a Retrofit from the held provider
 * and passing it to OnBoardingModule.provideOnBoardingService. get() and provideInstance() resolve
 * the Retrofit on each call, while proxyProvideOnBoardingService takes one already resolved, and
 * every path ends in the same null check.
 */
package com.quavalor.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnBoardingModule_ProvideOnBoardingServiceFactory implements Factory<OnBoardingService> {
  private final Provider<Retrofit> retrofitProvider;

  public OnBoardingModule_ProvideOnBoardingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnBoardingService get() {
    return provideInstance(retrofitProvider);
  }

  public static OnBoardingService provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked again on every call, so whether callers share one Retrofit rests on
    // that provider.
    return proxyProvideOnBoardingService(retrofitProvider.get());
  }

  public static OnBoardingModule_ProvideOnBoardingServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new OnBoardingModule_ProvideOnBoardingServiceFactory(retrofitProvider);
  }

  public static OnBoardingService proxyProvideOnBoardingService(Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message rather than
    // passing null on into the graph.
    return Preconditions.checkNotNull(OnBoardingModule.provideOnBoardingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
