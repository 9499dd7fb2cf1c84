/*
 * Builds a DatabaseRemoverHelper from a Context supplied by a Provider. Each get() reads the
 * provider at call time and constructs a new helper. newDatabaseRemoverHelper bypasses the
 * provider for callers that already hold a Context.
 */
package com.quavalor.dbsupport;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseRemoverHelper_Factory implements Factory<DatabaseRemoverHelper> {
  private final Provider<Context> contextProvider;

  public DatabaseRemoverHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseRemoverHelper get() {
    return provideInstance(contextProvider);
  }

  public static DatabaseRemoverHelper provideInstance(Provider<Context> contextProvider) {
    return new DatabaseRemoverHelper(contextProvider.get());
  }

  public static DatabaseRemoverHelper_Factory create(Provider<Context> contextProvider) {
    return new DatabaseRemoverHelper_Factory(contextProvider);
  }

  public static DatabaseRemoverHelper newDatabaseRemoverHelper(Context context) {
    return new DatabaseRemoverHelper(context);
  }
}
