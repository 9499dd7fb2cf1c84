/*
 * Dagger factory that builds a FlightStatusManager from Retrofit: get asks the Retrofit provider
 * and passes the result to FlightStatusProvidersModule.provideFlightStatusService, which
 * constructs a new manager on each call.
 */
package com.quavalor.flightstatus;

import com.quavalor.msl.flightstatus.FlightStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlightStatusServiceFactory implements Factory<FlightStatusManager> {
  private final Provider<Retrofit> retrofitProvider;

  public FlightStatusServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static entry equivalent to the constructor.
   */
  public static FlightStatusServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new FlightStatusServiceFactory(retrofitProvider);
  }

  @Override
  public FlightStatusManager get() {
    return createInstance();
  }

  public FlightStatusManager createInstance() {
    return createFromProvider(retrofitProvider);
  }

  public static FlightStatusManager createFromProvider(Provider<Retrofit> retrofitProvider) {
    return provideService(retrofitProvider.get());
  }

  /**
   * checkNotNull rejects a null manager with a NullPointerException; the module method returns a
   * newly constructed object, so with it this check never fails.
   */
  public static FlightStatusManager provideService(Retrofit retrofit) {
    return Preconditions.checkNotNull(FlightStatusProvidersModule.provideFlightStatusService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
