/*
 * Assembles the in-flight menu object graph. A builder collects an
 * InflightMenuDatabaseLibraryModule, and the component built from it chains the database, DAO
 * service and repository factories. The database and repository providers are wrapped in
 * DoubleCheck, so each is created once per component. The DAO service factory is not wrapped and
 * runs only when the cached repository is first built.
 */
package com.quavalor.inflightmenu.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerInflightMenuDatabaseLibraryComponent {
  private DaggerInflightMenuDatabaseLibraryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InflightMenuDatabaseLibraryModule inflightMenuDatabaseLibraryModule;

    private Builder() {
    }

    public InflightMenuDatabaseLibraryComponent build() {
      // Throws if inflightMenuDatabaseLibraryModule(...) was never called, because every factory
      // below needs the module.
      Preconditions.checkBuilderRequirement(inflightMenuDatabaseLibraryModule, InflightMenuDatabaseLibraryModule.class);
      return new InflightMenuDatabaseLibraryComponentImpl(inflightMenuDatabaseLibraryModule);
    }

    public Builder inflightMenuDatabaseLibraryModule(
        InflightMenuDatabaseLibraryModule inflightMenuDatabaseLibraryModule) {
      // A null module is rejected here at once, rather than failing later in build().
      this.inflightMenuDatabaseLibraryModule = Preconditions.checkNotNull(inflightMenuDatabaseLibraryModule);
      return this;
    }
  }

  private static final class InflightMenuDatabaseLibraryComponentImpl implements InflightMenuDatabaseLibraryComponent {
    private final InflightMenuDatabaseLibraryComponentImpl inflightMenuDatabaseLibraryComponentImpl = this;

    private Provider<InflightMenuRepository> providesDigitalMenuRepositoryProvider;

    private Provider<InflightMenuDatabase> providesDigitalMenuDatabaseProvider;

    private Provider<InflightMenuDaoService> providesDigitalMenuDaoServiceProvider;

    private InflightMenuDatabaseLibraryComponentImpl(
        InflightMenuDatabaseLibraryModule inflightMenuDatabaseLibraryModuleParam) {

      initialize(inflightMenuDatabaseLibraryModuleParam);

    }

    private void initialize(final InflightMenuDatabaseLibraryModule inflightMenuDatabaseLibraryModuleParam) {
      // The nested assignments run innermost first: the database provider is set, then the DAO
      // service provider built on it, then the repository provider built on that. Each factory
      // captures the provider made just before it. Nothing is constructed until get() is first
      // called.
      this.providesDigitalMenuRepositoryProvider = DoubleCheck.provider(InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuRepositoryFactory.create(inflightMenuDatabaseLibraryModuleParam, providesDigitalMenuDaoServiceProvider = InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuDaoServiceFactory.create(inflightMenuDatabaseLibraryModuleParam, providesDigitalMenuDatabaseProvider = DoubleCheck.provider(InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuDatabaseFactory.create(inflightMenuDatabaseLibraryModuleParam)))));

    }

    @Override
    public InflightMenuDatabaseProvider inflightMenuDatabaseProvider() {
      // Each call returns a new InflightMenuDatabaseProvider, but they all share the one
      // repository cached by DoubleCheck.
      return new InflightMenuDatabaseProvider(providesDigitalMenuRepositoryProvider.get());
    }
  }
}
