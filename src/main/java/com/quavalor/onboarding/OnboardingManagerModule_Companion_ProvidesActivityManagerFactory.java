/*
 * Supplies an OnBoardingDownloader to a Dagger graph by calling providesActivityManager on a held
 * OnboardingManagerModule.Companion instance. Unlike the static-module factories, it must be built
 * with that Companion object, and every path calls the method on it.
 */
package com.quavalor.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingManagerModule_Companion_ProvidesActivityManagerFactory implements Factory<OnBoardingDownloader> {
  private final OnboardingManagerModule.Companion module;

  public OnboardingManagerModule_Companion_ProvidesActivityManagerFactory(OnboardingManagerModule.Companion module) {
    this.module = module;
  }

  @Override
  public OnBoardingDownloader get() {
    return provideInstance(module);
  }

  public static OnBoardingDownloader provideInstance(OnboardingManagerModule.Companion module) {
    // Takes the module itself instead of a provider, since the source is an instance method.
    return proxyProvidesActivityManager(module);
  }

  public static OnboardingManagerModule_Companion_ProvidesActivityManagerFactory create(OnboardingManagerModule.Companion module) {
    // A new factory is made on each call, tied to the given Companion.
    return new OnboardingManagerModule_Companion_ProvidesActivityManagerFactory(module);
  }

  public static OnBoardingDownloader proxyProvidesActivityManager(
      OnboardingManagerModule.Companion instance) {
    // A null from the Companion method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesActivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
