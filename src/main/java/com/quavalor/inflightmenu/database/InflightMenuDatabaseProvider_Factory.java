/*
 * Builds InflightMenuDatabaseProvider objects by constructor injection: get() resolves an
 * InflightMenuRepository from the stored supplier, and newInstance passes it to the constructor.
 */
package com.quavalor.inflightmenu.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InflightMenuDatabaseProvider_Factory
    implements Factory<InflightMenuDatabaseProvider> {
  private final Provider<InflightMenuRepository> inflightMenuRepositoryProvider;

  public InflightMenuDatabaseProvider_Factory(
      Provider<InflightMenuRepository> inflightMenuRepositoryProvider) {
    this.inflightMenuRepositoryProvider = inflightMenuRepositoryProvider;
  }

  @Override
  public InflightMenuDatabaseProvider get() {
    // The repository is fetched on each call, so whether providers share one repository depends on
    // the supplier; the component in this package calls the constructor directly instead of using
    // this factory.
    return newInstance(inflightMenuRepositoryProvider.get());
  }

  public static InflightMenuDatabaseProvider_Factory create(
      Provider<InflightMenuRepository> inflightMenuRepositoryProvider) {
    return new InflightMenuDatabaseProvider_Factory(inflightMenuRepositoryProvider);
  }

  public static InflightMenuDatabaseProvider newInstance(InflightMenuRepository inflightMenuRepository) {
    return new InflightMenuDatabaseProvider(inflightMenuRepository);
  }
}
