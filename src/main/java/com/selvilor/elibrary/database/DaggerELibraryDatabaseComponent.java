/*
 * Wires the e-library database graph with Dagger. A Builder takes the required module and builds a
 * component whose providers create the database and the DAO on demand. The DAO provider is handed
 * the database provider, so the first DAO request also opens the database, and each repository
 * request wraps the DAO that provider holds.
 */
package com.selvilor.elibrary.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerELibraryDatabaseComponent {
  private DaggerELibraryDatabaseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ELibraryDatabaseModule eLibraryDatabaseModule;

    private Builder() {
    }

    public Builder eLibraryDatabaseModule(ELibraryDatabaseModule eLibraryDatabaseModule) {
      this.eLibraryDatabaseModule = Preconditions.checkNotNull(eLibraryDatabaseModule);
      return this;
    }

    public ELibraryDatabaseComponent build() {
      // build throws if the module was never set. The setter rejects null, so the module is always
      // present once build succeeds.
      Preconditions.checkBuilderRequirement(eLibraryDatabaseModule, ELibraryDatabaseModule.class);
      return new ELibraryDatabaseComponentImpl(eLibraryDatabaseModule);
    }
  }

  private static final class ELibraryDatabaseComponentImpl implements ELibraryDatabaseComponent {
    private final ELibraryDatabaseComponentImpl eLibraryDatabaseComponentImpl = this;

    private Provider<ELibraryDatabase> providesELibraryDatabaseProvider;

    private Provider<ELibraryDaoService> providesELibraryDaoServiceProvider;

    private ELibraryDatabaseComponentImpl(ELibraryDatabaseModule eLibraryDatabaseModuleParam) {

      initialize(eLibraryDatabaseModuleParam);

    }

    /**
     * Database and DAO are both @Singleton: one of each per component. The repository is unscoped,
     * so each call builds a new one over the same DAO.
     */
    private void initialize(final ELibraryDatabaseModule eLibraryDatabaseModuleParam) {
      // DoubleCheck caches the first result, so one database instance is reused. It is assigned
      // before the DAO provider, which captures it.
      this.providesELibraryDatabaseProvider = DoubleCheck.provider(ELibraryDatabaseModule_ProvidesELibraryDatabaseFactory.create(eLibraryDatabaseModuleParam));
      this.providesELibraryDaoServiceProvider = DoubleCheck.provider(ELibraryDatabaseModule_ProvidesELibraryDaoServiceFactory.create(eLibraryDatabaseModuleParam, providesELibraryDatabaseProvider));
    }

    @Override
    public ELibraryRepository provideELibraryRepository() {
      return new ELibraryRepository(providesELibraryDaoServiceProvider.get());
    }
  }
}
