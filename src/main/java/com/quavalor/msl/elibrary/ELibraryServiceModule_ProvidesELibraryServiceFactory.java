/*
 * Adapts ELibraryServiceModule.providesELibraryService to Dagger's Factory type in two ways. It
 * can be an instance that wraps the module and delegates from get, or a static method that the
 * component calls without building a factory.
 */
package com.quavalor.msl.elibrary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ELibraryServiceModule_ProvidesELibraryServiceFactory implements Factory<ELibraryService> {
  private final ELibraryServiceModule module;

  public ELibraryServiceModule_ProvidesELibraryServiceFactory(ELibraryServiceModule module) {
    this.module = module;
  }

  @Override
  public ELibraryService get() {
    return providesELibraryService(module);
  }

  public static ELibraryServiceModule_ProvidesELibraryServiceFactory create(
      ELibraryServiceModule module) {
    return new ELibraryServiceModule_ProvidesELibraryServiceFactory(module);
  }

  public static ELibraryService providesELibraryService(ELibraryServiceModule module) {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.providesELibraryService());
  }
}
