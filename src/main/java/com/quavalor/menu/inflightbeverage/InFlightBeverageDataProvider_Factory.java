/*
 * Builds InFlightBeverageDataProvider objects for Dagger from an InflightMenuStore and a
 * BeverageDataMapper, each drawn from its own Provider. create() makes a new factory on every
 * call, unlike the holder-based no-argument factories, because each factory is tied to the
 * Providers it is given.
 */
package com.quavalor.menu.inflightbeverage;

import com.quavalor.inflightmenu.database.InflightMenuStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightBeverageDataProvider_Factory implements Factory<InFlightBeverageDataProvider> {
  private final Provider<InflightMenuStore> menuStoreProvider;

  private final Provider<BeverageDataMapper> beverageDataMapperProvider;

  public InFlightBeverageDataProvider_Factory(Provider<InflightMenuStore> menuStoreProvider,
      Provider<BeverageDataMapper> beverageDataMapperProvider) {
    this.menuStoreProvider = menuStoreProvider;
    this.beverageDataMapperProvider = beverageDataMapperProvider;
  }

  @Override
  public InFlightBeverageDataProvider get() {
    // Both Providers are asked on every get(), store first and then mapper, and their values go to
    // the constructor in that order.
    return newInstance(menuStoreProvider.get(), beverageDataMapperProvider.get());
  }

  public static InFlightBeverageDataProvider_Factory create(
      Provider<InflightMenuStore> menuStoreProvider,
      Provider<BeverageDataMapper> beverageDataMapperProvider) {
    return new InFlightBeverageDataProvider_Factory(menuStoreProvider, beverageDataMapperProvider);
  }

  /**
   * Lets callers build the object from ready values without going through any Provider.
   */
  public static InFlightBeverageDataProvider newInstance(InflightMenuStore menuStore,
      BeverageDataMapper beverageDataMapper) {
    return new InFlightBeverageDataProvider(menuStore, beverageDataMapper);
  }
}
