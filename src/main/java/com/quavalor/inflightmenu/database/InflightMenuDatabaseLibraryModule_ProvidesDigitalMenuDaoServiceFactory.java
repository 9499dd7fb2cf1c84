/*
 * Turns the module's providesDigitalMenuDaoService method into a Dagger Factory. get() resolves an
 * InflightMenuDatabase from its supplier and calls the module method through the static helper,
 * which also checks the result for null.
 */
package com.quavalor.inflightmenu.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuDaoServiceFactory
    implements Factory<InflightMenuDaoService> {
  private final InflightMenuDatabaseLibraryModule module;

  private final Provider<InflightMenuDatabase> inflightMenuDatabaseProvider;

  public InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuDaoServiceFactory(
      InflightMenuDatabaseLibraryModule module,
      Provider<InflightMenuDatabase> inflightMenuDatabaseProvider) {
    this.module = module;
    this.inflightMenuDatabaseProvider = inflightMenuDatabaseProvider;
  }

  @Override
  public InflightMenuDaoService get() {
    // Nothing is cached here: each call invokes the module method again, so any reuse depends on
    // the caller wrapping this factory.
    return providesDigitalMenuDaoService(module, inflightMenuDatabaseProvider.get());
  }

  public static InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuDaoServiceFactory create(
      InflightMenuDatabaseLibraryModule module,
      Provider<InflightMenuDatabase> inflightMenuDatabaseProvider) {
    return new InflightMenuDatabaseLibraryModule_ProvidesDigitalMenuDaoServiceFactory(module, inflightMenuDatabaseProvider);
  }

  public static InflightMenuDaoService providesDigitalMenuDaoService(
      InflightMenuDatabaseLibraryModule instance, InflightMenuDatabase inflightMenuDatabase) {
    // A null return from the module method throws an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesDigitalMenuDaoService(inflightMenuDatabase));
  }
}
