/*
 * Supplies DeckViewModelFactory instances for dependency injection through one shared factory
 * object. Each get or static call creates a new, stateless DeckViewModelFactory.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

public final class DeckViewModelFactory_Factory implements Factory<DeckViewModelFactory> {
  private static final DeckViewModelFactory_Factory INSTANCE = new DeckViewModelFactory_Factory();

  @Override
  public DeckViewModelFactory get() {
    return provideInstance();
  }

  public static DeckViewModelFactory provideInstance() {
    return new DeckViewModelFactory();
  }

  public static DeckViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static DeckViewModelFactory newDeckViewModelFactory() {
    return new DeckViewModelFactory();
  }
}
