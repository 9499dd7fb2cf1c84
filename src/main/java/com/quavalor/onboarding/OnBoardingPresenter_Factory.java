/*
 * Creates OnBoardingPresenter instances for a Dagger graph, feeding each one the
 * OnBoardingVersionUpdateHelper taken from the held provider. get() defers to provideInstance,
 * which resolves the helper and calls the constructor, while newOnBoardingPresenter takes a helper
 * already in hand.
 */
package com.quavalor.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingPresenter_Factory implements Factory<OnBoardingPresenter> {
  private final Provider<OnBoardingVersionUpdateHelper> onBoardingVersionUpdateHelperProvider;

  public OnBoardingPresenter_Factory(
      Provider<OnBoardingVersionUpdateHelper> onBoardingVersionUpdateHelperProvider) {
    this.onBoardingVersionUpdateHelperProvider = onBoardingVersionUpdateHelperProvider;
  }

  @Override
  public OnBoardingPresenter get() {
    return provideInstance(onBoardingVersionUpdateHelperProvider);
  }

  public static OnBoardingPresenter provideInstance(
      Provider<OnBoardingVersionUpdateHelper> onBoardingVersionUpdateHelperProvider) {
    // The presenter is built with new on each call, so every get() yields a distinct presenter;
    // only the helper's sharing rests on its provider.
    return new OnBoardingPresenter(onBoardingVersionUpdateHelperProvider.get());
  }

  public static OnBoardingPresenter_Factory create(
      Provider<OnBoardingVersionUpdateHelper> onBoardingVersionUpdateHelperProvider) {
    return new OnBoardingPresenter_Factory(onBoardingVersionUpdateHelperProvider);
  }

  public static OnBoardingPresenter newOnBoardingPresenter(
      OnBoardingVersionUpdateHelper onBoardingVersionUpdateHelper) {
    // No null check is made here, unlike the module-method factories; the helper goes straight to
    // the constructor.
    return new OnBoardingPresenter(onBoardingVersionUpdateHelper);
  }
}
