/*
 * Makes CabinClassColorHelper objects with no dependencies. create returns the single stateless
 * factory that InstanceHolder builds the first time it is referenced.
 */
package com.quavalor.seatmapv2.seatmapview.support.cabinclass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CabinClassColorHelper_Factory implements Factory<CabinClassColorHelper> {
  @Override
  public CabinClassColorHelper get() {
    // A fresh color helper is returned on each call, not a shared one.
    return newInstance();
  }

  public static CabinClassColorHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CabinClassColorHelper newInstance() {
    return new CabinClassColorHelper();
  }

  private static final class InstanceHolder {
    static final CabinClassColorHelper_Factory INSTANCE = new CabinClassColorHelper_Factory();
  }
}
