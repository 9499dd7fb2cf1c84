/*
 * Builds FlightDetailsConverter objects for Dagger. create wraps a Gson provider in a factory, and
 * each get() call asks that provider for a Gson and passes it to newInstance, which constructs a
 * new converter around it. newInstance can also be called directly when a Gson is already at hand.
 */
package com.quavalor.database.saveandcompareflights;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlightDetailsConverter_Factory implements Factory<FlightDetailsConverter> {
  private final Provider<Gson> gsonProvider;

  public FlightDetailsConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FlightDetailsConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static FlightDetailsConverter_Factory create(Provider<Gson> gsonProvider) {
    return new FlightDetailsConverter_Factory(gsonProvider);
  }

  public static FlightDetailsConverter newInstance(Gson gson) {
    return new FlightDetailsConverter(gson);
  }
}
