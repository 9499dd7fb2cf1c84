/*
 * Supplies OnBoardingRequest to Dagger by passing a BuildInfoProvider from the provider to the
 * module companion's providesOnBoardingRequest. Each get goes through provideInstance and the
 * proxy method, building the request anew without caching. The module's return value is checked
 * for null before it is handed to the code that asked for it.
 */
package com.quavalor.onboarding;

import com.quavalor.common.BuildInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_Companion_ProvidesOnBoardingRequestFactory implements Factory<OnBoardingRequest> {
  private final OnBoardingModule.Companion module;

  private final Provider<BuildInfoProvider> buildInfoProvider;

  public OnBoardingModule_Companion_ProvidesOnBoardingRequestFactory(
      OnBoardingModule.Companion module, Provider<BuildInfoProvider> buildInfoProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public OnBoardingRequest get() {
    return provideInstance(module, buildInfoProvider);
  }

  public static OnBoardingRequest provideInstance(OnBoardingModule.Companion module,
      Provider<BuildInfoProvider> buildInfoProvider) {
    // A new BuildInfoProvider value is requested on each call, so the request reflects whatever
    // that provider returns at that moment.
    return proxyProvidesOnBoardingRequest(module, buildInfoProvider.get());
  }

  public static OnBoardingModule_Companion_ProvidesOnBoardingRequestFactory create(
      OnBoardingModule.Companion module, Provider<BuildInfoProvider> buildInfoProvider) {
    return new OnBoardingModule_Companion_ProvidesOnBoardingRequestFactory(module, buildInfoProvider);
  }

  public static OnBoardingRequest proxyProvidesOnBoardingRequest(OnBoardingModule.Companion instance,
      BuildInfoProvider buildInfoProvider) {
    // If the companion returns null, Preconditions throws a NullPointerException with this message
    // instead of returning the value.
    return Preconditions.checkNotNull(instance.providesOnBoardingRequest(buildInfoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
