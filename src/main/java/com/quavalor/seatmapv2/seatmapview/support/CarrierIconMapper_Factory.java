/*
 * Makes CarrierIconMapper objects, which need no constructor arguments. create returns one shared
 * stateless factory that InstanceHolder sets up when it is first touched.
 */
package com.quavalor.seatmapv2.seatmapview.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarrierIconMapper_Factory implements Factory<CarrierIconMapper> {
  @Override
  public CarrierIconMapper get() {
    // Each call constructs a separate mapper; the factory itself is the only singleton here.
    return newInstance();
  }

  public static CarrierIconMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarrierIconMapper newInstance() {
    return new CarrierIconMapper();
  }

  private static final class InstanceHolder {
    static final CarrierIconMapper_Factory INSTANCE = new CarrierIconMapper_Factory();
  }
}
