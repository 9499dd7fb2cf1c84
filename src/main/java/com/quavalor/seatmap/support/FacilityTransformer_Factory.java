/*
 * Supplies FacilityTransformer instances for dependency injection. It keeps one shared factory
 * object, while get and both static methods each build a new transformer, which has no fields.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

public final class FacilityTransformer_Factory implements Factory<FacilityTransformer> {
  private static final FacilityTransformer_Factory INSTANCE = new FacilityTransformer_Factory();

  @Override
  public FacilityTransformer get() {
    return provideInstance();
  }

  public static FacilityTransformer provideInstance() {
    return new FacilityTransformer();
  }

  public static FacilityTransformer_Factory create() {
    return INSTANCE;
  }

  public static FacilityTransformer newFacilityTransformer() {
    return new FacilityTransformer();
  }
}
