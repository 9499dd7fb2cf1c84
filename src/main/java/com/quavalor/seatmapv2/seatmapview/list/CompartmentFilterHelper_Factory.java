/*
 * Dagger Factory for CompartmentFilterHelper, which needs no dependencies. create hands out one
 * shared factory instance, while get still builds a new helper on every call.
 */
package com.quavalor.seatmapv2.seatmapview.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompartmentFilterHelper_Factory implements Factory<CompartmentFilterHelper> {
  @Override
  public CompartmentFilterHelper get() {
    return newInstance();
  }

  public static CompartmentFilterHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompartmentFilterHelper newInstance() {
    return new CompartmentFilterHelper();
  }

  // The nested holder defers creating the shared factory until create first touches it.
  private static final class InstanceHolder {
    private static final CompartmentFilterHelper_Factory INSTANCE = new CompartmentFilterHelper_Factory();
  }
}
