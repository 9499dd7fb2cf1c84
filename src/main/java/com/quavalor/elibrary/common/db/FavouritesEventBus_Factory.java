/*
 * Dagger factory for the event bus. create() returns one shared factory, while get() and
 * newInstance() build a new bus on every call, so this factory itself keeps no bus.
 */
package com.quavalor.elibrary.common.db;

import dagger.internal.Factory;

public final class FavouritesEventBus_Factory implements Factory<FavouritesEventBus> {
  private static final FavouritesEventBus_Factory INSTANCE = new FavouritesEventBus_Factory();

  @Override
  public FavouritesEventBus get() {
    return newInstance();
  }

  public static FavouritesEventBus_Factory create() {
    return INSTANCE;
  }

  public static FavouritesEventBus newInstance() {
    return new FavouritesEventBus();
  }
}
