/*
 * Builds an InFlightAmenitiesDataProvider from an InflightMenuStore and an
 * InFlightAmenitiesDataMapper obtained through Dagger providers. The constructor and create only
 * keep the two providers. get() resolves both on each call and passes them to newInstance, which
 * does the plain construction and can also be called directly with ready objects.
 */
package com.quavalor.menu.inflightamenities;

import com.quavalor.inflightmenu.database.InflightMenuStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InFlightAmenitiesDataProvider_Factory implements Factory<InFlightAmenitiesDataProvider> {
  private final Provider<InflightMenuStore> menuStoreProvider;

  private final Provider<InFlightAmenitiesDataMapper> amenitiesDataMapperProvider;

  public InFlightAmenitiesDataProvider_Factory(Provider<InflightMenuStore> menuStoreProvider,
      Provider<InFlightAmenitiesDataMapper> amenitiesDataMapperProvider) {
    this.menuStoreProvider = menuStoreProvider;
    this.amenitiesDataMapperProvider = amenitiesDataMapperProvider;
  }

  @Override
  public InFlightAmenitiesDataProvider get() {
    // The store is resolved before the mapper, and a new data provider is built on every call.
    return newInstance(menuStoreProvider.get(), amenitiesDataMapperProvider.get());
  }

  public static InFlightAmenitiesDataProvider_Factory create(
      Provider<InflightMenuStore> menuStoreProvider,
      Provider<InFlightAmenitiesDataMapper> amenitiesDataMapperProvider) {
    return new InFlightAmenitiesDataProvider_Factory(menuStoreProvider, amenitiesDataMapperProvider);
  }

  /**
   * The argument order must match the InFlightAmenitiesDataProvider constructor: the store first,
   * then the mapper.
   */
  public static InFlightAmenitiesDataProvider newInstance(InflightMenuStore menuStore,
      InFlightAmenitiesDataMapper amenitiesDataMapper) {
    return new InFlightAmenitiesDataProvider(menuStore, amenitiesDataMapper);
  }
}
