/*
 * Dagger factory for FareFamilyBackgroundConverter, which needs no dependencies; get(),
 * provideInstance() and newFareFamilyBackgroundConverter() each return a new converter.
 */
package com.quavalor.flightsearch.flightselection.list.farefamily;

import dagger.internal.Factory;

public final class FareFamilyBackgroundConverter_Factory implements Factory<FareFamilyBackgroundConverter> {
  /**
   * Stateless, so create() always returns this single shared factory instead of allocating one.
   */
  private static final FareFamilyBackgroundConverter_Factory INSTANCE = new FareFamilyBackgroundConverter_Factory();

  @Override
  public FareFamilyBackgroundConverter get() {
    return provideInstance();
  }

  public static FareFamilyBackgroundConverter provideInstance() {
    return new FareFamilyBackgroundConverter();
  }

  public static FareFamilyBackgroundConverter_Factory create() {
    return INSTANCE;
  }

  public static FareFamilyBackgroundConverter newFareFamilyBackgroundConverter() {
    return new FareFamilyBackgroundConverter();
  }
}
