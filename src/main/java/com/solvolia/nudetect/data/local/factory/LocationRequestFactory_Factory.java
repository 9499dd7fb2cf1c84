/*
 * A Dagger Factory for LocationRequestFactory, which has no dependencies, so get, create and
 * newInstance each just build a new instance.
 */
package com.solvolia.nudetect.data.local.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocationRequestFactory_Factory implements Factory<LocationRequestFactory> {
  public LocationRequestFactory_Factory() {
  }

  @Override
  public LocationRequestFactory get() {
    return newInstance();
  }

  public static LocationRequestFactory_Factory create() {
    return new LocationRequestFactory_Factory();
  }

  public static LocationRequestFactory newInstance() {
    return new LocationRequestFactory();
  }
}
