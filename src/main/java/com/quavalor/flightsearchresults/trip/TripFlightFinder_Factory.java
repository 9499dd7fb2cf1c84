/*
 * Supplies TripFlightFinder instances from a FareFamilyFinder provider. get and provideInstance
 * resolve the provider and build a new finder on each call. create wraps a provider in a new
 * factory, and newTripFlightFinder takes an existing FareFamilyFinder directly.
 */
package com.quavalor.flightsearchresults.trip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripFlightFinder_Factory implements Factory<TripFlightFinder> {
  private final Provider<FareFamilyFinder> fareFamilyFinderProvider;

  public TripFlightFinder_Factory(Provider<FareFamilyFinder> fareFamilyFinderProvider) {
    this.fareFamilyFinderProvider = fareFamilyFinderProvider;
  }

  @Override
  public TripFlightFinder get() {
    return provideInstance(fareFamilyFinderProvider);
  }

  public static TripFlightFinder provideInstance(
      Provider<FareFamilyFinder> fareFamilyFinderProvider) {
    return new TripFlightFinder(fareFamilyFinderProvider.get());
  }

  public static TripFlightFinder_Factory create(Provider<FareFamilyFinder> fareFamilyFinderProvider) {
    return new TripFlightFinder_Factory(fareFamilyFinderProvider);
  }

  public static TripFlightFinder newTripFlightFinder(FareFamilyFinder fareFamilyFinder) {
    return new TripFlightFinder(fareFamilyFinder);
  }
}
