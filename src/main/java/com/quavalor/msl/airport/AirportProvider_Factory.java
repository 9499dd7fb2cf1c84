/*
 * Builds AirportProvider objects from an AirportService and a BookingFeatureFlag. The factory
 * keeps one Provider per dependency, and get pulls a value from each in constructor order and
 * passes both to newInstance, which calls the AirportProvider constructor. create and the public
 * constructor wire the providers the same way, and newInstance serves callers that already hold
 * both values.
 */
package com.quavalor.msl.airport;

import com.quavalor.featureflag.booking.BookingFeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirportProvider_Factory implements Factory<AirportProvider> {
  private final Provider<AirportService> airportServiceProvider;

  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  public AirportProvider_Factory(
      Provider<AirportService> airportServiceProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    this.airportServiceProvider = airportServiceProvider;
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
  }

  @Override
  public AirportProvider get() {
    // Each get asks both providers again, so whether the dependencies are shared depends entirely
    // on how those providers scope their values.
    return newInstance(airportServiceProvider.get(), bookingFeatureFlagProvider.get());
  }

  public static AirportProvider_Factory create(
      Provider<AirportService> airportServiceProvider,
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    return new AirportProvider_Factory(airportServiceProvider, bookingFeatureFlagProvider);
  }

  public static AirportProvider newInstance(
      AirportService airportService, BookingFeatureFlag bookingFeatureFlag) {
    return new AirportProvider(airportService, bookingFeatureFlag);
  }
}
