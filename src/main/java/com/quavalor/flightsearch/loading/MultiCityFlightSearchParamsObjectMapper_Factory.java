/*
 * Supplies MultiCityFlightSearchParamsObjectMapper instances through a factory with no state;
 * every get() call builds a new mapper with the no-argument constructor.
 */
package com.quavalor.flightsearch.loading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiCityFlightSearchParamsObjectMapper_Factory implements Factory<MultiCityFlightSearchParamsObjectMapper> {
  @Override
  public MultiCityFlightSearchParamsObjectMapper get() {
    return newInstance();
  }

  // Hands out one shared factory instead of allocating a new one, which works because the factory
  // holds no state.
  public static MultiCityFlightSearchParamsObjectMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiCityFlightSearchParamsObjectMapper newInstance() {
    return new MultiCityFlightSearchParamsObjectMapper();
  }

  // The shared factory is created only when create() first reads INSTANCE, relying on the JVM
  // initializing a class once.
  private static final class InstanceHolder {
    private static final MultiCityFlightSearchParamsObjectMapper_Factory INSTANCE = new MultiCityFlightSearchParamsObjectMapper_Factory();
  }
}
