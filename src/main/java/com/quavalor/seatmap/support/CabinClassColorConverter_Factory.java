/*
 * Supplies CabinClassColorConverter instances for dependency injection. It keeps one shared
 * factory object, while get and both static methods each construct a new converter, which holds no
 * state.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

public final class CabinClassColorConverter_Factory implements Factory<CabinClassColorConverter> {
  private static final CabinClassColorConverter_Factory INSTANCE = new CabinClassColorConverter_Factory();

  @Override
  public CabinClassColorConverter get() {
    return provideInstance();
  }

  public static CabinClassColorConverter provideInstance() {
    return new CabinClassColorConverter();
  }

  public static CabinClassColorConverter_Factory create() {
    return INSTANCE;
  }

  public static CabinClassColorConverter newCabinClassColorConverter() {
    return new CabinClassColorConverter();
  }
}
