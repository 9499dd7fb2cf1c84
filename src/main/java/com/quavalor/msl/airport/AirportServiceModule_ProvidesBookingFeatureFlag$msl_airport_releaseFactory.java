/*
 * Exposes the BookingFeatureFlag that AirportServiceModule supplies as a Dagger Factory. The
 * factory holds one module instance, and get forwards it to the static proxy, which calls the
 * module's providesBookingFeatureFlag$msl_airport_release and checks the result before returning
 * it.
 */
package com.quavalor.msl.airport;

import com.quavalor.featureflag.booking.BookingFeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirportServiceModule_ProvidesBookingFeatureFlag$msl_airport_releaseFactory
    implements Factory<BookingFeatureFlag> {
  private final AirportServiceModule module;

  public AirportServiceModule_ProvidesBookingFeatureFlag$msl_airport_releaseFactory(
      AirportServiceModule module) {
    this.module = module;
  }

  @Override
  public BookingFeatureFlag get() {
    return providesBookingFeatureFlag$msl_airport_release(module);
  }

  public static AirportServiceModule_ProvidesBookingFeatureFlag$msl_airport_releaseFactory create(
      AirportServiceModule module) {
    return new AirportServiceModule_ProvidesBookingFeatureFlag$msl_airport_releaseFactory(module);
  }

  /** Proxies {@link AirportServiceModule#providesBookingFeatureFlag$msl_airport_release()}. */
  public static BookingFeatureFlag providesBookingFeatureFlag$msl_airport_release(
      AirportServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing flag fails here rather than later where the flag is used.
    return Preconditions.checkNotNullFromProvides(
        instance.providesBookingFeatureFlag$msl_airport_release());
  }
}
