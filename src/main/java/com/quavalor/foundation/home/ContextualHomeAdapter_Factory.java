/*
 * Dagger factory for ContextualHomeAdapter, which takes no dependencies. One shared factory
 * instance is returned by create, while get, provideInstance and newContextualHomeAdapter each
 * construct a new adapter.
 */
package com.quavalor.foundation.home;

import dagger.internal.Factory;

public final class ContextualHomeAdapter_Factory implements Factory<ContextualHomeAdapter> {
  private static final ContextualHomeAdapter_Factory INSTANCE = new ContextualHomeAdapter_Factory();

  @Override
  public ContextualHomeAdapter get() {
    return provideInstance();
  }

  public static ContextualHomeAdapter provideInstance() {
    return new ContextualHomeAdapter();
  }

  public static ContextualHomeAdapter_Factory create() {
    return INSTANCE;
  }

  public static ContextualHomeAdapter newContextualHomeAdapter() {
    return new ContextualHomeAdapter();
  }
}
