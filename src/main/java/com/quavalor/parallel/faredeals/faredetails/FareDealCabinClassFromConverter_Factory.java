/*
 * Dagger factory for FareDealCabinClassFromConverter: create() returns one shared factory, while
 * get() and newInstance() call the no-argument constructor each time, so every call yields a new
 * converter.
 */
package com.quavalor.parallel.faredeals.faredetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FareDealCabinClassFromConverter_Factory implements Factory<FareDealCabinClassFromConverter> {
  @Override
  public FareDealCabinClassFromConverter get() {
    return newInstance();
  }

  public static FareDealCabinClassFromConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FareDealCabinClassFromConverter newInstance() {
    return new FareDealCabinClassFromConverter();
  }

  /**
   * The nested holder builds the shared factory the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FareDealCabinClassFromConverter_Factory INSTANCE = new FareDealCabinClassFromConverter_Factory();
  }
}
