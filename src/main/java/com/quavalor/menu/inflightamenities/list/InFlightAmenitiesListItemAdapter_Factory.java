/*
 * Supplies InFlightAmenitiesListItemAdapter objects to Dagger through a no-argument Factory, with
 * one shared factory object reached via create().
 */
package com.quavalor.menu.inflightamenities.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightAmenitiesListItemAdapter_Factory implements Factory<InFlightAmenitiesListItemAdapter> {
  @Override
  public InFlightAmenitiesListItemAdapter get() {
    // Each call builds a fresh adapter and nothing is cached here, so a caller wanting one shared
    // adapter must keep the result itself.
    return newInstance();
  }

  public static InFlightAmenitiesListItemAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InFlightAmenitiesListItemAdapter newInstance() {
    return new InFlightAmenitiesListItemAdapter();
  }

  private static final class InstanceHolder {
    private static final InFlightAmenitiesListItemAdapter_Factory INSTANCE = new InFlightAmenitiesListItemAdapter_Factory();
  }
}
