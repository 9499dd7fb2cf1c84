/*
 * Supplies a SaveAndCompareFlightsDaoService by passing a SaveAndCompareFlightsDatabase to the
 * module's providesSaveAndCompareFlightsDaoService method. The database comes from a Provider held
 * by the factory. No scope is recorded, so each get() resolves the database again and asks the
 * module for a new dao service.
 */
package com.quavalor.database.saveandcompareflights.di;

import com.quavalor.database.saveandcompareflights.SaveAndCompareFlightsDaoService;
import com.quavalor.database.saveandcompareflights.SaveAndCompareFlightsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsDaoServiceFactory implements Factory<SaveAndCompareFlightsDaoService> {
  private final SaveAndCompareFlightsLibraryModule module;

  /**
   * The component supplies this as a DoubleCheck-wrapped provider, so repeated resolutions return
   * the same database even though this factory caches nothing.
   */
  private final Provider<SaveAndCompareFlightsDatabase> saveAndCompareFlightsDatabaseProvider;

  public SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsDaoServiceFactory(
      SaveAndCompareFlightsLibraryModule module,
      Provider<SaveAndCompareFlightsDatabase> saveAndCompareFlightsDatabaseProvider) {
    this.module = module;
    this.saveAndCompareFlightsDatabaseProvider = saveAndCompareFlightsDatabaseProvider;
  }

  @Override
  public SaveAndCompareFlightsDaoService get() {
    // The database is resolved before the module call, so a failure while building the database
    // surfaces here before the module is touched.
    return providesSaveAndCompareFlightsDaoService(module, saveAndCompareFlightsDatabaseProvider.get());
  }

  public static SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsDaoServiceFactory create(
      SaveAndCompareFlightsLibraryModule module,
      Provider<SaveAndCompareFlightsDatabase> saveAndCompareFlightsDatabaseProvider) {
    return new SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsDaoServiceFactory(module, saveAndCompareFlightsDatabaseProvider);
  }

  public static SaveAndCompareFlightsDaoService providesSaveAndCompareFlightsDaoService(
      SaveAndCompareFlightsLibraryModule instance,
      SaveAndCompareFlightsDatabase saveAndCompareFlightsDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveAndCompareFlightsDaoService(saveAndCompareFlightsDatabase));
  }
}
