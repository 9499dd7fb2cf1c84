/*
 * Builds an OnBoardingRequest for a Dagger graph from a BuildInfoProvider by handing it to
 * OnBoardingModule.providesOnBoardingRequest. get() and provideInstance() fetch the
 * BuildInfoProvider from the held provider on every call, while proxyProvidesOnBoardingRequest
 * accepts one directly, and all three routes end in the same null check.
 */
package com.quavalor.onboarding;

import com.quavalor.common.BuildInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_ProvidesOnBoardingRequestFactory implements Factory<OnBoardingRequest> {
  private final Provider<BuildInfoProvider> buildInfoProvider;

  public OnBoardingModule_ProvidesOnBoardingRequestFactory(Provider<BuildInfoProvider> buildInfoProvider) {
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public OnBoardingRequest get() {
    return provideInstance(buildInfoProvider);
  }

  public static OnBoardingRequest provideInstance(Provider<BuildInfoProvider> buildInfoProvider) {
    // A new request is built on each call, as nothing is kept between calls.
    return proxyProvidesOnBoardingRequest(buildInfoProvider.get());
  }

  public static OnBoardingModule_ProvidesOnBoardingRequestFactory create(Provider<BuildInfoProvider> buildInfoProvider) {
    return new OnBoardingModule_ProvidesOnBoardingRequestFactory(buildInfoProvider);
  }

  public static OnBoardingRequest proxyProvidesOnBoardingRequest(BuildInfoProvider buildInfo) {
    // A null request from the module method makes this throw NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(OnBoardingModule.providesOnBoardingRequest(buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
