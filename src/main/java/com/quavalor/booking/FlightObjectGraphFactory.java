/*
 * Dagger factory for FlightObjectGraph. get() pulls a Retrofit from the provider, passes it to
 * FlightBookingModule.provideFlightObjectGraph and rejects a null result.
 */
package com.quavalor.booking;

import com.quavalor.msl.flights.FlightObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FlightObjectGraphFactory implements Factory {
  private Provider<Retrofit> retrofitProvider;

  @Override
  public Object get() {
    return create();
  }

  public FlightObjectGraph create() {
    return createFromProvider(retrofitProvider);
  }

  /**
   * Each call asks the provider for Retrofit again and builds a new graph. Nothing is cached here.
   */
  public static FlightObjectGraph createFromProvider(Provider<Retrofit> retrofitProvider) {
    return createFromRetrofit(retrofitProvider.get());
  }

  public static FlightObjectGraph createFromRetrofit(Retrofit retrofit) {
    return Preconditions.checkNotNull(FlightBookingModule.provideFlightObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
