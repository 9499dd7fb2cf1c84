/*
 * Supplies ContextualHomeRecentSearchFactory objects for Dagger. It needs no dependencies, so
 * create always returns the one shared INSTANCE, while get, provideInstance and
 * newContextualHomeRecentSearchFactory each build a new object per call.
 */
package com.quavalor.foundation.home;

import dagger.internal.Factory;

public final class ContextualHomeRecentSearchFactory_Factory
    implements Factory<ContextualHomeRecentSearchFactory> {
  private static final ContextualHomeRecentSearchFactory_Factory INSTANCE =
      new ContextualHomeRecentSearchFactory_Factory();

  @Override
  public ContextualHomeRecentSearchFactory get() {
    return provideInstance();
  }

  public static ContextualHomeRecentSearchFactory provideInstance() {
    return new ContextualHomeRecentSearchFactory();
  }

  public static ContextualHomeRecentSearchFactory_Factory create() {
    return INSTANCE;
  }

  public static ContextualHomeRecentSearchFactory newContextualHomeRecentSearchFactory() {
    return new ContextualHomeRecentSearchFactory();
  }
}
