/*
 * Supplies new InFlightAmenitiesDataMapper objects to Dagger. The mapper takes no constructor
 * arguments, so the factory holds no state and a single instance is shared.
 */
package com.quavalor.menu.inflightamenities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightAmenitiesDataMapper_Factory implements Factory<InFlightAmenitiesDataMapper> {
  @Override
  public InFlightAmenitiesDataMapper get() {
    return newInstance();
  }

  public static InFlightAmenitiesDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InFlightAmenitiesDataMapper newInstance() {
    // Nothing is cached here: each call returns a distinct mapper.
    return new InFlightAmenitiesDataMapper();
  }

  private static final class InstanceHolder {
    private static final InFlightAmenitiesDataMapper_Factory INSTANCE = new InFlightAmenitiesDataMapper_Factory();
  }
}
