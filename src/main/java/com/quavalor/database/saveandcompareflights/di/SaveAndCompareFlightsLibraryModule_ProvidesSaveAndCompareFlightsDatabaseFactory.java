/*
 * Supplies the SaveAndCompareFlightsDatabase by calling the module's
 * providesSaveAndCompareFlightsDatabase method, which takes no dependencies. The class records
 * singleton scope, but the factory itself calls the module on every get(). The component keeps a
 * single database by wrapping this factory in DoubleCheck.
 */
package com.quavalor.database.saveandcompareflights.di;

import com.quavalor.database.saveandcompareflights.SaveAndCompareFlightsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsDatabaseFactory implements Factory<SaveAndCompareFlightsDatabase> {
  private final SaveAndCompareFlightsLibraryModule module;

  public SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsDatabaseFactory(
      SaveAndCompareFlightsLibraryModule module) {
    this.module = module;
  }

  @Override
  public SaveAndCompareFlightsDatabase get() {
    return providesSaveAndCompareFlightsDatabase(module);
  }

  public static SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsDatabaseFactory create(
      SaveAndCompareFlightsLibraryModule module) {
    return new SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsDatabaseFactory(module);
  }

  public static SaveAndCompareFlightsDatabase providesSaveAndCompareFlightsDatabase(
      SaveAndCompareFlightsLibraryModule instance) {
    // A null database from the module becomes a NullPointerException here instead of being handed
    // on to the dao service factory.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveAndCompareFlightsDatabase());
  }
}
