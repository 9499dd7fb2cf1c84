/*
 * Wraps the module's providesDigitalMenuRepository method as a Dagger Factory. get() first
 * resolves an InflightMenuDaoService from its supplier. It then passes that service and the module
 * to the static helper, which calls the module method and rejects a null result.
 */
package com.quavalor.inflightmenu.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuRepositoryFactory
    implements Factory<InflightMenuRepository> {
  private final InflightMenuDatabaseLibraryModule module;

  /**
   * In the component this supplier is the unwrapped DAO service factory, so each get() here would
   * build a new DAO service.
   */
  private final Provider<InflightMenuDaoService> daoServiceProvider;

  public InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuRepositoryFactory(
      InflightMenuDatabaseLibraryModule module,
      Provider<InflightMenuDaoService> daoServiceProvider) {
    this.module = module;
    this.daoServiceProvider = daoServiceProvider;
  }

  @Override
  public InflightMenuRepository get() {
    return providesDigitalMenuRepository(module, daoServiceProvider.get());
  }

  public static InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuRepositoryFactory create(
      InflightMenuDatabaseLibraryModule module,
      Provider<InflightMenuDaoService> daoServiceProvider) {
    return new InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuRepositoryFactory(module, daoServiceProvider);
  }

  public static InflightMenuRepository providesDigitalMenuRepository(
      InflightMenuDatabaseLibraryModule instance, InflightMenuDaoService daoService) {
    // A null from the module method throws an exception here instead of yielding a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesDigitalMenuRepository(daoService));
  }
}
