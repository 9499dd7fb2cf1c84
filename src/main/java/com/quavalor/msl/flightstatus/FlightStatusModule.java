/*
 * Supplies FlightStatusService to the component by having the stored Retrofit instance create an
 * implementation of that interface.
 */
package com.quavalor.msl.flightstatus;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FlightStatusModule {
  private final Retrofit retrofit;

  public FlightStatusModule(Retrofit retrofit) {
    this.retrofit = retrofit;
  }

  @Provides
  FlightStatusService providesFlightStatusService() {
    return retrofit.create(FlightStatusService.class);
  }
}
