/*
 * Supplies OrbFlightLegInfoViewModelFactory, which takes no constructor arguments. The result is
 * one of the inputs that OrbFlightListViewModelFactoryHelper_Factory passes to the helper. A
 * single shared factory object hands out a new instance on each get().
 */
package com.quavalor.orb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbFlightLegInfoViewModelFactory_Factory implements Factory<OrbFlightLegInfoViewModelFactory> {
  @Override
  public OrbFlightLegInfoViewModelFactory get() {
    return newInstance();
  }

  public static OrbFlightLegInfoViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrbFlightLegInfoViewModelFactory newInstance() {
    return new OrbFlightLegInfoViewModelFactory();
  }

  private static final class InstanceHolder {
    private static final OrbFlightLegInfoViewModelFactory_Factory INSTANCE = new OrbFlightLegInfoViewModelFactory_Factory();
  }
}
