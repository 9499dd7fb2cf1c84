/*
 * Supplies the database to Dagger by calling the module's provides method each time get runs, with
 * no caching of its own. The component wraps the factory in DoubleCheck so that one database is
 * shared.
 */
package com.selvilor.elibrary.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ELibraryDatabaseModule_ProvidesELibraryDatabaseFactory
    implements Factory<ELibraryDatabase> {
  private final ELibraryDatabaseModule module;

  public ELibraryDatabaseModule_ProvidesELibraryDatabaseFactory(ELibraryDatabaseModule module) {
    this.module = module;
  }

  @Override
  public ELibraryDatabase get() {
    return providesELibraryDatabase(module);
  }

  public static ELibraryDatabaseModule_ProvidesELibraryDatabaseFactory create(
      ELibraryDatabaseModule module) {
    return new ELibraryDatabaseModule_ProvidesELibraryDatabaseFactory(module);
  }

  public static ELibraryDatabase providesELibraryDatabase(ELibraryDatabaseModule instance) {
    // A null from the module throws here instead of reaching the DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesELibraryDatabase());
  }
}
