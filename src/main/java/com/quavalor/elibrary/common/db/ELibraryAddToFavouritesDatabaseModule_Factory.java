package com.quavalor.elibrary.common.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the favourites database from the application context. Unscoped: each get() opens a new
 * database object over the same file.
 */
public final class ELibraryAddToFavouritesDatabaseModule_Factory implements Factory<ELibraryDatabaseModule> {
  private final Provider<Context> contextProvider;

  public ELibraryAddToFavouritesDatabaseModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ELibraryDatabaseModule get() {
    return provideInstance(contextProvider);
  }

  public static ELibraryDatabaseModule provideInstance(Provider<Context> contextProvider) {
    return ELibraryDatabaseModule.create(contextProvider.get());
  }

  public static ELibraryAddToFavouritesDatabaseModule_Factory create(Provider<Context> contextProvider) {
    return new ELibraryAddToFavouritesDatabaseModule_Factory(contextProvider);
  }
}
