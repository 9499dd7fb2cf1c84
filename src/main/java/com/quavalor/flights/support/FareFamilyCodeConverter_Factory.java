/*
 * Dagger factory for FareFamilyCodeConverter. create() shares one factory instance, while get()
 * builds a new converter on each call.
 */
package com.quavalor.flights.support;

import dagger.internal.Factory;

public final class FareFamilyCodeConverter_Factory implements Factory<FareFamilyCodeConverter> {
  /**
   * Shared because the factory needs no dependencies.
   */
  private static final FareFamilyCodeConverter_Factory INSTANCE = new FareFamilyCodeConverter_Factory();

  @Override
  public FareFamilyCodeConverter get() {
    return provideInstance();
  }

  public static FareFamilyCodeConverter provideInstance() {
    return new FareFamilyCodeConverter();
  }

  public static FareFamilyCodeConverter_Factory create() {
    return INSTANCE;
  }

  public static FareFamilyCodeConverter newFareFamilyCodeConverter() {
    return new FareFamilyCodeConverter();
  }
}
