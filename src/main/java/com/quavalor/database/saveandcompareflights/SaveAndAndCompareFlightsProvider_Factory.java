/*
 * Builds SaveAndAndCompareFlightsProvider objects for Dagger from two dependencies, a repository
 * and a mapper. create stores one provider for each. Every get() call pulls a value from both
 * providers and passes them to newInstance, which calls the constructor, so the factory keeps no
 * built instance of its own.
 */
package com.quavalor.database.saveandcompareflights;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveAndAndCompareFlightsProvider_Factory implements Factory<SaveAndAndCompareFlightsProvider> {
  private final Provider<SaveAndCompareFlightsRepository> saveAndCompareFlightsRepositoryProvider;

  private final Provider<SaveAndCompareFlightsMapper> saveAndCompareFlightsMapperProvider;

  public SaveAndAndCompareFlightsProvider_Factory(
      Provider<SaveAndCompareFlightsRepository> saveAndCompareFlightsRepositoryProvider,
      Provider<SaveAndCompareFlightsMapper> saveAndCompareFlightsMapperProvider) {
    this.saveAndCompareFlightsRepositoryProvider = saveAndCompareFlightsRepositoryProvider;
    this.saveAndCompareFlightsMapperProvider = saveAndCompareFlightsMapperProvider;
  }

  @Override
  public SaveAndAndCompareFlightsProvider get() {
    // Both providers are queried on every call, so whether the repository and mapper are shared
    // between instances depends on those providers, not on this factory.
    return newInstance(saveAndCompareFlightsRepositoryProvider.get(), saveAndCompareFlightsMapperProvider.get());
  }

  public static SaveAndAndCompareFlightsProvider_Factory create(
      Provider<SaveAndCompareFlightsRepository> saveAndCompareFlightsRepositoryProvider,
      Provider<SaveAndCompareFlightsMapper> saveAndCompareFlightsMapperProvider) {
    return new SaveAndAndCompareFlightsProvider_Factory(saveAndCompareFlightsRepositoryProvider, saveAndCompareFlightsMapperProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static SaveAndAndCompareFlightsProvider newInstance(
      SaveAndCompareFlightsRepository saveAndCompareFlightsRepository,
      SaveAndCompareFlightsMapper saveAndCompareFlightsMapper) {
    return new SaveAndAndCompareFlightsProvider(saveAndCompareFlightsRepository, saveAndCompareFlightsMapper);
  }
}
