/*
 * Dagger factory for StatePickerListAdapter, which has no dependencies. create hands back one
 * shared factory, and every get produces a fresh adapter through newInstance.
 */
package com.quavalor.picker.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatePickerListAdapter_Factory implements Factory<StatePickerListAdapter> {
  @Override
  public StatePickerListAdapter get() {
    return newInstance();
  }

  public static StatePickerListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatePickerListAdapter newInstance() {
    return new StatePickerListAdapter();
  }

  /**
   * The nested holder defers creating the shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    private static final StatePickerListAdapter_Factory INSTANCE = new StatePickerListAdapter_Factory();
  }
}
