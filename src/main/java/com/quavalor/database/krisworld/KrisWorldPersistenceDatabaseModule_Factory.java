/*
 * Creates a new module on every request and reads the Context from its provider at that moment.
 * Each module opens its own database instance, so repeated get() calls give separate instances
 * over the same file, and callers who need one shared instance must keep the result.
 */
package com.quavalor.database.krisworld;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldPersistenceDatabaseModule_Factory implements Factory<KrisWorldPersistenceDatabaseModule> {
  private final Provider<Context> contextProvider;

  public KrisWorldPersistenceDatabaseModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KrisWorldPersistenceDatabaseModule get() {
    return provideInstance(contextProvider);
  }

  public static KrisWorldPersistenceDatabaseModule provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched on each call, not when the factory is built, so the provider is used
    // only when a module is actually needed.
    return new KrisWorldPersistenceDatabaseModule(contextProvider.get());
  }

  public static KrisWorldPersistenceDatabaseModule_Factory create(Provider<Context> contextProvider) {
    return new KrisWorldPersistenceDatabaseModule_Factory(contextProvider);
  }

  public static KrisWorldPersistenceDatabaseModule newKrisWorldPersistenceDatabaseModule(
      Context applicationContext) {
    return new KrisWorldPersistenceDatabaseModule(applicationContext);
  }
}
