/*
 * Produces a KrisWorldPersistenceDaoService on each get(). It takes a
 * KrisWorldPersistenceDatabaseModule from the held provider and passes it to the static
 * KrisWorldModuleInjector.provideKrisWorldPersistenceDaoService. create() wraps a provider in a
 * new factory, and the proxy method can be called directly with a module already in hand. A null
 * result from the module method is rejected by Preconditions.checkNotNull, which throws a
 * NullPointerException carrying the given message.
 */
package com.quavalor.krisworld.di;

import com.quavalor.database.krisworld.KrisWorldPersistenceDaoService;
import com.quavalor.database.krisworld.KrisWorldPersistenceDatabaseModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisWorldModuleInjector_ProvideKrisWorldPersistenceDaoServiceFactory implements Factory<KrisWorldPersistenceDaoService> {
  private final Provider<KrisWorldPersistenceDatabaseModule> krisWorldPersistenceDatabaseModuleProvider;

  public KrisWorldModuleInjector_ProvideKrisWorldPersistenceDaoServiceFactory(
      Provider<KrisWorldPersistenceDatabaseModule> krisWorldPersistenceDatabaseModuleProvider) {
    this.krisWorldPersistenceDatabaseModuleProvider = krisWorldPersistenceDatabaseModuleProvider;
  }

  @Override
  public KrisWorldPersistenceDaoService get() {
    return provideInstance(krisWorldPersistenceDatabaseModuleProvider);
  }

  public static KrisWorldPersistenceDaoService provideInstance(
      Provider<KrisWorldPersistenceDatabaseModule> krisWorldPersistenceDatabaseModuleProvider) {
    // This class caches nothing: every call fetches the database module from the provider again
    // and asks the module method for its result.
    return proxyProvideKrisWorldPersistenceDaoService(krisWorldPersistenceDatabaseModuleProvider.get());
  }

  public static KrisWorldModuleInjector_ProvideKrisWorldPersistenceDaoServiceFactory create(
      Provider<KrisWorldPersistenceDatabaseModule> krisWorldPersistenceDatabaseModuleProvider) {
    return new KrisWorldModuleInjector_ProvideKrisWorldPersistenceDaoServiceFactory(krisWorldPersistenceDatabaseModuleProvider);
  }

  public static KrisWorldPersistenceDaoService proxyProvideKrisWorldPersistenceDaoService(
      KrisWorldPersistenceDatabaseModule krisWorldPersistenceDatabaseModule) {
    return Preconditions.checkNotNull(KrisWorldModuleInjector.provideKrisWorldPersistenceDaoService(krisWorldPersistenceDatabaseModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
