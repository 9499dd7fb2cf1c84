/*
 * Supplies the DAO to Dagger by asking the module to build it from the database. get pulls the
 * database from the given provider on every call and passes it to the module's provides method,
 * and checkNotNullFromProvides throws if that method returns null. The singleton scope recorded
 * here is kept by the DoubleCheck wrapper the component puts around this factory, not by the
 * factory itself.
 */
package com.selvilor.elibrary.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ELibraryDatabaseModule_ProvidesELibraryDaoServiceFactory
    implements Factory<ELibraryDaoService> {
  private final ELibraryDatabaseModule module;

  private final Provider<ELibraryDatabase> eLibraryDatabaseProvider;

  public ELibraryDatabaseModule_ProvidesELibraryDaoServiceFactory(ELibraryDatabaseModule module,
      Provider<ELibraryDatabase> eLibraryDatabaseProvider) {
    this.module = module;
    this.eLibraryDatabaseProvider = eLibraryDatabaseProvider;
  }

  @Override
  public ELibraryDaoService get() {
    // Each call asks the module again; caching happens only in the component's wrapper.
    return providesELibraryDaoService(module, eLibraryDatabaseProvider.get());
  }

  public static ELibraryDatabaseModule_ProvidesELibraryDaoServiceFactory create(
      ELibraryDatabaseModule module, Provider<ELibraryDatabase> eLibraryDatabaseProvider) {
    return new ELibraryDatabaseModule_ProvidesELibraryDaoServiceFactory(module, eLibraryDatabaseProvider);
  }

  public static ELibraryDaoService providesELibraryDaoService(ELibraryDatabaseModule instance,
      ELibraryDatabase eLibraryDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesELibraryDaoService(eLibraryDatabase));
  }
}
