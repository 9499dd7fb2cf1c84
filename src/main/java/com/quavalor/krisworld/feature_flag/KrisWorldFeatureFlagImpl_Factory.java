/*
 * Dependency-free factory for KrisWorldFeatureFlagImpl. create() always returns one shared
 * factory, while get(), provideInstance() and newKrisWorldFeatureFlagImpl() each build a new
 * instance.
 */
package com.quavalor.krisworld.feature_flag;

import dagger.internal.Factory;

public final class KrisWorldFeatureFlagImpl_Factory implements Factory<KrisWorldFeatureFlagImpl> {
  private static final KrisWorldFeatureFlagImpl_Factory INSTANCE = new KrisWorldFeatureFlagImpl_Factory();

  @Override
  public KrisWorldFeatureFlagImpl get() {
    return provideInstance();
  }

  public static KrisWorldFeatureFlagImpl provideInstance() {
    return new KrisWorldFeatureFlagImpl();
  }

  public static KrisWorldFeatureFlagImpl_Factory create() {
    return INSTANCE;
  }

  public static KrisWorldFeatureFlagImpl newKrisWorldFeatureFlagImpl() {
    return new KrisWorldFeatureFlagImpl();
  }
}
