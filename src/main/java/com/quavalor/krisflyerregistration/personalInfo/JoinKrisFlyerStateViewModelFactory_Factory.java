/*
 * Supplies JoinKrisFlyerStateViewModelFactory, which takes no dependencies; create() returns one
 * shared factory, while get() and newInstance() construct a fresh
 * JoinKrisFlyerStateViewModelFactory on each call.
 */
package com.quavalor.krisflyerregistration.personalInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinKrisFlyerStateViewModelFactory_Factory implements Factory<JoinKrisFlyerStateViewModelFactory> {
  @Override
  public JoinKrisFlyerStateViewModelFactory get() {
    return newInstance();
  }

  public static JoinKrisFlyerStateViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JoinKrisFlyerStateViewModelFactory newInstance() {
    return new JoinKrisFlyerStateViewModelFactory();
  }

  /**
   * The JVM initialises this holder once, on first use by create(), so concurrent first calls
   * still get the same factory.
   */
  private static final class InstanceHolder {
    private static final JoinKrisFlyerStateViewModelFactory_Factory INSTANCE = new JoinKrisFlyerStateViewModelFactory_Factory();
  }
}
