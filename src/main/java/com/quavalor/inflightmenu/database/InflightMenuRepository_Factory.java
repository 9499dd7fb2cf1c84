/*
 * Builds InflightMenuRepository objects by passing an InflightMenuDaoService to the constructor.
 * get() resolves the service from the stored supplier, and newInstance can be called directly with
 * a service already in hand.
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
public final class InflightMenuRepository_Factory
    implements Factory<InflightMenuRepository> {
  private final Provider<InflightMenuDaoService> inflightMenuDaoServiceProvider;

  public InflightMenuRepository_Factory(
      Provider<InflightMenuDaoService> inflightMenuDaoServiceProvider) {
    this.inflightMenuDaoServiceProvider = inflightMenuDaoServiceProvider;
  }

  @Override
  public InflightMenuRepository get() {
    // Each call here builds a new repository. The component in this package does not use this
    // factory; it gets its repository from the module's providesDigitalMenuRepository method
    // instead.
    return newInstance(inflightMenuDaoServiceProvider.get());
  }

  public static InflightMenuRepository_Factory create(
      Provider<InflightMenuDaoService> inflightMenuDaoServiceProvider) {
    return new InflightMenuRepository_Factory(inflightMenuDaoServiceProvider);
  }

  public static InflightMenuRepository newInstance(InflightMenuDaoService inflightMenuDaoService) {
    return new InflightMenuRepository(inflightMenuDaoService);
  }
}
