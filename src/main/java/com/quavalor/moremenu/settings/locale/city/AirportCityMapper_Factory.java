/*
 * Dagger factory for the mapper: get goes through createCityMapper to newCityMapper, so every call
 * builds a fresh mapper, as newCityMapperInstance also does.
 */
package com.quavalor.moremenu.settings.locale.city;

import dagger.internal.Factory;

public final class AirportCityMapper_Factory implements Factory<AirportCityMapper> {
  private static final AirportCityMapper_Factory INSTANCE = new AirportCityMapper_Factory();

  @Override
  public AirportCityMapper get() {
    return createCityMapper();
  }

  public AirportCityMapper createCityMapper() {
    return newCityMapper();
  }

  public static AirportCityMapper newCityMapper() {
    return new AirportCityMapper();
  }

  public static AirportCityMapper newCityMapperInstance() {
    return new AirportCityMapper();
  }
}
