/*
 * Supplies OrbFareFamilyListAdapter, which needs no dependencies, through one shared factory
 * object, while each get() or newInstance() call returns a new adapter.
 */
package com.quavalor.orb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrbFareFamilyListAdapter_Factory implements Factory<OrbFareFamilyListAdapter> {
  @Override
  public OrbFareFamilyListAdapter get() {
    return newInstance();
  }

  public static OrbFareFamilyListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrbFareFamilyListAdapter newInstance() {
    return new OrbFareFamilyListAdapter();
  }

  /**
   * The nested class defers creating INSTANCE until create() first runs, and JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final OrbFareFamilyListAdapter_Factory INSTANCE = new OrbFareFamilyListAdapter_Factory();
  }
}
