/*
 * Supplies OrbAwardConditionsProvider objects to Dagger from an AwardConditionsService provider
 * and a BookingFeatureFlag provider. The stored providers are resolved on each get() call, and the
 * values are passed through newInstance to the constructor, so every call yields a new object.
 */
package com.quavalor.orb.flightselection.awardtypes;

import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.orb.awardconditions.AwardConditionsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbAwardConditionsProvider_Factory implements Factory<OrbAwardConditionsProvider> {
  private final Provider<AwardConditionsService> awardConditionsServiceProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  /**
   * Stores the two providers without calling them, so creating the factory does not create the
   * service or the flag.
   */
  public OrbAwardConditionsProvider_Factory(
      Provider<AwardConditionsService> awardConditionsServiceProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    this.awardConditionsServiceProvider = awardConditionsServiceProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
  }

  @Override
  public OrbAwardConditionsProvider get() {
    // Resolves the service first, then the feature flag. If the service provider throws, the flag
    // provider is never called.
    return newInstance(awardConditionsServiceProvider.get(), bookingFeatureFlagProvider.get());
  }

  public static OrbAwardConditionsProvider_Factory create(
      Provider<AwardConditionsService> awardConditionsServiceProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    return new OrbAwardConditionsProvider_Factory(awardConditionsServiceProvider, bookingFeatureFlagProvider);
  }

  /**
   * Lets a caller build the object from values it already holds, passing them in constructor
   * order.
   */
  public static OrbAwardConditionsProvider newInstance(
      AwardConditionsService awardConditionsService, BookingFeatureFlag bookingFeatureFlag) {
    return new OrbAwardConditionsProvider(awardConditionsService, bookingFeatureFlag);
  }
}
