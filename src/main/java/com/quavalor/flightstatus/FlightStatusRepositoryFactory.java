/*
 * Dagger factory that turns a FlightStatusManager into the FlightStatusService that the presenters
 * call; it resolves the manager from its provider on every get and delegates to
 * FlightStatusProvidersModule.provideFlightStatusRepository.
 */
package com.quavalor.flightstatus;

import com.quavalor.msl.flightstatus.FlightStatusManager;
import com.quavalor.msl.flightstatus.FlightStatusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightStatusRepositoryFactory implements Factory<FlightStatusService> {
  private Provider<FlightStatusManager> serviceProvider;

  public FlightStatusRepositoryFactory(Provider<FlightStatusManager> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FlightStatusService get() {
    return createInstance();
  }

  public FlightStatusService createInstance() {
    return createFromProvider(serviceProvider);
  }

  public static FlightStatusService createFromProvider(Provider<FlightStatusManager> serviceProvider) {
    return provideRepository(serviceProvider.get());
  }

  /**
   * A null service from the manager is rejected with a NullPointerException carrying this message
   * instead of being returned.
   */
  public static FlightStatusService provideRepository(FlightStatusManager flightStatusManager) {
    return Preconditions.checkNotNull(FlightStatusProvidersModule.provideFlightStatusRepository(flightStatusManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
