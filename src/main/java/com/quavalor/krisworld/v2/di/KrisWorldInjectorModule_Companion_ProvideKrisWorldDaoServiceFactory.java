/*
 * Supplies the KrisWorldPersistenceDaoService binding by passing a
 * KrisWorldPersistenceDatabaseModule, taken from its provider, to
 * KrisWorldInjectorModule.Companion.provideKrisWorldDaoService. get() fetches the module again on
 * every call. It then delegates to the static provideKrisWorldDaoService, which can also be called
 * directly with a module already in hand.
 */
package com.quavalor.krisworld.v2.di;

import com.quavalor.database.v2.krisworld.KrisWorldPersistenceDaoService;
import com.quavalor.database.v2.krisworld.KrisWorldPersistenceDatabaseModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KrisWorldInjectorModule_Companion_ProvideKrisWorldDaoServiceFactory implements Factory<KrisWorldPersistenceDaoService> {
  private final Provider<KrisWorldPersistenceDatabaseModule> krisWorldPersistenceDatabaseModuleProvider;

  public KrisWorldInjectorModule_Companion_ProvideKrisWorldDaoServiceFactory(
      Provider<KrisWorldPersistenceDatabaseModule> krisWorldPersistenceDatabaseModuleProvider) {
    this.krisWorldPersistenceDatabaseModuleProvider = krisWorldPersistenceDatabaseModuleProvider;
  }

  @Override
  public KrisWorldPersistenceDaoService get() {
    return provideKrisWorldDaoService(krisWorldPersistenceDatabaseModuleProvider.get());
  }

  public static KrisWorldInjectorModule_Companion_ProvideKrisWorldDaoServiceFactory create(
      Provider<KrisWorldPersistenceDatabaseModule> krisWorldPersistenceDatabaseModuleProvider) {
    return new KrisWorldInjectorModule_Companion_ProvideKrisWorldDaoServiceFactory(krisWorldPersistenceDatabaseModuleProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
   * so a null DAO service fails here at the binding rather than later where it is used. A non-null
   * result passes through unchanged.
   */
  public static KrisWorldPersistenceDaoService provideKrisWorldDaoService(
      KrisWorldPersistenceDatabaseModule krisWorldPersistenceDatabaseModule) {
    return Preconditions.checkNotNullFromProvides(KrisWorldInjectorModule.Companion.provideKrisWorldDaoService(krisWorldPersistenceDatabaseModule));
  }
}
