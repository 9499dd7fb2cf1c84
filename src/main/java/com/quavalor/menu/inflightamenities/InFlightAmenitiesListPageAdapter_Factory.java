/*
 * Supplies new InFlightAmenitiesListPageAdapter objects to Dagger. The adapter needs no
 * constructor arguments, so one stateless factory instance is shared by all callers.
 */
package com.quavalor.menu.inflightamenities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightAmenitiesListPageAdapter_Factory implements Factory<InFlightAmenitiesListPageAdapter> {
  @Override
  public InFlightAmenitiesListPageAdapter get() {
    return newInstance();
  }

  public static InFlightAmenitiesListPageAdapter_Factory create() {
    // Returns the same factory each time; the holder class delays creating it until the first
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static InFlightAmenitiesListPageAdapter newInstance() {
    return new InFlightAmenitiesListPageAdapter();
  }

  private static final class InstanceHolder {
    private static final InFlightAmenitiesListPageAdapter_Factory INSTANCE = new InFlightAmenitiesListPageAdapter_Factory();
  }
}
