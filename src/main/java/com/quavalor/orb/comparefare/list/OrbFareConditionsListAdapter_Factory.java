/*
 * Supplies fare-conditions list adapters to Dagger without any dependencies. `create()` hands out
 * one shared factory instance, and each `get()` builds a fresh adapter.
 */
package com.quavalor.orb.comparefare.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrbFareConditionsListAdapter_Factory implements Factory<OrbFareConditionsListAdapter> {
  @Override
  public OrbFareConditionsListAdapter get() {
    return newInstance();
  }

  public static OrbFareConditionsListAdapter_Factory create() {
    // The JVM initializes `InstanceHolder` on first access, so the single factory is built lazily
    // and only once, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static OrbFareConditionsListAdapter newInstance() {
    return new OrbFareConditionsListAdapter();
  }

  private static final class InstanceHolder {
    private static final OrbFareConditionsListAdapter_Factory INSTANCE = new OrbFareConditionsListAdapter_Factory();
  }
}
