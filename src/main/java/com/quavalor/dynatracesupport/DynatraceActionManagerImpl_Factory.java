/*
 * Creates DynatraceActionManagerImpl instances from a Provider<Boolean> holding the enabled flag.
 * get() reads the provider's current value and builds a new manager each time, so every manager
 * starts with its own empty action map. newDynatraceActionManagerImpl does the same from a plain
 * boolean.
 */
package com.quavalor.dynatracesupport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynatraceActionManagerImpl_Factory implements Factory<DynatraceActionManagerImpl> {
  private final Provider<Boolean> isDynatraceEnabledProvider;

  public DynatraceActionManagerImpl_Factory(Provider<Boolean> isDynatraceEnabledProvider) {
    this.isDynatraceEnabledProvider = isDynatraceEnabledProvider;
  }

  @Override
  public DynatraceActionManagerImpl get() {
    return provideInstance(isDynatraceEnabledProvider);
  }

  public static DynatraceActionManagerImpl provideInstance(Provider<Boolean> isDynatraceEnabledProvider) {
    // The Boolean is unboxed here, so a null from the provider throws NullPointerException.
    return new DynatraceActionManagerImpl(isDynatraceEnabledProvider.get());
  }

  public static DynatraceActionManagerImpl_Factory create(
      Provider<Boolean> isDynatraceEnabledProvider) {
    return new DynatraceActionManagerImpl_Factory(isDynatraceEnabledProvider);
  }

  public static DynatraceActionManagerImpl newDynatraceActionManagerImpl(
      boolean isDynatraceEnabled) {
    return new DynatraceActionManagerImpl(isDynatraceEnabled);
  }
}
