/*
 * Supplies an OnBoardingDownloader to a Dagger graph through the static
 * OnboardingManagerModule.providesActivityManager, which takes no arguments. With no fields to
 * vary, one shared INSTANCE serves every caller.
 */
package com.quavalor.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingManagerModule_ProvidesActivityManagerFactory implements Factory<OnBoardingDownloader> {
  /**
   * Created once when the class loads; create() always hands this object back.
   */
  private static final OnboardingManagerModule_ProvidesActivityManagerFactory INSTANCE = new OnboardingManagerModule_ProvidesActivityManagerFactory();

  @Override
  public OnBoardingDownloader get() {
    return provideInstance();
  }

  public static OnBoardingDownloader provideInstance() {
    return proxyProvidesActivityManager();
  }

  public static OnboardingManagerModule_ProvidesActivityManagerFactory create() {
    return INSTANCE;
  }

  public static OnBoardingDownloader proxyProvidesActivityManager() {
    // Throws NullPointerException with this message if the static module method returns null.
    return Preconditions.checkNotNull(OnboardingManagerModule.providesActivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
