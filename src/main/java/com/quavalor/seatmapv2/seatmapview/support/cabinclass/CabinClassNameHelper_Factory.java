/*
 * Supplies CabinClassNameHelper objects through their empty constructor. The factory has no state,
 * so one lazily built copy in InstanceHolder serves every create call.
 */
package com.quavalor.seatmapv2.seatmapview.support.cabinclass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CabinClassNameHelper_Factory implements Factory<CabinClassNameHelper> {
  @Override
  public CabinClassNameHelper get() {
    // Each invocation constructs its own name helper.
    return newInstance();
  }

  public static CabinClassNameHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CabinClassNameHelper newInstance() {
    return new CabinClassNameHelper();
  }

  private static final class InstanceHolder {
    static final CabinClassNameHelper_Factory INSTANCE = new CabinClassNameHelper_Factory();
  }
}
