/*
 * Supplies InsiderCountDownTimer objects to Dagger, each built from a HomeFeatureFlag that a
 * Provider looks up whenever get() runs. The Singleton scope is only recorded as metadata; get()
 * itself builds a new timer on every call.
 */
package com.quavalor.insider;

import com.quavalor.featureflag.home.HomeFeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsiderCountDownTimer_Factory implements Factory<InsiderCountDownTimer> {
  // Held as a Provider rather than a resolved flag, so the flag is fetched only when a timer is
  // built.
  private final Provider<HomeFeatureFlag> homeFeatureFlagProvider;

  public InsiderCountDownTimer_Factory(Provider<HomeFeatureFlag> homeFeatureFlagProvider) {
    this.homeFeatureFlagProvider = homeFeatureFlagProvider;
  }

  @Override
  public InsiderCountDownTimer get() {
    return newInstance(homeFeatureFlagProvider.get());
  }

  public static InsiderCountDownTimer_Factory create(
      Provider<HomeFeatureFlag> homeFeatureFlagProvider) {
    return new InsiderCountDownTimer_Factory(homeFeatureFlagProvider);
  }

  public static InsiderCountDownTimer newInstance(HomeFeatureFlag homeFeatureFlag) {
    return new InsiderCountDownTimer(homeFeatureFlag);
  }
}
