/*
 * Supplies the SaveAndCompareFlightsRepository by resolving a SaveAndCompareFlightsDaoService from
 * its Provider and passing it to the module's providesSaveAndCompareFlightsRepository method.
 * Singleton scope is only recorded in metadata. The caching comes from the DoubleCheck wrapper in
 * the component, so the dao service provider is consulted once per component.
 */
package com.quavalor.database.saveandcompareflights.di;

import com.quavalor.database.saveandcompareflights.SaveAndCompareFlightsDaoService;
import com.quavalor.database.saveandcompareflights.SaveAndCompareFlightsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsRepositoryFactory implements Factory<SaveAndCompareFlightsRepository> {
  private final SaveAndCompareFlightsLibraryModule module;

  /**
   * This provider is unscoped in the component, so every get() here would produce a new dao
   * service. Holding the repository in DoubleCheck keeps it to one.
   */
  private final Provider<SaveAndCompareFlightsDaoService> daoServiceProvider;

  public SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsRepositoryFactory(
      SaveAndCompareFlightsLibraryModule module,
      Provider<SaveAndCompareFlightsDaoService> daoServiceProvider) {
    this.module = module;
    this.daoServiceProvider = daoServiceProvider;
  }

  @Override
  public SaveAndCompareFlightsRepository get() {
    return providesSaveAndCompareFlightsRepository(module, daoServiceProvider.get());
  }

  public static SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsRepositoryFactory create(
      SaveAndCompareFlightsLibraryModule module,
      Provider<SaveAndCompareFlightsDaoService> daoServiceProvider) {
    return new SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsRepositoryFactory(module, daoServiceProvider);
  }

  public static SaveAndCompareFlightsRepository providesSaveAndCompareFlightsRepository(
      SaveAndCompareFlightsLibraryModule instance,
      SaveAndCompareFlightsDaoService saveAndCompareFlightsDaoService) {
    // The module's result is checked for null, which throws a NullPointerException instead of
    // returning a null repository reference.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveAndCompareFlightsRepository(saveAndCompareFlightsDaoService));
  }
}
