/*
 * Dagger factory for OrbFareFamilyCodeConverter. create() returns one shared factory, and each
 * get() call builds a new converter.
 */
package com.quavalor.flights.support;

import dagger.internal.Factory;

public final class OrbFareFamilyCodeConverter_Factory implements Factory<OrbFareFamilyCodeConverter> {
  /**
   * A single instance works because the factory holds no state.
   */
  private static final OrbFareFamilyCodeConverter_Factory INSTANCE = new OrbFareFamilyCodeConverter_Factory();

  @Override
  public OrbFareFamilyCodeConverter get() {
    return provideInstance();
  }

  /**
   * The converter has no dependencies, so construction needs no arguments.
   */
  public static OrbFareFamilyCodeConverter provideInstance() {
    return new OrbFareFamilyCodeConverter();
  }

  public static OrbFareFamilyCodeConverter_Factory create() {
    return INSTANCE;
  }

  public static OrbFareFamilyCodeConverter newOrbFareFamilyCodeConverter() {
    return new OrbFareFamilyCodeConverter();
  }
}
