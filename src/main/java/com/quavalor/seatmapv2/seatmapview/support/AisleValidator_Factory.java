/*
 * Creates AisleValidator objects with no dependencies. Because the factory is stateless, create
 * always returns the single factory held in the lazily loaded InstanceHolder class.
 */
package com.quavalor.seatmapv2.seatmapview.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AisleValidator_Factory implements Factory<AisleValidator> {
  @Override
  public AisleValidator get() {
    // A new validator per call, not a cached one.
    return newInstance();
  }

  public static AisleValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AisleValidator newInstance() {
    return new AisleValidator();
  }

  private static final class InstanceHolder {
    static final AisleValidator_Factory INSTANCE = new AisleValidator_Factory();
  }
}
