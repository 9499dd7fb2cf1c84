/*
 * Supplies InFlightMenuListAdapter objects to Dagger. get defers to newInstance, which calls the
 * no-argument constructor, so each call returns a new adapter. create always hands back one shared
 * factory.
 */
package com.quavalor.menu.inflightmenu.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightMenuListAdapter_Factory implements Factory<InFlightMenuListAdapter> {
  @Override
  public InFlightMenuListAdapter get() {
    return newInstance();
  }

  public static InFlightMenuListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InFlightMenuListAdapter newInstance() {
    return new InFlightMenuListAdapter();
  }

  /**
   * The JVM loads this holder, and so builds INSTANCE, only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final InFlightMenuListAdapter_Factory INSTANCE = new InFlightMenuListAdapter_Factory();
  }
}
