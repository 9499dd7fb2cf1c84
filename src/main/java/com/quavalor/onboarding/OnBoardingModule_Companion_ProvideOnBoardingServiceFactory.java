/*
 * Supplies OnBoardingService to Dagger by calling provideOnBoardingService on the module's
 * companion with a Retrofit from the provider. Every get fetches a Retrofit and calls the module
 * method again, so nothing is cached here. The result must not be null, since the module method is
 * not marked nullable.
 */
package com.quavalor.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnBoardingModule_Companion_ProvideOnBoardingServiceFactory implements Factory<OnBoardingService> {
  private final OnBoardingModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public OnBoardingModule_Companion_ProvideOnBoardingServiceFactory(
      OnBoardingModule.Companion module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnBoardingService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static OnBoardingService provideInstance(OnBoardingModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is obtained before the module method runs, so a provider failure surfaces here
    // before any service is built.
    return proxyProvideOnBoardingService(module, retrofitProvider.get());
  }

  public static OnBoardingModule_Companion_ProvideOnBoardingServiceFactory create(
      OnBoardingModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new OnBoardingModule_Companion_ProvideOnBoardingServiceFactory(module, retrofitProvider);
  }

  public static OnBoardingService proxyProvideOnBoardingService(OnBoardingModule.Companion instance,
      Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if the companion returns null;
    // otherwise the service is passed through unchanged.
    return Preconditions.checkNotNull(instance.provideOnBoardingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
