/*
 * Supplies state picker adapters for injection. create returns one shared factory, but each get or
 * newStatePickerListAdapter call builds a fresh adapter, so this factory never hands out the same
 * adapter twice.
 */
package com.quavalor.ui.picker.state;

import dagger.internal.Factory;

public final class StatePickerListAdapter_Factory implements Factory<StatePickerListAdapter> {
  private static final StatePickerListAdapter_Factory INSTANCE = new StatePickerListAdapter_Factory();

  @Override
  public StatePickerListAdapter get() {
    return provideInstance();
  }

  public static StatePickerListAdapter provideInstance() {
    return new StatePickerListAdapter();
  }

  public static StatePickerListAdapter_Factory create() {
    return INSTANCE;
  }

  public static StatePickerListAdapter newStatePickerListAdapter() {
    return new StatePickerListAdapter();
  }
}
