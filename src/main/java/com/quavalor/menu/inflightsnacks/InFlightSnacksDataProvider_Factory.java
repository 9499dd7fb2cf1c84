/*
 * Builds InFlightSnacksDataProvider objects from an InflightMenuStore and an
 * InFlightSnacksDataMapper, both held as providers. create only wraps the providers. get resolves
 * both on each call and passes the results to newInstance, which calls the two-argument
 * constructor.
 */
package com.quavalor.menu.inflightsnacks;

import com.quavalor.inflightmenu.database.InflightMenuStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightSnacksDataProvider_Factory implements Factory<InFlightSnacksDataProvider> {
  private final Provider<InflightMenuStore> menuStoreProvider;

  private final Provider<InFlightSnacksDataMapper> snacksDataMapperProvider;

  public InFlightSnacksDataProvider_Factory(Provider<InflightMenuStore> menuStoreProvider,
      Provider<InFlightSnacksDataMapper> snacksDataMapperProvider) {
    this.menuStoreProvider = menuStoreProvider;
    this.snacksDataMapperProvider = snacksDataMapperProvider;
  }

  @Override
  public InFlightSnacksDataProvider get() {
    // The store is resolved before the mapper. Nothing is cached here, so every call builds a new
    // data provider.
    return newInstance(menuStoreProvider.get(), snacksDataMapperProvider.get());
  }

  public static InFlightSnacksDataProvider_Factory create(
      Provider<InflightMenuStore> menuStoreProvider,
      Provider<InFlightSnacksDataMapper> snacksDataMapperProvider) {
    return new InFlightSnacksDataProvider_Factory(menuStoreProvider, snacksDataMapperProvider);
  }

  /**
   * Builds a data provider from ready objects, without going through the providers.
   */
  public static InFlightSnacksDataProvider newInstance(InflightMenuStore menuStore,
      InFlightSnacksDataMapper snacksDataMapper) {
    return new InFlightSnacksDataProvider(menuStore, snacksDataMapper);
  }
}
