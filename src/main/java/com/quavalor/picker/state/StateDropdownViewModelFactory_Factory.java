/*
 * Dagger factory for StateDropdownViewModelFactory. create returns one shared factory instance,
 * while each get call builds a new StateDropdownViewModelFactory through newInstance.
 */
package com.quavalor.picker.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateDropdownViewModelFactory_Factory implements Factory<StateDropdownViewModelFactory> {
  @Override
  public StateDropdownViewModelFactory get() {
    return newInstance();
  }

  public static StateDropdownViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StateDropdownViewModelFactory newInstance() {
    return new StateDropdownViewModelFactory();
  }

  /**
   * The holder class defers building the shared instance until create first reads INSTANCE, and
   * the JVM runs that initialization once.
   */
  private static final class InstanceHolder {
    private static final StateDropdownViewModelFactory_Factory INSTANCE = new StateDropdownViewModelFactory_Factory();
  }
}
