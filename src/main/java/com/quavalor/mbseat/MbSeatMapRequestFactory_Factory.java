/*
 * Supplies MbSeatMapRequestFactory, which takes no dependencies, through a single lazily created
 * factory.
 */
package com.quavalor.mbseat;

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
public final class MbSeatMapRequestFactory_Factory implements Factory<MbSeatMapRequestFactory> {
  @Override
  public MbSeatMapRequestFactory get() {
    return newInstance();
  }

  public static MbSeatMapRequestFactory_Factory create() {
    // Every caller of create() gets the same factory from the holder class, which is initialised
    // once on first use. Each get() still returns a new MbSeatMapRequestFactory.
    return InstanceHolder.INSTANCE;
  }

  public static MbSeatMapRequestFactory newInstance() {
    return new MbSeatMapRequestFactory();
  }

  private static final class InstanceHolder {
    private static final MbSeatMapRequestFactory_Factory INSTANCE = new MbSeatMapRequestFactory_Factory();
  }
}
