/*
 * Constructs PassengerInitialHelper objects with no inputs. create returns a single shared
 * factory, which the nested InstanceHolder class creates lazily when first accessed.
 */
package com.quavalor.seatmapv2.seatmapview.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerInitialHelper_Factory implements Factory<PassengerInitialHelper> {
  @Override
  public PassengerInitialHelper get() {
    // Each call returns a new helper, because only the factory is held as a singleton.
    return newInstance();
  }

  public static PassengerInitialHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengerInitialHelper newInstance() {
    return new PassengerInitialHelper();
  }

  private static final class InstanceHolder {
    static final PassengerInitialHelper_Factory INSTANCE = new PassengerInitialHelper_Factory();
  }
}
