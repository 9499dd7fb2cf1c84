/*
 * Dagger factory for CabinClassColorConverter, which needs no dependencies; every get() or
 * newInstance() call constructs a fresh converter.
 */
package com.quavalor.flights.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CabinClassColorConverter_Factory implements Factory<CabinClassColorConverter> {
  @Override
  public CabinClassColorConverter get() {
    return newInstance();
  }

  public static CabinClassColorConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CabinClassColorConverter newInstance() {
    return new CabinClassColorConverter();
  }

  /**
   * Holds the single factory returned by create(), created on its first call because the JVM
   * initialises nested classes lazily.
   */
  private static final class InstanceHolder {
    private static final CabinClassColorConverter_Factory INSTANCE = new CabinClassColorConverter_Factory();
  }
}
