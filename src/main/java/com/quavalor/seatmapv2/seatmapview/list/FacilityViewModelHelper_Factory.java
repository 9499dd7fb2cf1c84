/*
 * Dagger Factory for FacilityViewModelHelper, which takes no dependencies. create returns the
 * single factory held in InstanceHolder, and each get or newInstance call constructs a separate
 * helper.
 */
package com.quavalor.seatmapv2.seatmapview.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacilityViewModelHelper_Factory implements Factory<FacilityViewModelHelper> {
  @Override
  public FacilityViewModelHelper get() {
    return newInstance();
  }

  public static FacilityViewModelHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacilityViewModelHelper newInstance() {
    return new FacilityViewModelHelper();
  }

  // The nested holder lets the JVM create INSTANCE lazily and only once, on first use of create.
  private static final class InstanceHolder {
    private static final FacilityViewModelHelper_Factory INSTANCE = new FacilityViewModelHelper_Factory();
  }
}
