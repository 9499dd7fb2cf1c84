/*
 * Assembles the save-and-compare-flights object graph from a SaveAndCompareFlightsLibraryModule. A
 * caller gets a Builder, must pass a module and then calls build, which wires a chain of providers
 * from database to dao service to repository, plus a Gson provider. Each
 * saveAndCompareFlightsProvider() call then returns a new SaveAndAndCompareFlightsProvider that
 * shares the cached repository and Gson.
 */
package com.quavalor.database.saveandcompareflights.di;

import com.google.gson.Gson;
import com.quavalor.database.saveandcompareflights.SaveAndAndCompareFlightsProvider;
import com.quavalor.database.saveandcompareflights.SaveAndCompareFlightsDaoService;
import com.quavalor.database.saveandcompareflights.SaveAndCompareFlightsDatabase;
import com.quavalor.database.saveandcompareflights.SaveAndCompareFlightsMapper;
import com.quavalor.database.saveandcompareflights.SaveAndCompareFlightsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerSaveAndCompareFlightsLibraryComponent {
  private DaggerSaveAndCompareFlightsLibraryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SaveAndCompareFlightsLibraryModule saveAndCompareFlightsLibraryModule;

    private Builder() {
    }

    public Builder saveAndCompareFlightsLibraryModule(
        SaveAndCompareFlightsLibraryModule saveAndCompareFlightsLibraryModule) {
      // A null module fails here with a NullPointerException, not later at build time.
      this.saveAndCompareFlightsLibraryModule = Preconditions.checkNotNull(saveAndCompareFlightsLibraryModule);
      return this;
    }

    public SaveAndCompareFlightsLibraryComponent build() {
      // Throws IllegalStateException if the module setter was never called, because every provider
      // below needs the module.
      Preconditions.checkBuilderRequirement(saveAndCompareFlightsLibraryModule, SaveAndCompareFlightsLibraryModule.class);
      return new SaveAndCompareFlightsLibraryComponentImpl(saveAndCompareFlightsLibraryModule);
    }
  }

  private static final class SaveAndCompareFlightsLibraryComponentImpl implements SaveAndCompareFlightsLibraryComponent {
    private final SaveAndCompareFlightsLibraryComponentImpl saveAndCompareFlightsLibraryComponentImpl =
        this;

    private Provider<SaveAndCompareFlightsRepository> providesSaveAndCompareFlightsRepositoryProvider;

    private Provider<SaveAndCompareFlightsDaoService> providesSaveAndCompareFlightsDaoServiceProvider;

    private Provider<SaveAndCompareFlightsDatabase> providesSaveAndCompareFlightsDatabaseProvider;

    private Provider<Gson> providesGsonProvider;

    private SaveAndCompareFlightsLibraryComponentImpl(
        SaveAndCompareFlightsLibraryModule saveAndCompareFlightsLibraryModuleParam) {
      initialize(saveAndCompareFlightsLibraryModuleParam);

    }

    private void initialize(final SaveAndCompareFlightsLibraryModule saveAndCompareFlightsLibraryModuleParam) {
      // The nested assignments build the database provider first, then the dao service factory
      // that reads it, then the repository provider that reads that factory. DoubleCheck keeps the
      // first value it returns, so each component holds one database and one repository. The dao
      // service factory is not wrapped, but it is only reached when the repository is first
      // created.
      this.providesSaveAndCompareFlightsRepositoryProvider = DoubleCheck.provider(SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsRepositoryFactory.create(saveAndCompareFlightsLibraryModuleParam, providesSaveAndCompareFlightsDaoServiceProvider = SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsDaoServiceFactory.create(saveAndCompareFlightsLibraryModuleParam, providesSaveAndCompareFlightsDatabaseProvider = DoubleCheck.provider(SaveAndCompareFlightsLibraryModule_ProvidesSaveAndCompareFlightsDatabaseFactory.create(saveAndCompareFlightsLibraryModuleParam)))));
      this.providesGsonProvider = DoubleCheck.provider(SaveAndCompareFlightsLibraryModule_ProvidesGsonFactory.create(saveAndCompareFlightsLibraryModuleParam));
    }

    private SaveAndCompareFlightsMapper saveAndCompareFlightsMapper() {
      // Each call makes a new mapper, but always around the same cached Gson.
      return new SaveAndCompareFlightsMapper(providesGsonProvider.get());
    }

    @Override
    public SaveAndAndCompareFlightsProvider saveAndCompareFlightsProvider() {
      // The repository comes from its cached provider, so every returned provider object shares
      // it.
      return new SaveAndAndCompareFlightsProvider(providesSaveAndCompareFlightsRepositoryProvider.get(), saveAndCompareFlightsMapper());
    }
  }
}
