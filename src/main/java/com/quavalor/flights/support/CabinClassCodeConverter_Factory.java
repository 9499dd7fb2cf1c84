/*
 * Dagger factory for the stateless CabinClassCodeConverter. create() always returns the one shared
 * factory, while get() builds a new converter on each call.
 */
package com.quavalor.flights.support;

import dagger.internal.Factory;

public final class CabinClassCodeConverter_Factory implements Factory<CabinClassCodeConverter> {
  /**
   * One factory suffices because it holds no dependencies.
   */
  private static final CabinClassCodeConverter_Factory INSTANCE = new CabinClassCodeConverter_Factory();

  @Override
  public CabinClassCodeConverter get() {
    return provideInstance();
  }

  public static CabinClassCodeConverter provideInstance() {
    return new CabinClassCodeConverter();
  }

  public static CabinClassCodeConverter_Factory create() {
    return INSTANCE;
  }

  public static CabinClassCodeConverter newCabinClassCodeConverter() {
    return new CabinClassCodeConverter();
  }
}
