/*
 * Dagger factory for SeatMapLegendHelper, which has no dependencies. create returns a single
 * lazily built factory, and each get constructs a fresh helper through newInstance.
 */
package com.quavalor.seatmap.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeatMapLegendHelper_Factory implements Factory<SeatMapLegendHelper> {
  @Override
  public SeatMapLegendHelper get() {
    return newInstance();
  }

  /**
   * Returns the same factory object on every call, so all callers get one shared factory.
   */
  public static SeatMapLegendHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatMapLegendHelper newInstance() {
    return new SeatMapLegendHelper();
  }

  private static final class InstanceHolder {
    private static final SeatMapLegendHelper_Factory INSTANCE = new SeatMapLegendHelper_Factory();
  }
}
