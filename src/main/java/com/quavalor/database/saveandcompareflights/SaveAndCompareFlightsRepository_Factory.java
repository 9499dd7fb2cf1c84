/*
 * Builds a SaveAndCompareFlightsRepository around a SaveAndCompareFlightsDaoService taken from a
 * Provider. create wraps the provider in a factory, get() asks that provider for a dao service and
 * hands it to newInstance, and newInstance calls the repository constructor directly.
 */
package com.quavalor.database.saveandcompareflights;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveAndCompareFlightsRepository_Factory implements Factory<SaveAndCompareFlightsRepository> {
  private final Provider<SaveAndCompareFlightsDaoService> saveAndCompareFlightsDaoServiceProvider;

  public SaveAndCompareFlightsRepository_Factory(
      Provider<SaveAndCompareFlightsDaoService> saveAndCompareFlightsDaoServiceProvider) {
    this.saveAndCompareFlightsDaoServiceProvider = saveAndCompareFlightsDaoServiceProvider;
  }

  @Override
  public SaveAndCompareFlightsRepository get() {
    // Nothing is cached here, so each call constructs a new repository. Whether the dao service is
    // shared depends entirely on the provider passed in.
    return newInstance(saveAndCompareFlightsDaoServiceProvider.get());
  }

  public static SaveAndCompareFlightsRepository_Factory create(
      Provider<SaveAndCompareFlightsDaoService> saveAndCompareFlightsDaoServiceProvider) {
    return new SaveAndCompareFlightsRepository_Factory(saveAndCompareFlightsDaoServiceProvider);
  }

  public static SaveAndCompareFlightsRepository newInstance(
      SaveAndCompareFlightsDaoService saveAndCompareFlightsDaoService) {
    return new SaveAndCompareFlightsRepository(saveAndCompareFlightsDaoService);
  }
}
