/*
 * A Dagger Factory that builds a new LocationPermissions from its two providers on each get call.
 * The static create and newInstance let the dependency graph build either the factory or the
 * object directly.
 */
package com.solvolia.nudetect.data.local;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailability;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class LocationPermissions_Factory implements Factory<LocationPermissions> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  public LocationPermissions_Factory(Provider<Context> contextProvider, Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    this.contextProvider = contextProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
  }

  @Override
  public LocationPermissions get() {
    // Each call asks both providers again, so whether the same Context or GoogleApiAvailability is
    // reused depends on how those providers are bound.
    return newInstance(contextProvider.get(), googleApiAvailabilityProvider.get());
  }

  public static LocationPermissions_Factory create(Provider<Context> contextProvider, Provider<GoogleApiAvailability> googleApiAvailabilityProvider) {
    return new LocationPermissions_Factory(contextProvider, googleApiAvailabilityProvider);
  }

  public static LocationPermissions newInstance(Context context, GoogleApiAvailability googleApiAvailability) {
    return new LocationPermissions(context, googleApiAvailability);
  }
}
