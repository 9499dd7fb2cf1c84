/*
 * Creates OnBoardingVersionStoreImpl instances for a Dagger graph, each wrapping the
 * OnBoardingVersionSharedPrefs from the held provider. get() defers to provideInstance, which
 * resolves the prefs wrapper and calls the constructor, while newOnBoardingVersionStoreImpl takes
 * one already built.
 */
package com.quavalor.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingVersionStoreImpl_Factory implements Factory<OnBoardingVersionStoreImpl> {
  private final Provider<OnBoardingVersionSharedPrefs> onBoardingVersionSharedPrefsProvider;

  public OnBoardingVersionStoreImpl_Factory(
      Provider<OnBoardingVersionSharedPrefs> onBoardingVersionSharedPrefsProvider) {
    this.onBoardingVersionSharedPrefsProvider = onBoardingVersionSharedPrefsProvider;
  }

  @Override
  public OnBoardingVersionStoreImpl get() {
    return provideInstance(onBoardingVersionSharedPrefsProvider);
  }

  public static OnBoardingVersionStoreImpl provideInstance(
      Provider<OnBoardingVersionSharedPrefs> onBoardingVersionSharedPrefsProvider) {
    // Each call makes a new store; whether the stores share one prefs wrapper rests on how that
    // provider is scoped.
    return new OnBoardingVersionStoreImpl(onBoardingVersionSharedPrefsProvider.get());
  }

  public static OnBoardingVersionStoreImpl_Factory create(
      Provider<OnBoardingVersionSharedPrefs> onBoardingVersionSharedPrefsProvider) {
    // The provider is stored without being resolved.
    return new OnBoardingVersionStoreImpl_Factory(onBoardingVersionSharedPrefsProvider);
  }

  public static OnBoardingVersionStoreImpl newOnBoardingVersionStoreImpl(
      OnBoardingVersionSharedPrefs onBoardingVersionSharedPrefs) {
    // Passes the given prefs wrapper straight to the constructor with no null check.
    return new OnBoardingVersionStoreImpl(onBoardingVersionSharedPrefs);
  }
}
