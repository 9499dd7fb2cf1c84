/*
 * Dagger-generated factory for the @ThalesDaoService DAO service, holding a provider of the
 * database module. Each get call resolves that provider and calls
 * ThalesModuleInjector.provideKrisWorldPersistenceDaoService, then rejects a null result. Nothing
 * is cached here, so repeated gets call the module method again unless the component wraps this
 * factory in a caching provider.
 */
package com.quavalor.krisworld.thales.di;

import com.quavalor.database.krisworld.KrisWorldPersistenceDaoService;
import com.quavalor.database.krisworld.KrisWorldPersistenceDatabaseModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThalesModuleInjector_ProvideKrisWorldPersistenceDaoServiceFactory implements Factory<KrisWorldPersistenceDaoService> {
  /**
   * This provider is resolved on every get, so the module is only requested when the DAO service
   * is.
   */
  private final Provider<KrisWorldPersistenceDatabaseModule> krisWorldPersistenceDatabaseModuleProvider;

  public ThalesModuleInjector_ProvideKrisWorldPersistenceDaoServiceFactory(Provider<KrisWorldPersistenceDatabaseModule> krisWorldPersistenceDatabaseModuleProvider) {
    this.krisWorldPersistenceDatabaseModuleProvider = krisWorldPersistenceDatabaseModuleProvider;
  }

  @Override
  public KrisWorldPersistenceDaoService get() {
    return provideInstance(krisWorldPersistenceDatabaseModuleProvider);
  }

  public static KrisWorldPersistenceDaoService provideInstance(Provider<KrisWorldPersistenceDatabaseModule> krisWorldPersistenceDatabaseModuleProvider) {
    return proxyProvideKrisWorldPersistenceDaoService(krisWorldPersistenceDatabaseModuleProvider.get());
  }

  /**
   * Returns a new factory on each call, because every instance carries its own provider, unlike
   * factories that take no inputs.
   */
  public static ThalesModuleInjector_ProvideKrisWorldPersistenceDaoServiceFactory create(Provider<KrisWorldPersistenceDatabaseModule> krisWorldPersistenceDatabaseModuleProvider) {
    return new ThalesModuleInjector_ProvideKrisWorldPersistenceDaoServiceFactory(krisWorldPersistenceDatabaseModuleProvider);
  }

  public static KrisWorldPersistenceDaoService proxyProvideKrisWorldPersistenceDaoService(KrisWorldPersistenceDatabaseModule krisWorldPersistenceDatabaseModule) {
    return Preconditions.checkNotNull(ThalesModuleInjector.provideKrisWorldPersistenceDaoService(krisWorldPersistenceDatabaseModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
