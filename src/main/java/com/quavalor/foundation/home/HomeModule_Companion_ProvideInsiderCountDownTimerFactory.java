/*
 * Supplies InsiderCountDownTimer instances for injection by taking a HomeFeatureFlag from its
 * provider and passing it to HomeModule.Companion.provideInsiderCountDownTimer. The instance get()
 * and the static provideInsiderCountDownTimer share one path, so both apply the same non-null
 * check to the module's result.
 */
package com.quavalor.foundation.home;

import com.quavalor.featureflag.home.HomeFeatureFlag;
import com.quavalor.insider.InsiderCountDownTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the binding as singleton-scoped, but the factory itself caches nothing, and each get()
 * call runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_Companion_ProvideInsiderCountDownTimerFactory
    implements Factory<InsiderCountDownTimer> {
  private final Provider<HomeFeatureFlag> homeFeatureFlagProvider;

  public HomeModule_Companion_ProvideInsiderCountDownTimerFactory(
      Provider<HomeFeatureFlag> homeFeatureFlagProvider) {
    this.homeFeatureFlagProvider = homeFeatureFlagProvider;
  }

  @Override
  public InsiderCountDownTimer get() {
    return provideInsiderCountDownTimer(homeFeatureFlagProvider.get());
  }

  public static HomeModule_Companion_ProvideInsiderCountDownTimerFactory create(
      Provider<HomeFeatureFlag> homeFeatureFlagProvider) {
    return new HomeModule_Companion_ProvideInsiderCountDownTimerFactory(homeFeatureFlagProvider);
  }

  public static InsiderCountDownTimer provideInsiderCountDownTimer(
      HomeFeatureFlag homeFeatureFlag) {
    // Throws NullPointerException if the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(
        HomeModule.Companion.provideInsiderCountDownTimer(homeFeatureFlag));
  }
}
