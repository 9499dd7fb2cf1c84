/*
 * Supplies MbSeatMapHelper, which needs no dependencies, through one shared factory object.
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
public final class MbSeatMapHelper_Factory implements Factory<MbSeatMapHelper> {
  @Override
  public MbSeatMapHelper get() {
    return newInstance();
  }

  public static MbSeatMapHelper_Factory create() {
    // The JVM initialises the holder class on first access, so the single factory is created
    // lazily and only once. get() still builds a new MbSeatMapHelper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static MbSeatMapHelper newInstance() {
    return new MbSeatMapHelper();
  }

  private static final class InstanceHolder {
    private static final MbSeatMapHelper_Factory INSTANCE = new MbSeatMapHelper_Factory();
  }
}
