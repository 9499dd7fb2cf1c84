/*
 * Supplies fare-family list adapters to Dagger. With no dependencies, a single factory instance
 * from `create()` is reused, and every `get()` returns a freshly constructed adapter rather than a
 * shared one.
 */
package com.quavalor.orb.flightselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrbFareFamilyListAdapter_Factory implements Factory<OrbFareFamilyListAdapter> {
  @Override
  public OrbFareFamilyListAdapter get() {
    return newInstance();
  }

  public static OrbFareFamilyListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrbFareFamilyListAdapter newInstance() {
    // Each call allocates a new adapter.
    return new OrbFareFamilyListAdapter();
  }

  private static final class InstanceHolder {
    private static final OrbFareFamilyListAdapter_Factory INSTANCE = new OrbFareFamilyListAdapter_Factory();
  }
}
