/*
 * Supplies SubMenuListAdapter instances through Dagger's Factory interface, building a fresh
 * adapter with the no-argument constructor on each get or newInstance call.
 */
package com.quavalor.moremenu.submenu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubMenuListAdapter_Factory implements Factory<SubMenuListAdapter> {
  @Override
  public SubMenuListAdapter get() {
    return newInstance();
  }

  public static SubMenuListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubMenuListAdapter newInstance() {
    return new SubMenuListAdapter();
  }

  /**
   * Holder class: the JVM initializes INSTANCE on the first create call, so every caller of create
   * shares one factory object.
   */
  private static final class InstanceHolder {
    private static final SubMenuListAdapter_Factory INSTANCE = new SubMenuListAdapter_Factory();
  }
}
